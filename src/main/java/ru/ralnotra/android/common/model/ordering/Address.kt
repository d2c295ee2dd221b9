/*
 * Represents a delivery address that is Parcelable, so it can be passed between Android
 * components. The four-argument constructor creates a draft, which is marked by a reserved id.
 * Derived properties build display strings and check whether the apartment details are complete.
 * writeToParcel and CREATOR must handle the fields in the same order, and both store booleans as
 * ints.
 */
package ru.ralnotra.android.common.model.ordering

import android.os.Parcel
import android.os.Parcelable
import ru.ralnotra.android.common.model.Location

data class Address(
    val id: String,
    val city: String,
    val street: String,
    val house: String,
    val location: Location,
    val noApartment: Boolean = false,
    val entrance: String? = null,
    val level: String? = null,
    val apartment: String? = null,
    val code: String? = null,
    val comment: String? = null,
    val isModified: Boolean = false
): Parcelable {

    /**
     * Creates a draft: the id is the reserved draft marker and every optional field keeps its
     * default, so isDraft returns true.
     */
    constructor(
        city: String,
        street: String,
        house: String,
        location: Location
    ): this(DRAFT_ID, city, street, house, location)

    /**
     * Empty parts are dropped before joining, so city "A", an empty street and house "5" give "A,
     * 5" with no doubled separator.
     */
    val fullAddress: String
        get() = listOf(city, street, house)
            .filter(String::isNotEmpty)
            .joinToString(", ")

    val isDraft: Boolean
        get() = id == DRAFT_ID

    /**
     * An empty street falls back to the city, so street "", city "A" and house "5" give "A, 5". An
     * empty house leaves only the left part.
     */
    val shortAddress: String
        get() {
            val left = street
                .ifEmpty { city }
            val right = house
            return listOf(left, right)
                .filter(String::isNotEmpty)
                .joinToString(", ")
        }

    /**
     * Valid when noApartment is set, or when the apartment has non-whitespace text; a null or
     * blank apartment fails otherwise.
     */
    val isApartmentValid: Boolean
        get() = noApartment || (apartment?.isNotBlank() ?: false)

    /**
     * Parcel data is read back by position, so this write order must match createFromParcel
     * exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(city)
        parcel.writeString(street)
        parcel.writeString(house)
        location.writeToParcel(parcel, flags)
        // Booleans are written as 1 or 0 and read back as a non-zero check.
        parcel.writeInt(if (noApartment) 1 else 0)
        parcel.writeString(entrance)
        parcel.writeString(level)
        parcel.writeString(apartment)
        parcel.writeString(code)
        parcel.writeString(comment)
        parcel.writeInt(if (isModified) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {

        /**
         * Any address whose id equals this value counts as a draft.
         */
        private const val DRAFT_ID = "draft"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                // Reads the fields in writeToParcel's order; the first four strings are asserted
                // non-null, so a null in any of those positions throws.
                return Address(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    Location.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }
}
