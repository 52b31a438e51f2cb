// Stand-in for a kotlinx-coroutines holder under the made-up name flow.CallbackLambda: the job of a collection and
// the value it produced.
package flow

class CallbackLambda<T>(val job: kotlinx.coroutines.Job, val value: T?)
