/*
 * Pairs a sticker model with its prize record from the API model package.
 */
package ru.ralnotra.android.domain.monopoly

import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.datasource.api.model.MonopolyPrize

data class InstantStickerPrize(
    val sticker: MonopolySticker,
    val prize: MonopolyPrize
)
