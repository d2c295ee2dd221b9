/*
 * Gives fixed-height overlays back navigation by delegating the BackNavigator calls to
 * navDelegate; the class body itself is empty.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayNavigator

class FixedHeightOverlayNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : FixedHeightOverlayNavigator, BackNavigator by navDelegate
