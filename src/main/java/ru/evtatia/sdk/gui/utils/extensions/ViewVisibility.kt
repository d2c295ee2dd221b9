package ru.evtatia.sdk.gui.utils.extensions

import android.view.View

// Written from the gui views that call them (the first commit lacks these extensions).

/** Takes the view out of the layout (GONE). */
fun View.hide() {
    visibility = View.GONE
}

/** Shows the view (VISIBLE). */
fun View.show() {
    visibility = View.VISIBLE
}

/** Shows the view, or takes it out of the layout (GONE). */
fun View.setVisible(visible: Boolean) {
    if (visible) show() else hide()
}
