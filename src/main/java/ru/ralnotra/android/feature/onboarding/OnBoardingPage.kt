/*
 * Holds resource ids for one onboarding page's image, title and body text.
 */
package ru.ralnotra.android.feature.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class OnBoardingPage(
    @DrawableRes
    val image: Int,
    @StringRes
    val title: Int,
    @StringRes
    val text: Int
)
