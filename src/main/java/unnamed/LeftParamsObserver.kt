/*
 * Left half of a pair combiner. Each emission becomes the first element, paired with the other
 * source's current value. It is posted only after the other side has emitted.
 */
package unnamed

import kotlin.jvm.internal.Ref

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref.IntRef
import ru.ralnotra.android.common.model.BindParams

class LeftParamsObserver(
    val leftCount: Ref.IntRef,
    val rightCount: Ref.IntRef,
    val pairSink: MediatorLiveData<Pair<BindParams<*>?, BindParams<*>?>>,
    val otherSource: LiveData<BindParams<*>?>
) : (BindParams<*>?) -> Unit {

    override fun invoke(t: BindParams<*>?) {
        // Moving this counter from -1 to 0 is what allows RightParamsObserver to start posting
        // pairs.
        leftCount.element++
        val value = otherSource.value
        if (rightCount.element >= 0) {
            pairSink.value = Pair(t, value)
        }
    }
}
