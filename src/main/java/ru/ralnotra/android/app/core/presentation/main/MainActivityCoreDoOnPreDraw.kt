/*
 * Runnable that shows notifications by calling the passed callback when it runs.
 */
package ru.ralnotra.android.app.core.presentation.main

import android.view.View

class MainActivityCoreDoOnPreDraw(
    private val view: View,
    private val showNotifications: () -> Unit
) : Runnable {

    override fun run() = showNotifications()

}
