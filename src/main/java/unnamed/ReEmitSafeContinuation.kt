/*
 * Holds the suspended state of fetchAndPost, namely the owner, result, target LiveData and flags.
 * On resumption it stores the result, sets the sign bit of the flags and re-enters fetchAndPost
 * with itself.
 */
package unnamed

import kotlin.coroutines.Continuation

import androidx.lifecycle.MutableLiveData

class ReEmitSafeContinuation<T>(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var owner: Transform? = null
    var result: Any? = null
    var liveData: MutableLiveData<T>? = null
    var stateFlags: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // flag the state as resumed before re-entering the suspend function
        stateFlags = stateFlags or Int.MIN_VALUE
        return fetchAndPost(null, null, this)
    }
}
