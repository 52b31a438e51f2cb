// Stand-in for Compose (ui text), mapping A: TextMeasurer (p1.I_2) under the readable name
// typography.RemoteNodeSource (what rememberTextMeasurer gives).
package typography;

public class RemoteNodeSource extends p1.I_2 {
}
