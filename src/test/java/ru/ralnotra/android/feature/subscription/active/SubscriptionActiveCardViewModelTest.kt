/*
 * Builds SubscriptionActiveCardViewModel from real use cases over proxy repositories. It checks
 * that when the active subscription loads as an error, subscriptionItems holds a single error item
 * carrying that same failure. The fake helper answers named methods from a map. Any other method
 * that returns LiveData gets a silent MutableLiveData, and everything else gets an error result,
 * so only getActiveSubscription ever produces a value. The main looper is advanced after start so
 * that posted work finishes before the assertion.
 */
package ru.ralnotra.android.feature.subscription.active

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.bound.GetSubtitleUseCase
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.restaurants.GetNearestAvailableRestaurantUseCase
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase
import ru.ralnotra.android.domain.restaurants.GetSelectedRestaurantUseCase
import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase
import ru.ralnotra.android.domain.subscription.GetActiveSubscriptionDetailsUseCase
import ru.ralnotra.android.domain.subscription.GetBoundSubscriptionOffersUseCase
import ru.ralnotra.android.domain.subscription.SetSubscriptionProductUseCase

@RunWith(RobolectricTestRunner::class)
class SubscriptionActiveCardViewModelTest {

    /** An interface whose members answer from [answers] by name; other LiveData never emit, the rest fail. */
    private inline fun <reified T> fake(answers: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when {
                // A named answer wins over the return-type rules below, even when the mapped value
                // is null.
                method.name in answers -> answers[method.name]
                // Each unlisted LiveData method gets a fresh MutableLiveData with no value, so
                // anything waiting on it never receives data.
                LiveData::class.java.isAssignableFrom(method.returnType) -> MutableLiveData<Any>()
                else -> Result.Error(ConflictFailure.Empty)
            }
        } as T

    @Test
    fun aSubscriptionThatFailsToLoadShowsTheErrorItem() {
        // This is the only source fed. It emits ConflictFailure.Empty at once, and that failure is
        // expected to reappear inside the error item.
        val subscriptions = fake<ru.ralnotra.android.domain.subscription.SubscriptionRepository>(
            mapOf("getActiveSubscription" to MutableLiveData(Result.Error(ConflictFailure.Empty)))
        )
        // One restaurants fake is shared by every restaurant-related use case below.
        val restaurants = fake<ru.ralnotra.android.domain.restaurants.RestaurantsRepository>()
        val cities = GetSelectedCityIdUseCase(fake())
        val nearest = GetNearestAvailableRestaurantUseCase(restaurants, fake())
        // The same bind instance goes both to GetBoundSubscriptionOffersUseCase and directly to
        // the view model.
        val bind = GetBindUseCase(cities, GetSelectedRestaurantUseCase(restaurants, cities, nearest), nearest)
        val viewModel = SubscriptionActiveCardViewModel(
            fake<Analytics>(),
            GetActiveSubscriptionDetailsUseCase(subscriptions, fake(), GetRestaurantsUseCase(restaurants), GetUtcTimeUseCase(fake())),
            GetBoundSubscriptionOffersUseCase(bind, subscriptions),
            bind,
            GetSubtitleUseCase(fake(), restaurants),
            SetSubscriptionProductUseCase(subscriptions)
        )
        // Keeps subscriptionItems active, so values derived from its LiveData sources are
        // delivered while nothing else observes it.
        viewModel.subscriptionItems.observeForever { }

        viewModel.start("s1", false)
        // Runs everything posted to the main looper, including anything delayed by up to one
        // simulated second, before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The list must contain only the error item; no other items may accompany a failed load.
        assertEquals(listOf(ActiveSubscriptionError(ConflictFailure.Empty)), viewModel.subscriptionItems.value)
    }
}
