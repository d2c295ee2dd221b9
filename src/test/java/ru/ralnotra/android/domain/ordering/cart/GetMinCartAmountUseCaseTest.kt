/*
 * Checks that GetMinCartAmountUseCase takes the minimum cart amount from the delivery config only
 * for delivery, and returns 1 for other channels or when the config fails to load.
 */
package ru.ralnotra.android.domain.ordering.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.DeliveryConfig
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.delivery.DeliveryRepository

@RunWith(RobolectricTestRunner::class)
class GetMinCartAmountUseCaseTest {

    /**
     * The proxy answers any method whose name starts with getDeliveryConfig with a LiveData
     * holding the given Result, and returns null for every other method.
     */
    private fun repo(config: Result<DeliveryConfig>) = Proxy.newProxyInstance(
        DeliveryRepository::class.java.classLoader, arrayOf(DeliveryRepository::class.java)
    ) { _, method, _ ->
        if (method.name.startsWith("getDeliveryConfig")) MutableLiveData(config) else null
    } as DeliveryRepository

    /**
     * Reads the value that observeForever delivers synchronously when it attaches to a LiveData
     * already holding one, and returns null otherwise.
     */
    private fun LiveData<Int>.read(): Int? { var v: Int? = null; observeForever { v = it }; return v }

    @Test
    fun deliveryCartMinimumComesFromTheDeliveryConfig() {
        val config = DeliveryConfig(null, 700, 30000, 0, 0, 0, emptyList(), 5, 0)
        val useCase = GetMinCartAmountUseCase(repo(Result.Success(config)))
        assertEquals(700, useCase(DistributionChannel.DELIVERY).read())
        // The restaurant channel ignores the config's 700 and gets 1.
        assertEquals(1, useCase(DistributionChannel.RESTAURANT).read())
    }

    @Test
    fun failedDeliveryConfigFallsBackToOne() {
        val useCase = GetMinCartAmountUseCase(repo(Result.Error(ConflictFailure.Empty)))
        assertEquals(1, useCase(DistributionChannel.DELIVERY).read())
    }
}
