/*
 * Describes one onboarding page through Android resource ids plus its buttons state.
 */
package ru.ralnotra.android.bigfest.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Description and subtitle may be null; the three flags default to false, false and true.
 */
data class OnBoardingPage(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int?,
    @DrawableRes val imageRes: Int,
    @StringRes val subtitleRes: Int?,
    val buttonsState: OnBoardingButtonsState,
    val redBackground: Boolean = false,
    val showErId: Boolean = false,
    val showHeader: Boolean = true
)
