/*
 * Declares where the referral screen can navigate, on top of BackNavigator: promocode and rules.
 */
package ru.ralnotra.android.feature.referral.navigation

import ru.ralnotra.android.common.coupling.BackNavigator

interface ReferralNavigator : BackNavigator {
    fun goToPromocode(promocode: String, title: String, subtitle: String, expiresAt: Long)

    fun goToRules(rules: String)
}
