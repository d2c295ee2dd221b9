/*
 * Observer callback that sets the target to the incoming value, falling back to the source's
 * current value when that is null. It writes only while the threshold is zero or more.
 */
package unnamed

import kotlin.jvm.internal.Ref

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class MergeStringSourceReversed(
    val counter: Ref.IntRef,
    val threshold: Ref.IntRef,
    val target: MediatorLiveData<String>,
    val source: MutableLiveData<String>
) : (String?) -> Unit {

    override fun invoke(value: String?) {
        counter.element++
        if (threshold.element >= 0) {
            target.value = value  ?: source.value
        }
    }
}
