/*
 * Checks fixList on a mixed list of start-screen blocks from four sources. The result must come
 * out ordered by source, with monopoly first. A block below one that is still loading is replaced
 * by a progress item. The pending offers block, and everything after it, is dropped.
 */
package ru.ralnotra.android.feature.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.loyalty.LoyaltyStatus

@RunWith(RobolectricTestRunner::class)
class StartListOrderTest {

    /**
     * A minimal source. Its LiveData never emits and it claims no data class, so only its order
     * can influence fixList.
     */
    private class Source(override val order: StartDataSourceOrder) : StartDataSource<StartData> {
        override fun getStartLiveData(isForce: Boolean): LiveData<Result<StartData>> = MutableLiveData()
        override fun isForDataSource(dataClass: Class<out StartData>) = false
    }

    @Test
    fun blocksBelowALoadingOneWaitAndNothingBelowAPendingOneShows() {
        val monopoly = Source(StartDataSourceOrder.MONOPOLY)
        val loyalty = Source(StartDataSourceOrder.LOYALTY)
        val offers = Source(StartDataSourceOrder.OFFERS)
        val awards = Source(StartDataSourceOrder.AWARDS)

        // The input lists the blocks out of order. The result starts with monopoly, so fixList
        // must reorder the blocks before it trims them.
        val list = listOf(
            StartData.ErrorData(awards, IOFailure.NetworkError),
            StartData.LoyaltyStartData(loyalty, LoyaltyStatus.Unauthorized),
            StartData.PendingData(StartData.ProgressData(offers, 2), true),
            StartData.ProgressData(monopoly, 0)
        ).fixList()

        // Only monopoly and loyalty remain. Both the pending offers block and the awards error are
        // gone.
        assertEquals(2, list.size)
        assertEquals(StartData.ProgressData(monopoly, 0), list[0])
        // Loyalty sits below monopoly, which is still at progress 0. Its real data is therefore
        // replaced by a progress item for the same source, carrying 1.
        assertEquals(StartData.ProgressData(loyalty, 1), list[1])
        assertEquals(loyalty, list[1].dataSource)
    }
}
