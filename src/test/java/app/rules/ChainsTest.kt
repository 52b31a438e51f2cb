/*
 * Checks ProxyChecks.mapNodeFronts, which reads each node's "via" parameter and maps only the
 * nodes whose front is a problem to a ProxyProblemKind. The six nodes cover a two-node loop, a
 * front naming an absent node, a group front, a node with no front and an unparsable value.
 * e-000000, which has no via, is absent from the expected map, and "nonsense" counts as Missing.
 */
package app.rules

import app.config.GroupWithMembers
import app.config.Node
import app.config.ProxyGroup
import org.junit.Assert.assertEquals
import org.junit.Test

class ChainsTest {
    /**
     * With via null the node gets "{}" params; otherwise its params hold only the via string.
     */
    private fun node(id: String, via: String?) =
        Node(id, id, "socks", "192.0.2.1", 1080, if (via == null) "{}" else "{\"via\":\"$via\"}", null, null, null, 0L, 0)

    @Test
    fun loopsMissingFrontsAndNodesLeftBehindThem() {
        val nodes = listOf(
            node("a-000000", "node:b-000000"), node("b-000000", "node:a-000000"),
            node("c-000000", "node:gone"), node("d-000000", "group:g"), node("e-000000", null),
            node("f-000000", "nonsense"),
        )
        val groups = listOf(GroupWithMembers(ProxyGroup("g", "g", "select", null, null, null, null, 0L, 0L, 0L), listOf("a-000000")))
        assertEquals(
            mapOf(
                "a-000000" to ProxyProblemKind.Loop, "b-000000" to ProxyProblemKind.Loop,
                "c-000000" to ProxyProblemKind.Missing, "d-000000" to ProxyProblemKind.FrontLeftOut,
                "f-000000" to ProxyProblemKind.Missing,
            ),
            ProxyChecks.mapNodeFronts(nodes, groups),
        )
    }
}
