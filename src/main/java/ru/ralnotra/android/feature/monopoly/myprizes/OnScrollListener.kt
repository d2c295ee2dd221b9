/*
 * Callback for scroll events, receiving the view and horizontal and vertical deltas.
 */
package ru.ralnotra.android.feature.monopoly.myprizes

import android.view.View

interface OnScrollListener {
    fun onScrolled(view: View, dx: Int, dy: Int)
}
