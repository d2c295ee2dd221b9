/*
 * A data source for the BIGFEST order that supports only BigfestStart; observeResult loads the
 * session, optionally forced, and maps it through BigfestResultMapper.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import ru.ralnotra.android.common.model.Result

class ResultLiveDataSource(val source: SessionHolder) : OrderedDataSource {
    override val order: ReferralOrder = ReferralOrder.BIGFEST

    override fun supports(valueType: Class<*>): Boolean = valueType == ReferralItem.BigfestStart::class.java

    override fun observeResult(force: Boolean): LiveData<Result<ReferralItem.BigfestStart>> =
            source.session.load(force).map(BigfestResultMapper(this, 0))
}
