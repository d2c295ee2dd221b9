/*
 * Value type holding one sticker's id, prize colour, name and code.
 */
package ru.ralnotra.android.domain.monopoly

import ru.ralnotra.android.datasource.api.model.MonopolyPrizeColor

data class StickerCode(
	val stickerId: String,
	val color: MonopolyPrizeColor,
	val name: String,
	val code: String,
)
