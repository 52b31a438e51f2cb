// Stand-in for Glance, mapping A: a node kind the tree search looks for (the save operation's marker node).
package nodes;

public class NodeSaveOperation extends element.Node {
}
