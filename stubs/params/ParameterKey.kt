// Stand-in for Glance: ActionParameters.Key under a made-up name.
package params

class ParameterKey<T : Any>(name: String) : androidx.glance.action.ActionParameters.Key<T>(name)
