package Z2;

import app.config.GroupWithMembers;
import app.config.Node;
import app.rules.RalsaVoConfigBuilder;

import java.util.List;

/** Which member node a proxy group is on. */
public final class NodeSelector {
    private NodeSelector() {
    }

    /**
     * The member whose outbound tag the running core reports as the group's selection (liveTag);
     * without a live selection, the member stored as the group's selected node. Null when neither
     * names a member in nodes.
     */
    public static Node selectNode(GroupWithMembers group, List nodes, String liveTag) {
        for (Object item : nodes) {
            Node node = (Node) item;
            if (!group.memberIds.contains(node.id)) {
                continue;
            }
            if (liveTag != null ? liveTag.equals(RalsaVoConfigBuilder.nodeTag(node.name, node.id)) : node.id.equals(group.group.selectedNodeId)) {
                return node;
            }
        }
        return null;
    }
}
