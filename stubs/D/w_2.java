// Stand-in for CameraX's CameraInternal (obfuscated), a type the app names.
package D;

public interface w_2 {
}
