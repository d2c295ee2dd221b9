/*
 * Carries the input for a product-pick screen as a Parcelable. It holds the candidate items, the
 * currently selected ids, an optional caller tag that travels unchanged to the pick result, and
 * optional analytics screen and event names. Items are parcelled inline as a count followed by
 * each item's own fields. createFromParcel reads that count and then rebuilds each item through
 * Item.CREATOR in the same order. Item pairs a catalog product with an extra price, an
 * availability flag and its own tag.
 */
package ru.ralnotra.android.feature.pick.product

import android.os.Parcel
import android.os.Parcelable

import ru.ralnotra.android.common.model.catalog.CommonProduct
import ru.ralnotra.android.common.model.catalog.ProductIds

/**
 * selectedProductIds may be null, meaning nothing is preselected. items is kept in the given order
 * here, because sorting happens later in the view model.
 */
class PickProductData(val selectedProductIds: ProductIds?,
                      val items: ArrayList<Item>,
                      val tag: Parcelable? = null,
                      val analyticsScreenName: String? = null,
                      val analyticsEventName: String? = null) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PickProductData) return false

        if (selectedProductIds != other.selectedProductIds) return false
        // ArrayList equality is element by element in order, using Item.equals. The same items in
        // a different order make two instances unequal.
        if (items != other.items) return false
        if (tag != other.tag) return false
        if (analyticsScreenName != other.analyticsScreenName) return false
        if (analyticsEventName != other.analyticsEventName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selectedProductIds?.hashCode() ?: 0
        result = 31 * result + items.hashCode()
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (analyticsScreenName?.hashCode() ?: 0)
        result = 31 * result + (analyticsEventName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PickProductData(" +
                "selectedProductIds=$selectedProductIds, " +
                "items=$items, " +
                "tag=$tag, " +
                "analyticsScreenName=$analyticsScreenName, " +
                "analyticsEventName=$analyticsEventName" +
                ")"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(selectedProductIds, flags)
        // The size prefix tells createFromParcel how many Item records follow. Without it the
        // reader could not tell where the list ends and the tag begins.
        dest.writeInt(items.size)
        // Items are written through their own writeToParcel rather than writeParcelable, so no
        // class name precedes them. The reader must therefore call Item.CREATOR directly.
        items.forEach { item ->
            item.writeToParcel(dest, flags)
        }
        dest.writeParcelable(tag, flags)
        dest.writeString(analyticsScreenName)
        dest.writeString(analyticsEventName)
    }

    companion object CREATOR : Parcelable.Creator<PickProductData> {
        /**
         * Reads the fields in write order: selected ids, count, that many items, tag, then the two
         * analytics names. Both nullable Parcelables are resolved with this class's class loader.
         */
        override fun createFromParcel(parcel: Parcel): PickProductData =
                PickProductData(parcel.readParcelable(PickProductData::class.java.classLoader),
                        parcel.readInt().let { size ->
                            ArrayList<Item>(size).apply {
                                (0 until size).forEach { _ ->
                                    add(Item.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        parcel.readParcelable(PickProductData::class.java.classLoader),
                        parcel.readString(),
                        parcel.readString())

        override fun newArray(size: Int): Array<PickProductData?> = arrayOfNulls(size)
    }

    /**
     * isAvailable defaults to true and tag defaults to null. An unavailable item is still shown by
     * the pick screen, only in a separate disabled section.
     */
    class Item(val product: CommonProduct,
               val additionalPrice: Double,
               val isAvailable: Boolean = true,
               val tag: Parcelable? = null) : Parcelable {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Item) return false

            if (product != other.product) return false
            if (additionalPrice.compareTo(other.additionalPrice) != 0) return false
            if (isAvailable != other.isAvailable) return false
            if (tag != other.tag) return false

            return true
        }

        override fun hashCode(): Int {
            var result = product.hashCode()
            result = 31 * result + additionalPrice.hashCode()
            result = 31 * result + isAvailable.hashCode()
            result = 31 * result + (tag?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Item(" +
                    "product=$product, " +
                    "additionalPrice=$additionalPrice, " +
                    "isAvailable=$isAvailable, " +
                    "tag=$tag" +
                    ")"
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(product, flags)
            dest.writeDouble(additionalPrice)
            // The boolean is stored as 1 or 0, and createFromParcel turns any non-zero int back
            // into true.
            dest.writeInt(if (isAvailable) 1 else 0)
            dest.writeParcelable(tag, flags)
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            /**
             * The product is asserted non-null with !!, so a parcel whose product slot is null
             * throws NullPointerException. The nullable tag, by contrast, may come back as null.
             */
            override fun createFromParcel(parcel: Parcel): Item =
                    Item(parcel.readParcelable<CommonProduct>(Item::class.java.classLoader)!!,
                            parcel.readDouble(),
                            parcel.readInt() != 0,
                            parcel.readParcelable(Item::class.java.classLoader))

            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }

    }
}
