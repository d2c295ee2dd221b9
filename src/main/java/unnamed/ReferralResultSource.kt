/*
 * Handles only the DataItem.ReferralStart type. It answers by mapping the referral repository's
 * observed LiveData through ReferralMapper, building a new mapped LiveData on each call.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.Result

class ReferralResultSource(
    val referralStore: ModifierHolder,
    val sessionProvider: StorageAccessor
) : OrderedDataSource {
    override fun supports(type: Class<*>): Boolean {
        return type == DataItem.ReferralStart::class.java
    }

    override val order: ReferralOrder = ReferralOrder.REFERRAL

    override fun getReferralResult(refresh: Boolean): LiveData<Result<DataItem.ReferralStart>> {
        return referralStore.repository.observe().map(ReferralMapper(this, 1))
    }
}
