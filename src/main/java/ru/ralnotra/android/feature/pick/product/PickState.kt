/*
 * Models the outcome of a product pick as a sealed type, either Empty or a ProductState. A
 * ProductState carries the picked ids, the tag supplied by the caller and the tag of the picked
 * item. Both tags are nullable.
 */
package ru.ralnotra.android.feature.pick.product

import android.os.Parcelable

import ru.ralnotra.android.common.model.catalog.ProductIds

sealed class PickState {

    /**
     * A singleton, so equality is by identity and needs no override.
     */
    object Empty : PickState()

    /**
     * Equality and hashing cover all three values, with a null tag hashing as 0. Two states with
     * the same ids but different tags are therefore unequal.
     */
    class ProductState(val productIds: ProductIds, val tag: Parcelable?, val pickedItemTag: Parcelable?) : PickState() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ProductState) return false

            if (productIds != other.productIds) return false
            if (tag != other.tag) return false
            if (pickedItemTag != other.pickedItemTag) return false

            return true
        }

        override fun hashCode(): Int {
            var result = productIds.hashCode()
            result = 31 * result + (tag?.hashCode() ?: 0)
            result = 31 * result + (pickedItemTag?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Product(" +
                    "productIds=$productIds, " +
                    "tag=$tag, " +
                    "pickedItemTag=$pickedItemTag" +
                    ")"
        }
    }
}
