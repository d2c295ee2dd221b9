/*
 * Drives OrderingInputPromocodeViewModel through a real ApplyPromocodeUseCase and
 * PromocodeRepositoryImpl whose API is a Proxy fake returning a fixed applyPromoCode result. Both
 * offers repositories share one answer lambda that counts invalidateAwards calls in
 * invalidatedAwards. awaitEvent observes an event LiveData and alternates sleeping with advancing
 * main-looper time until a payload arrives, so results posted some time after the click are still
 * seen.
 */
package ru.ralnotra.android.feature.ordering.catalog.promocode

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.promocode.PromocodeResult
import ru.ralnotra.android.common.model.promocode.PromocodeType
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.response.CodeResponse
import ru.ralnotra.android.domain.cities.CitiesRepository
import ru.ralnotra.android.domain.cities.GetCityUseCase
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase
import ru.ralnotra.android.domain.offers.OffersOrderingRepository
import ru.ralnotra.android.domain.offers.OffersRepository
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase
import ru.ralnotra.android.domain.ordering.OrderingRepository
import ru.ralnotra.android.domain.promocode.ApplyPromocodeUseCase
import ru.ralnotra.android.repository.promotode.impl.PromocodeRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class OrderingInputPromocodeViewModelTest {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> answer(method.name) } as T

    /**
     * Each test gets a new instance, so the count starts at 0 for every test.
     */
    private var invalidatedAwards = 0

    private fun viewModel(apiResult: Result<CodeResponse>): OrderingInputPromocodeViewModel {
        val api = fake<McDonaldsApi> { if (it == "applyPromoCode") apiResult else null }
        // invalidateAwards gets Unit back, and every other name gets null. The same lambda serves
        // both repositories, so the count covers calls on either one.
        val awards = { name: String -> if (name == "invalidateAwards") { invalidatedAwards++; Unit } else null }
        val cities = fake<CitiesRepository> { null }
        val ordering = fake<OrderingRepository> {
            // The channel is always DELIVERY; no other ordering call is answered.
            if (it == "getSelectedDistributionChannel") MutableLiveData(DistributionChannel.DELIVERY) else null
        }
        return OrderingInputPromocodeViewModel(
            RuntimeEnvironment.getApplication(),
            GetSelectedCityUseCase(GetSelectedCityIdUseCase(cities), GetCityUseCase(cities)),
            fake<Analytics> { null },
            GetSelectedDistributionChannelUseCase(ordering),
            ApplyPromocodeUseCase(PromocodeRepositoryImpl(api), fake<OffersRepository>(awards), fake<OffersOrderingRepository>(awards))
        )
    }

    private fun <T> LiveData<Event<T>>.awaitEvent(): T? {
        var received: T? = null
        observeForever { received = it.peek() }
        // The wait gives up after at most 100 rounds, each one a 20 ms sleep plus 100 ms of looper
        // time.
        repeat(100) {
            // peek reads the payload without consuming it, so the event stays available to the
            // assertions.
            if (received != null) return received
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // Returns null if nothing arrived within the rounds.
        return received
    }

    @Test
    fun appliedOfferCodeOpensItsResultAndDropsTheAwardCaches() {
        // The response carries offer id "offer-7" with type OFFER, which should yield a
        // PromocodeResult.Offer.
        val vm = viewModel(Result.Success(CodeResponse(emptyList(), null, "offer-7", PromocodeType.OFFER)))
        vm.onApplyCodeClick("SUMMER")
        val (code, result) = requireNotNull(vm.promoNavigationEvent.awaitEvent())
        assertEquals("SUMMER", code)
        assertEquals("offer-7", (result as PromocodeResult.Offer).offerId)
        // Two calls means one per offers repository, both counted by the shared lambda.
        assertEquals(2, invalidatedAwards)
        // loading is back to false once the code has been applied.
        assertEquals(false, vm.loading.value)
    }

    @Test
    fun rejectedCodeShowsAnErrorAndKeepsTheAwards() {
        // A FeatureBanError with code 403 stands in for a code the server refuses.
        val vm = viewModel(Result.Error(IOFailure.FeatureBanError(403, "banned")))
        vm.onApplyCodeClick("SUMMER")
        assertTrue(vm.errorEvent.awaitEvent() != null)
        // No navigation event is posted at all, not even an empty one.
        assertNull(vm.promoNavigationEvent.value)
        // Neither offers repository is asked to invalidate awards when the code is refused.
        assertEquals(0, invalidatedAwards)
    }
}
