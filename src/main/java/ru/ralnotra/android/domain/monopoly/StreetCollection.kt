/*
 * Groups a major prize's street counts with winning stickers and flags, and orders collections
 * with one lazily built comparator that compareTo uses.
 */
package ru.ralnotra.android.domain.monopoly

import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.datasource.api.model.MonopolyPrize
import ru.ralnotra.android.datasource.api.model.MonopolyPrizeColor

data class StreetCollection(
	val majorPrize: MonopolyPrize,
	val streets: Map<MonopolyPrize, Int>,
	val winningStickers: List<MonopolySticker>,
	val superprizeParticipation: Boolean,
	val fullCollection: Boolean,
) : Comparable<StreetCollection> {

	companion object {
		val comparator: Comparator<StreetCollection> by lazy {
			// Keys in order: street count if fully collected (else 0), then progress, then total
			// count, then colour rank favouring lower ordinals.
			compareBy(
				{ if (it.fullCollection) it.streets.size else 0 },
				{ it.collectionProgress },
				{ it.streets.values.sum() },
				{ it.majorPrize.colour?.let { color -> MonopolyPrizeColor.values().size - color.ordinal } ?: 0 },
			)
		}
	}

	/**
	 * Share of streets with a positive count, so counts 2, 0, 1 give 2/3.
	 */
	val collectionProgress = streets.filterValues { it > 0 }.size / streets.size.toFloat()

	override fun compareTo(other: StreetCollection) = comparator.compare(this, other)
}
