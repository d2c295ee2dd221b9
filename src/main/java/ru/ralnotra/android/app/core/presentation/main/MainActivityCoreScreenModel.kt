/*
 * Function object that reads the screen's screenModel on each call, so it returns the current
 * value.
 */
package ru.ralnotra.android.app.core.presentation.main

import ru.ralnotra.android.analytics.coupling.Screen
import ru.ralnotra.android.analytics.coupling.ScreenModel

internal class MainActivityCoreScreenModel(private val screen: Screen) : () -> ScreenModel {

    override fun invoke(): ScreenModel = screen.screenModel

}
