/*
 * The body of a flow builder. The sampler's flow from P_2.e is collected by g_2, which is given a
 * new TrafficStats, an r_2 instance and the downstream collector, so each collection starts with
 * its own state.
 */
package app.main

import M4.P_2
import M4.g_2
import app.geo.places.TrafficStats
import app.local.TrafficSampler
import kotlinx.coroutines.flow.FlowCollector
import z4.r_2

// flow 构建器的主体：收集采样流，由收集器把结果转发给下游
internal class ObserveTrafficFlowTask : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val stats = TrafficStats()
        val ref = r_2()

        val source = P_2.e(TrafficSampler())
        val trafficCollector = g_2(ref, stats, collector, 5)

        source.collect(trafficCollector)
    }
}
