/*
 * Describes one ordered product, with nested product lists for choices, composition and additions,
 * that Gson maps from JSON and that can be passed through an Android Parcel. writeToParcel writes
 * each field in a fixed order, and the private Parcel constructor reads them back in that same
 * order, so the two must change together. The nullable nested lists, price and productClass are
 * each preceded by an int flag, 0 for null and 1 for present.
 */
package ru.ralnotra.android.datasource.api.model.ordering

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.ParcelListReader
import unnamed.ParcelListWriter

data class OrderProductDto(
    val productId: Long,
    @SerializedName("qty")
    val quantity: Int,
    val choices: List<OrderProductDto>?,
    val composition: List<OrderProductDto>?,
    val canAdds: List<OrderProductDto>?,
    @SerializedName("catalogName")
    val name: String?,
    val price: Double?,
    val type: String?,
    val groupId: String?,
    val productClass: ProductClass?,
) : Parcelable {

    /**
     * Builds a plain product entry with no name or price and with its type set to TYPE_PRODUCT.
     */
    constructor(
        productId: Long,
        quantity: Int,
        choices: List<OrderProductDto>?,
        composition: List<OrderProductDto>?,
        canAdds: List<OrderProductDto>?,
        groupId: String?,
        productClass: ProductClass?,
    ) : this(
        productId = productId,
        quantity = quantity,
        choices = choices,
        composition = composition,
        canAdds = canAdds,
        name = null,
        price = null,
        type = TYPE_PRODUCT,
        groupId = groupId,
        productClass = productClass,
    )

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(productId)
            writeInt(quantity)
            writeProductList(choices, flags)
            writeProductList(composition, flags)
            writeProductList(canAdds, flags)
            writeString(name)
            // A 0 flag alone marks a null price, while a 1 flag is followed by the double; for
            // example, price 9.5 writes 1 and then 9.5.
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(price)
            }
            writeString(type)
            writeString(groupId)
            // The value is stored by its name and restored with valueOf, so reading fails if the
            // written name no longer matches a constant.
            if (productClass == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(productClass.name)
            }
        }
    }

    // Writes a presence flag, then the size and the items of a nested product list
    private fun Parcel.writeProductList(list: List<OrderProductDto>?, flags: Int) {
        if (list == null) {
            writeInt(0)
        } else {
            // Each item is written by this same writeToParcel, so a child's own nested lists are
            // written recursively inside it.
            val iterator = ParcelListWriter.beginList(this, 1, list)
            while (iterator.hasNext()) {
                (iterator.next() as OrderProductDto).writeToParcel(this, flags)
            }
        }
    }

    companion object {
        const val TYPE_PRODUCT = "product"
        const val TYPE_SERVICE = "service"

        @JvmField
        val CREATOR: Parcelable.Creator<OrderProductDto> = object : Parcelable.Creator<OrderProductDto> {
            override fun createFromParcel(parcel: Parcel) = OrderProductDto(parcel)
            override fun newArray(size: Int): Array<OrderProductDto?> = arrayOfNulls(size)
        }

        // Reads a presence flag, then the size and the items of a nested product list
        private fun Parcel.createSubclassedList(): List<OrderProductDto>? = if (readInt() == 0) {
            null
        } else {
            // Reads the size, then lets readItem fill the list; the loop stops only when the index
            // it returns equals the size.
            val size = readInt()
            val list = ArrayList<OrderProductDto>(size)
            var index = 0
            while (index != size) {
                index = ParcelListReader.readItem(CREATOR, this, list, index, 1)
            }
            list
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a single shift leaves every
     * later field misread.
     */
    private constructor(parcel: Parcel) : this(
        productId = parcel.readLong(),
        quantity = parcel.readInt(),
        choices = parcel.createSubclassedList(),
        composition = parcel.createSubclassedList(),
        canAdds = parcel.createSubclassedList(),
        name = parcel.readString(),
        price = if (parcel.readInt() == 0) null else parcel.readDouble(),
        type = parcel.readString(),
        groupId = parcel.readString(),
        productClass = if (parcel.readInt() != 0) ProductClass.valueOf(parcel.readString()!!) else null,
    )

}
