// Stand-in for kotlinx.coroutines.CompletableDeferred (mapping A name M4.p_2).
package M4

import kotlinx.coroutines.CompletableDeferred

interface p_2 : CompletableDeferred<Any?>, x0_2
