/*
 * Declares what the promocode screen asks its host to do: go back or confirm copying.
 */
package ru.ralnotra.android.feature.referral.navigation

interface ReferralPromocodeNavigator {
    fun goBack()

    fun showCopiedNotification()
}
