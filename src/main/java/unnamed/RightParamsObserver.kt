/*
 * Right half of the pair combiner. Each emission becomes the second element, paired with the left
 * source's current value. It is posted only after the left side has emitted.
 */
package unnamed

import kotlin.jvm.internal.Ref

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref.IntRef
import ru.ralnotra.android.common.model.BindParams

class RightParamsObserver(
    val countDown: Ref.IntRef,
    val countUp: Ref.IntRef,
    val pairSink: MediatorLiveData<Pair<BindParams<*>?, BindParams<*>?>>,
    val leftSource: LiveData<BindParams<*>?>
) : (BindParams<*>?) -> Unit {

    override fun invoke(t: BindParams<*>?) {
        // Moving this counter from -1 to 0 is what allows LeftParamsObserver to start posting
        // pairs.
        countDown.element++
        val value = leftSource.value
        if (countUp.element >= 0) {
            pairSink.value = Pair(value, t)
        }
    }
}
