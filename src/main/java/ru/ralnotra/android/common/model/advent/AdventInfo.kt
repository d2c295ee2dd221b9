/*
 * Bundles an advent config with its calendar offers and the optional id of the offer picked for a
 * day, with value equality over all three.
 */
package ru.ralnotra.android.common.model.advent

class AdventInfo(

    val config: AdventConfig,

    val calendarItems: List<AdventCalendarOffer>,
    val selectedDayOfferId: Int?

) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdventInfo) return false

        if (config != other.config) return false
        // List equality compares the offers pairwise and in order.
        if (calendarItems != other.calendarItems) return false
        if (selectedDayOfferId != other.selectedDayOfferId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = config.hashCode()
        result = 31 * result + calendarItems.hashCode()
        // A null id hashes like 0, but equals still tells the two apart.
        result = 31 * result + (selectedDayOfferId ?: 0)

        return result
    }

    override fun toString(): String {
        return "AdventInfo(" +
                "config=$config, " +
                "calendarItems=$calendarItems, " +
                "selectedDayOfferId=$selectedDayOfferId" +
                ")"
    }

}
