/*
 * Converts PickUpType values to and from strings. Variants without parameters map to fixed keys.
 * AtTable.OnTray and AtParking are written as '|'-separated strings that start with their key and
 * are followed by their parameters. deserialize returns null for any string it does not recognise,
 * and serialize returns null for null.
 */
package unnamed

import ru.evtatia.sdk.core_api.Serializer

import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.ordering.Vehicle

class PickUpTypeCodec : Serializer<PickUpType?> {
    /**
     * Exact key matches are checked first; any other string goes to the '|'-separated parsing
     * below.
     */
    override fun deserialize(value: String): PickUpType? = when (value) {
        ATEATAT_ON_TRAY -> PickUpType.AtCounter.OnTray
        ATEATAT_ON_BAG -> PickUpType.AtCounter.InBag
        EATAT_AUTO -> PickUpType.McAuto
        EATAT_CELL -> PickUpType.FromCell
        EATAT_NIGHTWINDOW -> PickUpType.NightWindow
        else -> {
            // составной формат: тип|параметры через '|'
            val properties = value.split('|', limit = 2)
            val type: String? = properties.getOrNull(0)
            val number: String? = properties.getOrNull(1)
            // Because of limit 2, any further '|' stays inside the table number, so
            // "atTableOnTray|12" gives OnTray("12"). A bare "atTableOnTray" has no number and ends
            // up as null.
            if (type == ATEATAT_ON_PALLET && number != null) {
                PickUpType.AtTable.OnTray(number)
            } else {
                if (type == ATPARKING) {
                    // Splitting again with limit 4 keeps any extra '|' in the color segment, which
                    // then fails valueOf and yields a null color.
                    val parkingProperties = value.split('|', limit = 4)
                    // A missing or non-numeric parking number becomes null instead of failing, so
                    // "atParking||x|" still parses.
                    val parkingNumber: Int? = parkingProperties.getOrNull(1)?.toIntOrNull()
                    // A blank plate is stored as null, so "atParking|5| |" carries no plate.
                    val plate: String? = parkingProperties.getOrNull(2)?.takeUnless { it.isBlank() }
                    val colorString: String? = parkingProperties.getOrNull(3)
                    val color: Vehicle.Color? = colorString?.let {
                        try {
                            // An unknown or empty color name throws IllegalArgumentException,
                            // which is caught, so the entry is kept with a null color.
                            Vehicle.Color.valueOf(it)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    }
                    PickUpType.AtParking(parkingNumber, plate, color)
                } else {
                    null
                }
            }
        }
    }

    /**
     * Null parking fields become empty segments. For example, number 5 with no plate or color
     * gives "atParking|5||", which deserialize reads back as number 5 with a null plate and a null
     * color.
     */
    override fun serialize(value: PickUpType?): String? = when (value) {
        null -> null
        PickUpType.AtCounter.OnTray -> ATEATAT_ON_TRAY
        PickUpType.AtCounter.InBag -> ATEATAT_ON_BAG
        PickUpType.McAuto -> EATAT_AUTO
        PickUpType.FromCell -> EATAT_CELL
        PickUpType.NightWindow -> EATAT_NIGHTWINDOW
        is PickUpType.AtTable.OnTray ->
            "$ATEATAT_ON_PALLET|${value.number}"
        is PickUpType.AtParking ->
            "$ATPARKING|${value.number ?: ""}|${value.plate
                ?: ""}|${value.color ?: ""}"
    }

    companion object {
        private const val ATEATAT_ON_TRAY = "atCounterOnTray"
        private const val ATEATAT_ON_BAG = "atCounterInBag"
        private const val ATEATAT_ON_PALLET = "atTableOnTray"
        private const val ATPARKING = "atParking"
        private const val EATAT_AUTO = "mcAuto"
        private const val EATAT_CELL = "fromCell"
        private const val EATAT_NIGHTWINDOW = "nightWindow"
    }
}
