// Stand-in for kotlinx.coroutines.Job as launch returns it (mapping A name M4.q0).
package M4

import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

interface q0 : x0_2 {
    companion object {
        /** A Kotlin job as an M4.q0, handing every call on to it. */
        @JvmStatic
        fun of(job: Job): q0 = job as? q0 ?: Ref(job)
    }

    @OptIn(InternalForInheritanceCoroutinesApi::class)
    private class Ref(val job: Job) : q0, Job by job {
        override fun toString() = job.toString()
    }
}
