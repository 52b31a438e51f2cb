// Stand-in for kotlin.coroutines.AbstractCoroutineContextElement under a mapping-A package.
package s4

abstract class AbstractCoroutineContextElement(key: g_2) :
    kotlin.coroutines.AbstractCoroutineContextElement(key.kotlinKey()), f_2
