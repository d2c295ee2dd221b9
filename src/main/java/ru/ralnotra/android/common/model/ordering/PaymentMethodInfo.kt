/*
 * Holds the payment methods offered for an order, the preselected one and optional invoice
 * details, and flattens itself to a Parcel. writeToParcel and createFromParcel must walk the
 * fields in the same order: method count, each method, default method, the saved flag with its
 * presence marker, three strings, then the service name.
 */
package ru.ralnotra.android.common.model.ordering

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethodInfo(
    val availableMethods: Set<PaymentMethod>,
    val defaultMethod: PaymentMethod?,
    val isSaved: Boolean? = null,
    val confirmationUrl: String? = null,
    val invoiceId: String? = null,
    val postBackUrl: String? = null,
    val paymentService: PaymentService? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PaymentMethodInfo> {
        /**
         * Kotlin evaluates constructor arguments left to right, so the reads below run in the
         * order writeToParcel wrote the fields; a null method element makes the !! throw, and
         * LinkedHashSet keeps the written order.
         */
        override fun createFromParcel(parcel: Parcel): PaymentMethodInfo {
            val availableMethodsSize = parcel.readInt()
            val availableMethods = LinkedHashSet<PaymentMethod>(availableMethodsSize)
            repeat(availableMethodsSize) {
                availableMethods.add(parcel.readParcelable(PaymentMethodInfo::class.java.classLoader)!!)
            }
            return PaymentMethodInfo(
                availableMethods,
                parcel.readParcelable(PaymentMethodInfo::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()?.let { PaymentService.valueOf(it) }
            )
        }

        override fun newArray(size: Int): Array<PaymentMethodInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(availableMethods.size)
        availableMethods.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeParcelable(defaultMethod, flags)
        // Null is written as a lone 0 and a value as 1 followed by 1 or 0, so false goes out as
        // 1,0 and reads back as false.
        if (isSaved == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSaved) 1 else 0)
        }
        parcel.writeString(confirmationUrl)
        parcel.writeString(invoiceId)
        parcel.writeString(postBackUrl)
        parcel.writeString(paymentService?.name)
    }
}
