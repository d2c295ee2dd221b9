/*
 * Process-wide LiveData carrying PurchaseInfo inside Event, exposed to Java callers as a plain
 * static field.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.checkout.PurchaseInfo

object PurchaseInfoHolder {
    @JvmField
    val purchaseInfoEvents: MutableLiveData<Event<PurchaseInfo>> = MutableLiveData()
}
