/*
 * Resumable suspend body run when an address is clicked: it marks the address as processing,
 * selects it through AddressSelection and waits for the first value of the resulting flow. label 0
 * starts the selection, and label 1 receives that value after a suspension; both then fall through
 * to the shared outcome handling after the when. A non-null value stores the clicked item's data,
 * resets the cart and picks the delivery channel for delivery addresses, and fires
 * addressSelectedEvent; a null value fires addressErrorEvent.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import androidx.lifecycle.FlowLiveDataConversions
import androidx.lifecycle.MutableLiveData

import ru.ralnotra.android.common.coupling.EventKt
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

@DebugMetadata(c = "ru.ralnotra.android.feature.ordering.catalog.delivery.AddressListViewModel\$onAddressClick\$1", f = "AddressListViewModel.kt", l = [199], m = "invokeSuspend")
class OnAddressClickContinuation(
    val `this$0`: AddressListViewModel,
    val `$address`: Address,
    val `$state`: AddressItem,
    val `$isDelivery`: Boolean,
    `$completion`: Continuation2<OnAddressClickContinuation>?
) : SuspendLambda(2, `$completion`), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(`value`: Any?, `$completion`: Continuation2<*>?): Continuation2<Unit> {
        val RESULT = OnAddressClickContinuation(`this$0`, `$address`, `$state`, `$isDelivery`, `$completion` as Continuation2<OnAddressClickContinuation>)
        return RESULT
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation2<*>) as OnAddressClickContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        var suspendResult = `$result`
        val processingAddressId: MutableLiveData<String> = `this$0`.processingAddressId
        when (label) {
            0 -> {
                ResultKt2.throwOnFailure(suspendResult)
                // Holds the clicked id for the duration of the selection; it goes back to null
                // after either event fires.
                processingAddressId.value = `$address`.getId()
                val flow = FlowLiveDataConversions.asFlow(AddressSelection.select(`this$0`.addressInteractor, `$address`))
                label = 1
                suspendResult = FlowCollectUtils.first(flow, this)
                val suspended: Any = COROUTINE_SUSPENDED
                if (suspendResult === suspended) {
                    return suspended
                }
            }

            1 -> ResultKt2.throwOnFailure(suspendResult)

            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (suspendResult != null) {
            `this$0`.selectedData.value = `$state`.data
            if (`$isDelivery`) {
                // The cart is reset before the channel switches to DELIVERY.
                `this$0`.cartReset.reset()
                `this$0`.channelSelection.select(DistributionChannel.DELIVERY)
            }

            EventKt.invoke(`this$0`.addressSelectedEvent)
        } else {
            EventKt.invoke(`this$0`.addressErrorEvent)
        }

        processingAddressId.value = null
        return Unit
    }
}
