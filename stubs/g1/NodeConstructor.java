// Stand-in for Compose (ui node), mapping A: the node constructor under a readable name.
package g1;

public class NodeConstructor extends i {
}
