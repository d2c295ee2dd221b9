package ru.ralnotra.android.common.model.ordering

import android.os.Parcel
import android.os.Parcelable

/**
 * @param subTotal - сумма без скидок и бонусов
 * @param totalSum - итоговая сумма к оплате
 * @param totalDiscount - сумма скидки
 * @param type - тип оплаты
 * @param serviceFee - модель комиссия сервисного сбора
 * @param isShowOfferBtn - показать ли кнопку купонов или акций
 * @param maxBonusRedeem - максимальный порог списания бонусов
 * @param showDelivery - показывать поле с информацией по доставке
 * @param info - информация о доставке для оформления заказа
 * @param toRedeemBonus - клиент хочет списать бонусы / получить бонусы
 * @param charitySum - сумма пожертвования
 */


data class CheckoutCartTotal(
        val subTotal: Double,
        val totalSum: Double,
        val totalDiscount: Double,
        val type: PaymentTypeBtn,
        val isShowOfferBtn: Boolean,
        val serviceFee: ServiceFee,
        val info: PlaceOrderCartDeliveryInfo,
        val maxBonusRedeem: Double?,
        val showDelivery: Boolean,
        val toRedeemBonus: Boolean,
        val charitySum: Double?
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them. A nullable Double arrives as
     * a 0/1 flag, and the value follows only when the flag is 1.
     */
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            PaymentTypeBtn.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            ServiceFee.CREATOR.createFromParcel(parcel),
            PlaceOrderCartDeliveryInfo.CREATOR.createFromParcel(parcel),
            parcel.takeIf { it.readInt() != 0 }?.readDouble(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.takeIf { it.readInt() != 0 }?.readDouble()
    )

    /**
     * Any reorder or new field here needs the same change in the Parcel constructor, or every
     * later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(subTotal)
        parcel.writeDouble(totalSum)
        parcel.writeDouble(totalDiscount)
        // Stored by enum name, so valueOf throws when reading if the name no longer matches a
        // PaymentTypeBtn constant.
        parcel.writeString(type.name)
        parcel.writeInt(if (isShowOfferBtn) 1 else 0)
        serviceFee.writeToParcel(parcel, flags)
        info.writeToParcel(parcel, flags)
        // A 0 flag means no double follows, and the reader then skips readDouble.
        if (maxBonusRedeem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(maxBonusRedeem)
        }
        parcel.writeInt(if (showDelivery) 1 else 0)
        parcel.writeInt(if (toRedeemBonus) 1 else 0)
        if (charitySum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(charitySum)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckoutCartTotal> {
        override fun createFromParcel(parcel: Parcel): CheckoutCartTotal {
            return CheckoutCartTotal(parcel)
        }

        override fun newArray(size: Int): Array<CheckoutCartTotal?> {
            return arrayOfNulls(size)
        }
    }

}
