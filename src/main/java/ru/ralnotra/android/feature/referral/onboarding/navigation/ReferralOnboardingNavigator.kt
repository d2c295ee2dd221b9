/*
 * Combines back navigation and back-press handling with one extra operation that opens a given
 * Link.
 */
package ru.ralnotra.android.feature.referral.onboarding.navigation

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.model.Link

interface ReferralOnboardingNavigator : BackNavigator, BackPressHandler {
    fun goToLink(link: Link)
}
