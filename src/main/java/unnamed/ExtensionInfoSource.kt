/*
 * Observer callback that runs when new extension settings arrive. It rebuilds the target's
 * extension date info from those settings and the payment selection currently held in the source
 * LiveData.
 */
package unnamed

import kotlin.jvm.internal.Ref

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.subscription.ExtensionDateInfo
import ru.ralnotra.android.common.model.subscription.ExtensionSettings

class ExtensionInfoSource(
    val counter: Ref.IntRef,
    val threshold: Ref.IntRef,
    val target: MediatorLiveData<ExtensionDateInfo?>,
    val source: LiveData<PaymentSelection?>
) : (ExtensionSettings?) -> Unit {

    override fun invoke(settings: ExtensionSettings?) {
        // The counter is bumped on every call, even when the threshold is negative and the target
        // is left unchanged.
        counter.element++
        if (threshold.element >= 0) {
            val selection = source.value
            // The target becomes null when there is no next extension date or the selected method
            // is not a card binding. Null settings or a null selection throw here.
            target.value = settings!!.nextExtensionDate?.let {
                val method = selection!!.method as? PaymentMethod.CardBindings
                if (method != null) {
                    ExtensionDateInfo(it, method.numberWithBrand, formatPlain(settings.subscriptionShort.amount))
                } else
                    null
            }
        }
    }
}
