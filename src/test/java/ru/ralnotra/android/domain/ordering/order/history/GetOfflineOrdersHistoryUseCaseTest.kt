/*
 * Checks GetOfflineOrdersHistoryUseCase on two inputs. A successful page of offline orders becomes
 * history items with a converted amount, a formatted date and feedback fields, and a failed page
 * comes back unchanged. The repository is a delegating fake that overrides only
 * getOfflineOrdersHistory.
 */
package ru.ralnotra.android.domain.ordering.order.history

import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.ordering.OfflineOrderDto
import ru.ralnotra.android.domain.ordering.order.OrdersRepository

class GetOfflineOrdersHistoryUseCaseTest {

    /**
     * Every call throws UnsupportedOperationException naming the method, so any repository use
     * beyond the override fails the test.
     */
    private val unused = Proxy.newProxyInstance(
        OrdersRepository::class.java.classLoader, arrayOf(OrdersRepository::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as OrdersRepository

    private fun repo(result: Result<List<OfflineOrderDto>>) = object : OrdersRepository by unused {
        override suspend fun getOfflineOrdersHistory(page: Int, pageSize: Int) = result
    }

    @Test
    fun offlineOrdersComeAsHistoryItemsWithTheirDateAndFeedback() {
        val dto = Gson().fromJson(
            """{"uniqueEntryId":"E1","address":"Tverskaya 1","orderTime":"2024-03-05T14:07:00Z",
               "grossAmount":399.9,"rating":4,"isAvailableFeedback":true}""",
            OfflineOrderDto::class.java
        )

        val items = (runBlocking { GetOfflineOrdersHistoryUseCase(repo(Result.Success(listOf(dto))))(0, 10) }
            as Result.Success).data

        val item = items.single()
        assertEquals("E1", item.orderId)
        // 399.9 becomes 399, so the amount is cut to a whole number rather than rounded.
        assertEquals(399, item.grossAmount)
        // Only the day at the start and the year with time at the end are checked; the month text
        // between them is not.
        assertTrue(item.orderTime, item.orderTime.startsWith("5 ") && item.orderTime.endsWith("2024, 14:07"))
        assertTrue(item.isAvailableFeedback)
        assertEquals(4, item.rating)
    }

    @Test
    fun aFailedPageIsPassedOn() {
        val error = Result.Error(ConflictFailure.Empty)

        // assertSame shows that the very same error object is passed on.
        assertSame(error, runBlocking { GetOfflineOrdersHistoryUseCase(repo(error))(0, 10) })
    }
}
