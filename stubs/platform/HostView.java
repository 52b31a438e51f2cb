// Stand-in for Compose, mapping A: platform.HostView, a type the app names (no member of it is used).
package platform;

public class HostView {
}
