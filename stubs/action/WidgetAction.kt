// Stand-in for Glance: ActionCallback under the made-up name the widget's action implements.
package action

interface WidgetAction : androidx.glance.action.ActionCallback
