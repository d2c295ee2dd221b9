package ru.ralnotra.android.common.ui.fragments

/** A fragment shown over the screen, which animates itself in and out. */
interface OverlayFragment {

    fun show()

    /** Hides the overlay, then runs onHide. */
    fun hide(onHide: (() -> Unit)?)
}
