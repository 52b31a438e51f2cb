// Stand-in for zxing's LuminanceSource: hands on to a real source; c() is invert().
package g4;

public class LuminanceSource extends com.google.zxing.LuminanceSource {
    private final com.google.zxing.LuminanceSource source;

    public LuminanceSource(com.google.zxing.LuminanceSource source) {
        super(source.getWidth(), source.getHeight());
        this.source = source;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return source.getMatrix();
    }

    public final LuminanceSource c() {
        return new LuminanceSource(source.invert());
    }
}
