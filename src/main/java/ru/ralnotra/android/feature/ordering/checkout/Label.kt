/*
 * Describes the text and icon of a checkout row. Simple and Warning have no icon and report an
 * iconRes of 0, while WithIcon takes a drawable resource.
 */
package ru.ralnotra.android.feature.ordering.checkout

import androidx.annotation.DrawableRes
import ru.ralnotra.android.common.ui.IResourceString

sealed class Label {

    abstract val text: IResourceString
    abstract val iconRes: Int

    data class Simple(override val text: IResourceString) : Label() {

        override val iconRes = 0
    }

    data class Warning(override val text: IResourceString) : Label() {

        override val iconRes = 0
    }

    data class WithIcon(@DrawableRes override val iconRes: Int, override val text: IResourceString) : Label()
}
