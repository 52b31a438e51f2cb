// Stand-in for kotlin.coroutines.ContinuationInterceptor (mapping A name s4.e_2).
package s4

import kotlin.coroutines.ContinuationInterceptor

interface e_2 : f_2, ContinuationInterceptor
