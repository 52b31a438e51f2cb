// Stand-in for CameraX's SessionConfig.ErrorListener (obfuscated): a reports a session error of the config.
package D;

public interface t0_2 {
    void a(v0_2 config, int error);
}
