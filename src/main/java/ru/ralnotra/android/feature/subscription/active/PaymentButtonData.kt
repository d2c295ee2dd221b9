/*
 * Describes a payment button's state; by default it is not loading, and its enabled flag, text and
 * icon are null.
 */
package ru.ralnotra.android.feature.subscription.active

import androidx.annotation.DrawableRes
import ru.ralnotra.android.common.ui.IResourceString

data class PaymentButtonData(
    val isVisible: Boolean,
    val isLoading: Boolean = false,
    val isEnabled: Boolean? = null,
    val text: IResourceString? = null,
    @DrawableRes
    val icon: Int? = null
)
