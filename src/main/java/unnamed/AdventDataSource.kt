/*
 * Serves the advent start item as an ordered data source. It supports only the AdventStart class,
 * and it maps each result loaded from the repository's source through AdventStartMapper. The force
 * flag is passed on to the load.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.Result

class AdventDataSource(
    val repository: AdventSourceHolder
) : OrderedDataSource {

    override val order: ReferralOrder = ReferralOrder.ADVENT

    override fun isSupported(clazz: Class<out StartDataItem>): Boolean {
        return clazz == StartDataItem.AdventStart::class.java
    }

    override fun observeResult(force: Boolean): LiveData<Result<StartDataItem.AdventStart>> {
        return repository.source.load(force).map(AdventStartMapper(this, 0))
    }
}
