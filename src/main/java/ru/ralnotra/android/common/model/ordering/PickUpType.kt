/*
 * Models where a customer collects an order, with one variant per pick-up method and a fixed
 * sorting number on each. The table and parking variants also hold what the customer enters. The
 * parking variant is Parcelable, can check its input, can shorten it to a code and can be rebuilt
 * from that code.
 */
package ru.ralnotra.android.common.model.ordering

import android.os.Parcel
import android.os.Parcelable

sealed class PickUpType {

    object FromCell : PickUpType() {
        override val sorting = 0
    }
    abstract class AtTable : PickUpType() {

        abstract val number: String

        /**
         * A number that isn't an integer is never available, and a null range accepts any integer:
         * "12" passes for 1..20 or for null, while "A3" fails.
         */
        fun isTableAvailable(availableRange: IntRange?): Boolean {
            val tableNumber = number.toIntOrNull() ?: return false
            return availableRange?.let { tableNumber in it } ?: true
        }

        data class OnTray(override val number: String = "") : AtTable() {
            override val sorting = 3
        }

    }

    sealed class AtCounter : PickUpType() {
        object InBag : AtCounter() {
            override val sorting = 1
        }

        object OnTray : AtCounter() {
            override val sorting = 2
        }
    }

    object McAuto : PickUpType() {
        override val sorting = 4
    }

    data class AtParking(
        val number: Int?,
        val plate: String?,
        val color: Vehicle.Color?
    ) : PickUpType(), Parcelable {
        override val sorting = 5

        constructor() : this(null, null, null)

        fun isPlateValid(): Boolean {
            val plateLength = plate?.length
            if (!(plateLength == 8 || plateLength == 9)) {
                return false
            }
            return color != null
        }

        /**
         * A parking place is filled once it has a number and a valid plate with its colour.
         */
        fun isFilled(): Boolean = number != null && isPlateValid()

        /**
         * Joins the number (or "X" when it is null), a hyphen, the plate characters at indices 1
         * to 3 and the colour id: number 3 with plate "A123BC77" gives "3-123" plus the id.
         */
        fun formatShortCode(): String? {
            if (plate == null || plate.length < 4 || color == null) {
                return null
            }
            return "${number ?: "X"}-${plate.substring(1, 4)}${color.id}"
        }

        companion object CREATOR : Parcelable.Creator<AtParking> {
            /** Reads back a plate written by formatShortCode, e.g. "3-123" and the colour id. */
            fun fromString(carPlate: String?): AtParking? {
                // A string with no hyphen, or with nothing before it, yields null. A part before
                // it that isn't an integer, such as "X", still builds an object but leaves number
                // null. The plate keeps only three characters, so isPlateValid is false for the
                // result.
                val number = carPlate?.substringBefore('-', "")?.takeIf { it.isNotEmpty() } ?: return null
                val rest = carPlate.substringAfter('-')
                return AtParking(number.toIntOrNull(), rest.take(3), Vehicle.Color.values().firstOrNull { it.id == rest.drop(3) })
            }

            override fun createFromParcel(parcel: Parcel): AtParking {
                return AtParking(
                    parcel.readValue(Int::class.java.classLoader) as? Int,
                    parcel.readString(),
                    parcel.readSerializable() as? Vehicle.Color
                )
            }

            override fun newArray(size: Int): Array<AtParking?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The fields go out in createFromParcel's read order, and writeValue keeps a null number.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(number)
            parcel.writeString(plate)
            parcel.writeSerializable(color)
        }
    }

    object NightWindow : PickUpType() {
        override val sorting = 7
    }

    abstract val sorting: Int
}
