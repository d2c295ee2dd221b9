/*
 * A suspend callable that returns the captured MutableLiveData's current value at the moment of
 * invocation.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class ReEmitSafeLambda(val `$this_emitSource`: MutableLiveData<Any>) {
    suspend operator fun invoke(): Any? = `$this_emitSource`.value
}
