package unnamed

import ru.ralnotra.android.datasource.api.model.MonopolyPrize

/**
 * Коллекция со списком стрит и призом
 */
data class StreetCollection(
    val majorPrize: MonopolyPrize,
    val streets: LinkedHashMap<*, Int>,
    val winningStickers: ArrayList<*>,
    val superprizeParticipation: Boolean,
    val fullCollection: Boolean
) : Comparable<StreetCollection> {

    /**
     * Order is whatever the one shared StreetCollectionComparator decides.
     */
    override fun compareTo(other: StreetCollection) = comparator.value.compare(this, other)

    companion object {
        // Built on the first comparison and then shared by every instance.
        val comparator = lazy { StreetCollectionComparator() }
    }

    /**
     * Доля стрит, в которых есть хоть одна наклейка
     */
    val completionRatio: Float =
        streets.filter { it.value > 0 }.size.toFloat() / streets.size
}
