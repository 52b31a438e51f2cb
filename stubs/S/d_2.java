// Stand-in for CameraX (obfuscated): an observer of a camera value (an Observable.Observer).
package S;

public interface d_2 extends D.e0_2 {
}
