/*
 * Sends each name and number pair, in list order, to the node DAO's latency update with one shared
 * clock value.
 */
package app.config

class NodeInserter(
    private val pairs: ArrayList<Pair<String, Int>>,
    private val repository: ConfigRepository,
    private val clock: Long
) {
    suspend fun insert() {
        // An empty list makes no calls.
        for ((name, idx) in pairs) {
            repository.nodeDao.updateLatency(name, idx, clock)
        }
    }
}
