/*
 * One onboarding page, described only by its drawable image resource id.
 */
package ru.ralnotra.android.feature.subscription.active

import androidx.annotation.DrawableRes

data class OnBoardingPage(@DrawableRes val imageResId: Int)
