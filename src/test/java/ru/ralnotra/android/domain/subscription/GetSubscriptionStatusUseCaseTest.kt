/*
 * Checks how GetSubscriptionStatusUseCase builds a SubscriptionStatus from the user's subscription
 * info and authorization. Each case wires the use case to a fake SubscriptionRepository holding
 * one fixed result and a fake UserRepository with a fixed authorized flag. It then calls the use
 * case with false and reads the emitted status synchronously. The shared info mixes usable entries
 * with a bought card of unknown status and a plan without a price, which shows which entries are
 * filtered out and which inputs collapse to Unavailable.
 */
package ru.ralnotra.android.domain.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus
import ru.ralnotra.android.common.model.subscription.CheckoutInfo
import ru.ralnotra.android.common.model.subscription.ExtensionSettings
import ru.ralnotra.android.common.model.subscription.SubscriptionCode
import ru.ralnotra.android.common.model.subscription.SubscriptionStatus
import ru.ralnotra.android.datasource.api.model.subscription.AvailableSubscriptionDto
import ru.ralnotra.android.datasource.api.model.subscription.CheckoutInfoDto
import ru.ralnotra.android.datasource.api.model.subscription.ExtensionSettingsDto
import ru.ralnotra.android.datasource.api.model.subscription.FinishedSubscriptionsContainerDto
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionActiveDto
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionDto
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionTransactionsHistoryItemDto
import ru.ralnotra.android.datasource.api.model.subscription.UserSubscriptionDto
import ru.ralnotra.android.datasource.api.model.subscription.UserSubscriptionsInfoDto
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.domain.user.UserRepository

@RunWith(RobolectricTestRunner::class)
class GetSubscriptionStatusUseCaseTest {

    /**
     * Returns its fixed result whatever forceUpdate is. Every other method fails through error, so
     * a test breaks if the use case touches one, and updateUserSubscriptions does nothing.
     */
    private class Subscriptions(private val info: Result<UserSubscriptionsInfoDto>) : SubscriptionRepository {
        override fun getUserSubscriptionStatus(forceUpdate: Boolean): LiveData<Result<UserSubscriptionsInfoDto>> =
            MutableLiveData(info)

        override fun getOffersForRestaurant(restaurantId: String, cityId: String, forDelivery: Boolean): LiveData<Result<List<Offer>>> = error("not used")
        override fun getOffersForCity(cityId: String, language: String): LiveData<Result<List<Offer>>> = error("not used")
        override fun getActiveSubscription(id: String): LiveData<Result<SubscriptionActiveDto>> = error("not used")
        override fun getSubscriptionHistory(id: String, page: Int, pageSize: Int): Result<List<SubscriptionTransactionsHistoryItemDto>> = error("not used")
        override suspend fun getSubscription(id: String): Result<SubscriptionDto> = error("not used")
        override suspend fun cancelSubscription(id: String): Result<Unit> = error("not used")
        override suspend fun selectProduct(id: String, productId: Long): Result<Unit> = error("not used")
        override suspend fun getSubscriptionCheckoutInfo(id: String, promoCode: String?): Result<CheckoutInfoDto> = error("not used")
        override suspend fun getSubscriptionPaymentInfo(
            id: String, cardId: String?, method: CheckoutInfo.Method, promoCode: String?, email: String, set3ds: Boolean, saveCard: Boolean
        ): Result<PaymentInfo> = error("not used")
        override suspend fun getSubscriptionMobilePaymentInfo(id: String, method: CheckoutInfo.Method, paymentToken: String): Result<PaymentInfo> = error("not used")
        override suspend fun getAddCardInfo(): Result<PaymentInfo> = error("not used")
        override suspend fun getSubscriptionCode(id: String): Result<SubscriptionCode> = error("not used")
        override suspend fun getSubscriptionOfferId(id: String): Result<String> = error("not used")
        override suspend fun saveExtensionSettings(id: String, settings: ExtensionSettings): Result<Unit> = error("not used")
        override suspend fun getSubscriptionSettings(id: String): Result<ExtensionSettingsDto> = error("not used")
        override fun getFinishedSubscriptions(page: Int, pageSize: Int): Result<FinishedSubscriptionsContainerDto> = error("not used")
        override fun getFinishedSubscriptionTransactions(id: String, page: Int, pageSize: Int): Result<List<SubscriptionTransactionsHistoryItemDto>> = error("not used")
        override fun updateUserSubscriptions() = Unit
    }

