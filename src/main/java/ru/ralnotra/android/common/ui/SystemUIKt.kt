/*
 * Works out the status bar height once per process and caches it in a file-level variable.
 */
package ru.ralnotra.android.common.ui

import android.app.Activity
import android.graphics.Rect

private var _statusBarHeight: Int? = null

fun Activity.getStatusBarHeight(): Int =
    _statusBarHeight
        ?: kotlin.run {
            val rect = Rect()
            window?.decorView?.getWindowVisibleDisplayFrame(rect)
            var top = rect.top
            // A zero top, as happens before the window is laid out, falls back to the system
            // status_bar_height dimension, or to 0 if that dimension is missing.
            if (top == 0) {
                val statusBarHeightId =
                    resources.getIdentifier("status_bar_height", "dimen", "android")
                top =
                    if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else 0
            }
            top.also { _statusBarHeight = it }
        }
