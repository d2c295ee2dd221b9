/*
 * Backs the checkout screen with injected use cases for checkout info, profile, subscription
 * updates, saved card deletion and payment info. It delegates its ScreenModel role to an
 * AnalyticsScreenModel created with the name Payment.
 */
package ru.ralnotra.android.feature.subscription.checkout

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import javax.inject.Inject

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.domain.checkout.DeleteSavedCardUseCase
import ru.ralnotra.android.domain.profile.GetProfileUseCase
import ru.ralnotra.android.domain.subscription.GetSubscriptionCheckoutInfoUseCase
import ru.ralnotra.android.domain.subscription.GetSubscriptionMobilePaymentInfoUseCase
import ru.ralnotra.android.domain.subscription.GetSubscriptionPaymentInfoUseCase
import ru.ralnotra.android.domain.subscription.UpdateUserSubscriptionsUseCase

/**
 * Parameters without val, such as the checkout info, update and profile use cases, are usable only
 * during construction. Analytics, card deletion and both payment info use cases stay as
 * properties.
 */
class CheckoutViewModel @Inject constructor(
    application: Application,
    private val analytics: Analytics,
    getCheckoutInfoUseCase: GetSubscriptionCheckoutInfoUseCase,
    updateUserSubscriptionsUseCase: UpdateUserSubscriptionsUseCase,
    getProfileUseCase: GetProfileUseCase,
    private val deleteSavedCard: DeleteSavedCardUseCase,
    private val getSubscriptionPaymentInfoUseCase: GetSubscriptionPaymentInfoUseCase,
    private val getSubscriptionMobilePaymentInfoUseCase: GetSubscriptionMobilePaymentInfoUseCase
) : AndroidViewModel(application),
    ScreenModel by AnalyticsScreenModel(analytics, "Payment")
