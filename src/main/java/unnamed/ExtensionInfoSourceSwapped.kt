/*
 * Counterpart of the settings-triggered builder: it fires on a new payment selection and reads the
 * current extension settings from the source LiveData to set the target's extension date info.
 */
package unnamed

import kotlin.jvm.internal.Ref

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.subscription.ExtensionDateInfo
import ru.ralnotra.android.common.model.subscription.ExtensionSettings

class ExtensionInfoSourceSwapped(
    val counter: Ref.IntRef,
    val threshold: Ref.IntRef,
    val target: MediatorLiveData<ExtensionDateInfo?>,
    val source: MediatorLiveData<ExtensionSettings?>
) : (PaymentSelection?) -> Unit {

    override fun invoke(selection: PaymentSelection?) {
        // Counted on every call; the target is written only while the threshold is zero or more.
        counter.element++
        if (threshold.element >= 0) {
            // Throws if the settings source has no value yet.
            val settings = source.value!!
            target.value = settings.nextExtensionDate?.let {
                // A non-card payment method sets the target to null rather than leaving the
                // previous value.
                val method = selection!!.method as? PaymentMethod.CardBindings
                if (method != null) {
                    ExtensionDateInfo(it, method.numberWithBrand, formatPlain(settings.subscriptionShort.amount))
                } else
                    null
            }
        }
    }
}
