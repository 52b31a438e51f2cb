// Stand-in for a camera2 session entry under a readable name.
package cameracore;

public class SessionEntry {
}
