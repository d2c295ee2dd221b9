/*
 * Callback for one input of a combined LiveData: it bumps this input's version counter and, once
 * every other counter is non-negative, publishes a Quadruple of the incoming value plus the
 * current values of the three other LiveData. The counters are IntRef holders, so a bump made here
 * is seen by any other code holding the same holder.
 */
package unnamed

import ru.ralnotra.android.common.util.Quadruple
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class CombinedStateEmitter(
    private val firstVersion: Ref.IntRef,
    private val secondVersion: Ref.IntRef,
    private val thirdVersion: Ref.IntRef,
    private val fourthVersion: Ref.IntRef,
    private val combinedState: MediatorLiveData<Quadruple<Any?, Any?, Any?, Any?>>,
    private val orderConstructorInfo: LiveData<Any?>,
    private val restaurantList: LiveData<Any?>,
    private val nearestVendors: LiveData<Any?>,
) : Function1<Any?, Unit> {
    /**
     * nextState fills the first slot; the other three follow Quadruple' order.
     */
    override fun invoke(nextState: Any?) {
        // The bump happens before the check, so this input counts as reported even when the
        // combine is skipped.
        firstVersion.element += 1

        // combine only once every other source has a non-negative version
        if (secondVersion.element < 0 || thirdVersion.element < 0 ||
            fourthVersion.element < 0
        ) {
            return
        }

        // These reads take each LiveData's current value, which is null if it has never been set.
        val mapState = orderConstructorInfo.value
        val fulfillmentState = restaurantList.value
        val transactionMetaState = nearestVendors.value

        // Setting value directly means this must run on the main thread.
        combinedState.value = Quadruple(
            nextState, mapState, fulfillmentState, transactionMetaState,
        )
    }
}
