/*
 * Writes the place's lat and lon, converted to Float, into the two animatable holders. It never
 * suspends, and the completion argument is dropped.
 */
package globe

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The home globe's move to a new position: both animatables are set to the place's latitude and
 * longitude (the globe then draws around it).
 */
class PositionEffect(
    private val longitude: Z.d_2,
    private val position: app.proxy2.Place,
    private val latitude: Z.d_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Latitude is written before longitude, and the scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        latitude.value.value = position.lat.toFloat()
        longitude.value.value = position.lon.toFloat()
    }
}
