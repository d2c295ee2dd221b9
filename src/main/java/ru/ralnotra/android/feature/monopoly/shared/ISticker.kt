/*
 * Adds an optional logo image and an optional resource label to a prize.
 */
package ru.ralnotra.android.feature.monopoly.shared

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.ui.IResourceString

/**
 * Monopoly sticker model.
 */
interface ISticker: IPrize {
    val logo: Image?
    val label: IResourceString?
}
