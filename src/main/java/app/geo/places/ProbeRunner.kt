package app.geo.places

import kotlinx.coroutines.CoroutineScope

/** Block that runs the host's action inside a coroutine scope. */
internal fun probeRunner(owner: ProbeHost): suspend CoroutineScope.() -> Any? = { owner.action() }