    /**
     * Only isUserAuthorized varies between tests; the informer never emits and migration always
     * reads as done.
     */
    private class User(authorized: Boolean) : UserRepository {
        override val informer: LiveData<String> = MutableLiveData()
        override val isUserAuthorized: LiveData<Boolean> = MutableLiveData(authorized)
        override fun clearInformerData() = Unit
        override val isMigrationDoneLive: LiveData<Boolean> = MutableLiveData(true)
    }

    private val image = Image("s", "l")

    /**
     * Holds two bought cards and two plans, and each pair contains one entry the use case must
     * drop.
     */
    private val info = UserSubscriptionsInfoDto(
        minPrice = 99.0,
        purchasedSubscriptions = listOf(
            UserSubscriptionDto("bought", "activeAvailable", image, 3_600, 30, 2, "coffee"),
            // An unknown status drops the card.
            UserSubscriptionDto("odd", "unknownStatus", image, 3_600, 30, 2, "coffee")
        ),
        availableSubscriptions = listOf(
            AvailableSubscriptionDto().apply { id = "plan"; price = 149.0; images = image },
            // A plan without a price is not offered.
            AvailableSubscriptionDto().apply { id = "free"; images = image }
        )
    )

    /**
     * Works only if the use case emits while observeForever registers the observer; otherwise it
     * returns null. The observer is never removed.
     */
    private fun statusOf(result: Result<UserSubscriptionsInfoDto>, authorized: Boolean): SubscriptionStatus? {
        var status: SubscriptionStatus? = null
        GetSubscriptionStatusUseCase(IsUserAuthorizedUseCase(User(authorized)), Subscriptions(result))(false)
            .observeForever { status = it }
        return status
    }

    @Test
    fun authorizedUserSeesBoughtAndOfferedPlans() {
        // Only the usable entry of each pair survives: "odd" is gone and "free" is not offered.
        val status = statusOf(Result.Success(info), authorized = true) as SubscriptionStatus.SubscriptionsData

        val bought = status.mySubscriptions!!.single()
        assertEquals("bought", bought.id)
        assertEquals(ActiveSubscriptionStatus.ACTIVE_AVAILABLE, bought.status)
        assertEquals(30, bought.daysTotal)
        assertEquals(2, bought.productsToday)
        val plan = status.newSubscriptions!!.single()
        assertEquals("plan", plan.id)
        assertEquals(149.0, plan.price, 0.0)
    }

    @Test
    fun guestSeesOnlyTheOfferedPlans() {
        val status = statusOf(Result.Success(info), authorized = false) as SubscriptionStatus.SubscriptionsData

        // A guest gets null, not an empty list, for bought subscriptions.
        assertNull(status.mySubscriptions)
        assertEquals(listOf("plan"), status.newSubscriptions!!.map { it.id })
    }

    @Test
    fun aFailedLoadMakesSubscriptionsUnavailable() {
        // A failed load gives the Unavailable object even for an authorized user.
        assertSame(SubscriptionStatus.Unavailable, statusOf(Result.Error(ConflictFailure.Empty), authorized = true))
    }

    @Test
    fun noUsablePlanMakesSubscriptionsUnavailable() {
        // This info has no minimum price and no plans on offer; only the bought cards remain.
        val onlyBought = UserSubscriptionsInfoDto(null, info.purchasedSubscriptions, null)

        // A guest does not see bought cards, so with nothing on offer nothing is left to show and
        // the status is Unavailable.
        assertSame(SubscriptionStatus.Unavailable, statusOf(Result.Success(onlyBought), authorized = false))
    }
}
