/*
 * Satisfies the delivery onboarding navigator with only up navigation, which is delegated entirely
 * to navDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.feature.ordering.delivery.onboarding.MopDeliveryOnboardingNavigator

class MopDeliveryOnboardingNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : MopDeliveryOnboardingNavigator, UpNavigator by navDelegate
