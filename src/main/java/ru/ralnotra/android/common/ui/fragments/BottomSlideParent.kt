/*
 * Contract for a sheet host exposing an overlay container and silent hiding.
 */
package ru.ralnotra.android.common.ui.fragments

import android.widget.FrameLayout

interface BottomSlideParent {

    val overlayFrameLayout: FrameLayout?

    fun hideQuietly()
}
