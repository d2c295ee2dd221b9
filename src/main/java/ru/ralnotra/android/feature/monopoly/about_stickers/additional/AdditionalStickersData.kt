/*
 * Row kinds for the additional stickers list: one header, or one sticker's info.
 */
package ru.ralnotra.android.feature.monopoly.about_stickers.additional

import ru.ralnotra.android.datasource.api.model.StickerInfoDto

sealed class AdditionalStickersData {
    class Info(val info: StickerInfoDto) : AdditionalStickersData()
    object Header : AdditionalStickersData()
}
