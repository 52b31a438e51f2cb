// Stand-in for Glance, mapping A: RunCallbackAction (the widget's toggle callback, with its parameters).
package app.model

open class h_2(val parameters: androidx.glance.action.ActionParameters) : Action
