// Stand-in for CameraX's Observable.Observer (obfuscated).
package D;

public interface e0_2 {
}
