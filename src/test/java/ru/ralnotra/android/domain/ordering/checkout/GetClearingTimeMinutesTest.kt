/*
 * Checks that GetClearingTimeMinutes turns the ordering config into a clearing time in minutes. It
 * emits the config's value when the repository succeeds and 120 when it fails. Each case gives the
 * use case a repository fake holding one fixed result and reads the emitted number synchronously.
 */
package ru.ralnotra.android.domain.ordering.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OrderingConfig
import ru.ralnotra.android.domain.ordering.shared.OrderingConfigRepository

@RunWith(RobolectricTestRunner::class)
class GetClearingTimeMinutesTest {

    private fun repo(config: Result<OrderingConfig>) = object : OrderingConfigRepository {
        override fun getOrderingConfig(): LiveData<Result<OrderingConfig>> = MutableLiveData(config)
    }

    /**
     * Returns whatever the observer received while observeForever registered it. This works only
     * because the backing LiveData already holds a value; otherwise it returns null. The observer
     * is never removed.
     */
    private fun LiveData<Int>.read(): Int? { var v: Int? = null; observeForever { v = it }; return v }

    @Test
    fun clearingTimeComesFromTheOrderingConfig() {
        val config = OrderingConfig(null, null, null, null, null, null, 45, null)
        assertEquals(45, GetClearingTimeMinutes(repo(Result.Success(config)))().read())
    }

    @Test
    fun aFailedConfigGivesTwoHours() {
        assertEquals(120, GetClearingTimeMinutes(repo(Result.Error(ConflictFailure.Empty)))().read())
    }
}
