/*
 * Turns a pair of products and options into LiveData that emits one SubscriptionLiveDataBlock,
 * combining them with the fixed subscription and info.
 */
package unnamed

import kotlin.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionActiveDto

class SubscriptionLiveDataFactory(
    private val subscription: SubscriptionActiveDto,
    private val info: SubscriptionInfo2
) : Function1<Pair<Any, Any>, LiveData<Any>> {
    override fun invoke(pair: Pair<Any, Any>): LiveData<Any> {
        // Both halves are cast to List<*>, so a non-list value throws ClassCastException; the
        // block takes products second and options last.
        val (someProducts, someOptions) = pair
        return liveData {
            emit(SubscriptionLiveDataBlock(
                subscription,
                someProducts as List<*>,
                info,
                someOptions as List<*>
            ))
        }
    }

}
