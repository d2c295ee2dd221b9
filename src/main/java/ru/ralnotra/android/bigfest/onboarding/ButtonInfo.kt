/*
 * Pairs a button's title string resource with the destination it leads to.
 */
package ru.ralnotra.android.bigfest.onboarding

import androidx.annotation.StringRes

data class ButtonInfo(@StringRes val titleId: Int, val destination: ButtonDestination)
