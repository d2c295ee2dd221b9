/*
 * Holds a sticker's id, optional logo and label, with contentHash taken once from the data-class
 * hash of those three values.
 */
package ru.ralnotra.android.feature.monopoly.shared

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.ui.IResourceString

data class StickerVO(
    override val id: String,
    override val logo: Image?,
    override val label: IResourceString?
) : ISticker {
    override val contentHash = hashCode()
}
