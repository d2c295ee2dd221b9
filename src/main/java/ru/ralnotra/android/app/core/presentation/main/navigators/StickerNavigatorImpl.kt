/*
 * Builds the sticker prize navigator purely from delegation. Back-press handling comes from the
 * injected BackPressHandler and back navigation from the NavigationDelegate. The class has no
 * members of its own.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.lifecycle.LifecycleOwner
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.feature.monopoly.prize.StickerNavigator

class StickerNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val backPressHandler: BackPressHandler
) : StickerNavigator,
    BackPressHandler by backPressHandler,
    BackNavigator by navDelegate
