// Stand-in for CameraX's CameraSelector (obfuscated): c the default back camera.
package B;

public final class r_2 {
    public static final r_2 c = new r_2(1);

    public final int lensFacing;

    public r_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
