/*
 * Holds a reward product with its bonus cost, the user's bonus count, availability and an optional
 * ruble amount as a Parcelable. The constructor reads the fields in the order writeToParcel writes
 * them, and the product is parcelled through its own Creator.
 */
package ru.ralnotra.android.domain.loyalty

import android.os.Parcel
import android.os.Parcelable

import ru.ralnotra.android.common.model.catalog.CatalogProduct

data class LoyaltyAward(
    val product: CatalogProduct,
    val bonusCount: Int,
    val myBonusCount: Int,
    val isAvailable: Boolean,
    val rubles: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<CatalogProduct>(LoyaltyAward::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(product, flags)
        parcel.writeInt(bonusCount)
        parcel.writeInt(myBonusCount)
        parcel.writeInt(if (isAvailable) 1 else 0)
        // A rubles value of 300 is written as 1, 300, and null is written as a lone 0.
        if (rubles != null) {
            parcel.writeInt(1)
            parcel.writeInt(rubles)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyAward> {
        override fun createFromParcel(parcel: Parcel): LoyaltyAward {
            return LoyaltyAward(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltyAward?> {
            return arrayOfNulls(size)
        }
    }

}
