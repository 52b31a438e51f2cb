// Stand-in for Compose, mapping A: typography.RemoteNodeSource, a type the app names (no member of it is used).
package typography;

public class RemoteNodeSource {
}
