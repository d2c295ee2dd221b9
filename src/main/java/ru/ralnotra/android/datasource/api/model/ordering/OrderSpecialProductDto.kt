/*
 * Holds a special offer entry in an order, with its products, chosen ids, service, name, price and
 * award, and lets it travel through an Android Parcel. writeToParcel writes each nullable field
 * behind an int flag, 0 for null, and the private constructor reads the flags and values back in
 * the same order. Nested products are written and read through OrderProductDto's own Parcel code.
 */
package ru.ralnotra.android.datasource.api.model.ordering

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelBooleanWriter
import unnamed.ParcelIntWriter
import unnamed.ParcelListReader
import unnamed.ParcelListWriter

data class OrderSpecialProductDto(
    val offerId: String?,
    val products: List<OrderProductDto>?,
    val chosen: List<Long>?,
    val service: Int?,
    val name: String?,
    val price: Double?,
    val award: Boolean?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(offerId)
            if (products == null) {
                writeInt(0)
            } else {
                val iterator = ParcelListWriter.beginList(this, 1, products)
                while (iterator.hasNext()) {
                    (iterator.next() as OrderProductDto).writeToParcel(this, flags)
                }
            }
            // The chosen ids are read back as a flag, then a size, then one long per id.
            if (chosen == null) {
                writeInt(0)
            } else {
                val iterator = ParcelListWriter.beginList(this, 1, chosen)
                while (iterator.hasNext()) {
                    writeLong((iterator.next() as Number).toLong())
                }
            }
            // After this call the reader expects a non-zero flag followed by the int value.
            if (service == null) {
                writeInt(0)
            } else {
                ParcelIntWriter.writeFlagged(this, 1, service)
            }
            writeString(name)
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(price)
            }
            // The award is read back as a flag and then an int, where any non-zero value means
            // true.
            if (award == null) {
                writeInt(0)
            } else {
                ParcelBooleanWriter.writeFlagged(this, 1, award)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderSpecialProductDto> {
            override fun createFromParcel(parcel: Parcel) = OrderSpecialProductDto(parcel)
            override fun newArray(size: Int): Array<OrderSpecialProductDto?> = arrayOfNulls(size)
        }

        // Reads the size and the items of a product list
        private fun Parcel.createSubclassedList(): List<OrderProductDto> {
            // Unlike OrderProductDto's helper, this reads no presence flag, because the
            // constructor has already read it.
            val size = readInt()
            val list = ArrayList<OrderProductDto>(size)
            var index = 0
            while (index != size) {
                index = ParcelListReader.readItem(OrderProductDto.CREATOR, this, list, index, 1)
            }
            return list
        }
    }

    /**
     * The field order must match writeToParcel exactly; for example, chosen [5, 7] is read as a
     * flag, size 2, then 5 and 7.
     */
    private constructor(parcel: Parcel) : this(
        offerId = parcel.readString(),
        products = if (parcel.readInt() == 0) {
            null
        } else {
            parcel.createSubclassedList()
        },
        chosen = if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<Long>(size)
            repeat(size) {
                list.add(parcel.readLong())
            }
            list
        },
        service = if (parcel.readInt() == 0) null else parcel.readInt(),
        name = parcel.readString(),
        price = if (parcel.readInt() == 0) null else parcel.readDouble(),
        award = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )
}
