/*
 * Declares the data operations behind subscriptions: offer browsing, user status, active and
 * finished subscriptions with their transaction history, checkout and payment, codes, extension
 * settings and cancellation. Offer, status and active-subscription lookups return LiveData for
 * observers, while checkout, payment, settings, product selection and cancellation are suspend
 * calls yielding one Result. Paged history and finished-subscription reads return a Result without
 * suspending. Most results are API DTOs rather than domain models.
 */
package ru.ralnotra.android.domain.subscription

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.subscription.CheckoutInfo
import ru.ralnotra.android.common.model.subscription.ExtensionSettings
import ru.ralnotra.android.common.model.subscription.SubscriptionCode
import ru.ralnotra.android.datasource.api.model.subscription.CheckoutInfoDto
import ru.ralnotra.android.datasource.api.model.subscription.ExtensionSettingsDto
import ru.ralnotra.android.datasource.api.model.subscription.FinishedSubscriptionsContainerDto
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionActiveDto
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionDto
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionTransactionsHistoryItemDto
import ru.ralnotra.android.datasource.api.model.subscription.UserSubscriptionsInfoDto

interface SubscriptionRepository {

    /**
     * Callers that omit forDelivery pass false.
     */
    fun getOffersForRestaurant(restaurantId: String, cityId: String, forDelivery: Boolean = false): LiveData<Result<List<Offer>>>

    fun getOffersForCity(cityId: String, language: String): LiveData<Result<List<Offer>>>

    fun getUserSubscriptionStatus(forceUpdate: Boolean): LiveData<Result<UserSubscriptionsInfoDto>>

    fun getActiveSubscription(id: String): LiveData<Result<SubscriptionActiveDto>>

    /**
     * page and pageSize pick one slice of the transaction list.
     */
    fun getSubscriptionHistory(id: String, page: Int, pageSize: Int): Result<List<SubscriptionTransactionsHistoryItemDto>>

    suspend fun getSubscription(id: String): Result<SubscriptionDto>

    suspend fun cancelSubscription(id: String): Result<Unit>

    suspend fun selectProduct(id: String, productId: Long): Result<Unit>

    /**
     * promoCode may be null when no code is applied.
     */
    suspend fun getSubscriptionCheckoutInfo(id: String, promoCode: String?): Result<CheckoutInfoDto>

    /**
     * cardId and promoCode are nullable, while email and both flags are always required.
     */
    suspend fun getSubscriptionPaymentInfo(
            id: String,
            cardId: String?,
            method: CheckoutInfo.Method,
            promoCode: String?,
            email: String,
            set3ds: Boolean,
            saveCard: Boolean
    ): Result<PaymentInfo>

    /**
     * paymentToken comes from a mobile payment method rather than a stored card.
     */
    suspend fun getSubscriptionMobilePaymentInfo(id: String, method: CheckoutInfo.Method, paymentToken: String): Result<PaymentInfo>

    suspend fun getAddCardInfo(): Result<PaymentInfo>

    suspend fun getSubscriptionCode(id: String): Result<SubscriptionCode>

    suspend fun getSubscriptionOfferId(id: String): Result<String>

    suspend fun saveExtensionSettings(id: String, settings: ExtensionSettings): Result<Unit>

    suspend fun getSubscriptionSettings(id: String): Result<ExtensionSettingsDto>

    /**
     * Same paging parameters as getSubscriptionHistory, but the result is a container DTO, not a
     * bare list.
     */
    fun getFinishedSubscriptions(page: Int, pageSize: Int): Result<FinishedSubscriptionsContainerDto>

    fun getFinishedSubscriptionTransactions(id: String, page: Int, pageSize: Int): Result<List<SubscriptionTransactionsHistoryItemDto>>

    /**
     * Returns Unit, so a caller learns nothing about the refresh from this call.
     */
    fun updateUserSubscriptions()
}
