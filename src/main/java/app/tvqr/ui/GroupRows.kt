/*
 * Builds the text of a proxy group's row and reads the running core's live selection for the group
 * by its tag. Shares the ComposeHelpersKt facade with ComposeHelpers.kt.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeHelpersKt")

package app.tvqr.ui

import com.valrilin.android.R

/** The tag of the member the running core reports as the group's selection, or null. */
fun getLiveGroup(group: app.config.GroupWithMembers, live: Map<*, *>?): String? =
    live?.get(app.rules.RalsaVoConfigBuilder.groupTag(group.group.id)) as? String

/** A group row's second line: its strategy, and the member it is on (R.string.group_current_node). */
@Suppress("UNUSED_PARAMETER")
fun summarize(group: app.config.GroupWithMembers, nodes: List<*>, liveTag: String?, composer: Any?): String {
    val context = com.valrilin.android.Application.instance
    // A groupType with no Int entry in strategyOptions is shown as its raw groupType text.
    val typeRes = (app.group.ProxyGroupScreens.strategyOptions as Map<*, *>)[group.group.groupType] as? Int
    val type = if (typeRes != null) context.getString(typeRes) else group.group.groupType
    // When selectNode returns null, the line is just the strategy, with no member name.
    val node = Z2.NodeSelector.selectNode(group, nodes, liveTag) ?: return type
    return context.getString(R.string.group_current_node, type, node.name)
}
