/*
 * Navigation contract for sticker screens, combining back navigation with back-press handling.
 */
package ru.ralnotra.android.feature.monopoly.prize

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler

interface StickerNavigator : BackNavigator, BackPressHandler
