/*
 * Models every payment method checkout can offer as one sealed type, so they can travel in Android
 * bundles and intents as Parcelable values. Each variant supplies an analytics name and an order
 * request name, and the flags about saving and charity fall back to false unless a variant's
 * constructor sets them. Each variant also writes its fields to a Parcel in a fixed order, and its
 * CREATOR reads them back in that same order. Fields that can be null are preceded by an int flag,
 * 1 when a value follows and 0 when none does. The no-field methods are singleton objects that
 * share one generic creator.
 */
package ru.ralnotra.android.common.model.ordering

import android.os.Parcel
import android.os.Parcelable

sealed class PaymentMethod : Parcelable {
    /**
     * Several variants share the same analytics and request names, so these strings alone cannot
     * tell those variants apart; only the Kotlin type can.
     */
    abstract val analyticsName: String
    abstract val orderRequestName: String

    /**
     * These three stay false for any variant that does not override them with constructor
     * parameters, such as the binding, Card, Yookassa and one-off variants.
     */
    open val defaultIsSaved = false
    open val isAvailableToSave = false
    open val isCharityAvailable = false

    /**
     * Parcel layout: presence int, then the enum constant's name only if the int is 1, then three
     * ints for isCharityAvailable, isAvailableToSave and defaultIsSaved, in that order.
     */
    data class SbpSingleUse(val paymentService: PaymentService?,
                            override val isCharityAvailable: Boolean,
                            override val isAvailableToSave: Boolean,
                            override val defaultIsSaved: Boolean) : PaymentMethod() {
        companion object {
            /**
             * The const is shared by name, so the one-off SBP object sends the same order request
             * value as this class.
             */
            const val requestName = "sbp"

            @JvmField
            val CREATOR: Parcelable.Creator<SbpSingleUse> = object : Parcelable.Creator<SbpSingleUse> {
                // The flag is read first and the string only when the flag is non-zero, which
                // matches writeToParcel; valueOf throws if the stored name is no longer a
                // PaymentService constant. The three boolean reads must stay in the order they
                // were written, because Parcel fields are positional.
                override fun createFromParcel(parcel: Parcel): SbpSingleUse = SbpSingleUse(paymentService = parcel.readInt().takeIf { it != 0 }?.let { PaymentService.valueOf(parcel.readString()!!) },
                        isCharityAvailable = parcel.readInt() != 0,
                        isAvailableToSave = parcel.readInt() != 0,
                        defaultIsSaved = parcel.readInt() != 0)

                override fun newArray(size: Int): Array<SbpSingleUse?> = arrayOfNulls(size)
            }
        }

        override val analyticsName = "payment_method_sbp"
        override val orderRequestName = requestName

        override fun describeContents() = 0

        /**
         * Writes fields in the exact order createFromParcel reads them; adding or reordering a
         * field here needs the same change in CREATOR.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (paymentService == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(paymentService.name)
            }
            // Booleans are encoded as 1 or 0 ints, and any non-zero value reads back as true.
            parcel.writeInt(if (isCharityAvailable) 1 else 0)
            parcel.writeInt(if (isAvailableToSave) 1 else 0)
            parcel.writeInt(if (defaultIsSaved) 1 else 0)
        }
    }

    /**
     * Same parcel layout and read order as SbpSingleUse, differing only in its names.
     */
    data class SberPaySingleUse(val paymentService: PaymentService?,
                                override val isCharityAvailable: Boolean,
                                override val isAvailableToSave: Boolean,
                                override val defaultIsSaved: Boolean) : PaymentMethod() {
        companion object {
            const val requestName = "sberPay"

            @JvmField
            val CREATOR: Parcelable.Creator<SberPaySingleUse> = object : Parcelable.Creator<SberPaySingleUse> {
                override fun createFromParcel(parcel: Parcel): SberPaySingleUse = SberPaySingleUse(paymentService = parcel.readInt().takeIf { it != 0 }?.let { PaymentService.valueOf(parcel.readString()!!) },
                        isCharityAvailable = parcel.readInt() != 0,
                        isAvailableToSave = parcel.readInt() != 0,
                        defaultIsSaved = parcel.readInt() != 0)

                override fun newArray(size: Int): Array<SberPaySingleUse?> = arrayOfNulls(size)
            }
        }

        override val analyticsName = "payment_method_sber_pay"
        override val orderRequestName = requestName

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (paymentService == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(paymentService.name)
            }
            parcel.writeInt(if (isCharityAvailable) 1 else 0)
            parcel.writeInt(if (isAvailableToSave) 1 else 0)
            parcel.writeInt(if (defaultIsSaved) 1 else 0)
        }
    }

    /**
     * Same parcel layout as SbpSingleUse; paymentService is private, yet it is still written to
     * the parcel and takes part in the data class equality.
     */
    data class CardSingleUse(private val paymentService: PaymentService?,
                             override val isCharityAvailable: Boolean,
                             override val isAvailableToSave: Boolean,
                             override val defaultIsSaved: Boolean) : PaymentMethod() {
        companion object {
            const val requestName = "card"

            @JvmField
            val CREATOR: Parcelable.Creator<CardSingleUse> = object : Parcelable.Creator<CardSingleUse> {
                override fun createFromParcel(parcel: Parcel): CardSingleUse = CardSingleUse(paymentService = parcel.readInt().takeIf { it != 0 }?.let { PaymentService.valueOf(parcel.readString()!!) },
                        isCharityAvailable = parcel.readInt() != 0,
                        isAvailableToSave = parcel.readInt() != 0,
                        defaultIsSaved = parcel.readInt() != 0)

                override fun newArray(size: Int): Array<CardSingleUse?> = arrayOfNulls(size)
            }
        }

        override val analyticsName = "payment_method_card"
        override val orderRequestName = requestName

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (paymentService == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(paymentService.name)
            }
            parcel.writeInt(if (isCharityAvailable) 1 else 0)
            parcel.writeInt(if (isAvailableToSave) 1 else 0)
            parcel.writeInt(if (defaultIsSaved) 1 else 0)
        }
    }

    /**
     * Parcel layout: id, bank, then the charity flag as an int. Both strings are non-null, so the
     * !! on read holds for parcels this class wrote.
     */
    data class SbpBindings(val id: String, val bank: String, override val isCharityAvailable: Boolean) : PaymentMethod() {
        companion object {
            const val requestName = "sbp_binding"

            @JvmField
            val CREATOR: Parcelable.Creator<SbpBindings> = object : Parcelable.Creator<SbpBindings> {
                // Reads the two strings before the int, the same order writeToParcel uses.
                override fun createFromParcel(parcel: Parcel): SbpBindings = SbpBindings(id = parcel.readString()!!,
                        bank = parcel.readString()!!,
                        isCharityAvailable = parcel.readInt() != 0)

                override fun newArray(size: Int): Array<SbpBindings?> = arrayOfNulls(size)
            }
        }

        override val analyticsName = "binding_sbp"
        override val orderRequestName = requestName

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(bank)
            parcel.writeInt(if (isCharityAvailable) 1 else 0)
        }
    }

    /**
     * Same three-field layout as SbpBindings, with pan in place of bank.
     */
    data class SberPayBindings(val id: String, val pan: String, override val isCharityAvailable: Boolean) : PaymentMethod() {
        companion object {
            const val requestName = "sberPay_binding"

            @JvmField
            val CREATOR: Parcelable.Creator<SberPayBindings> = object : Parcelable.Creator<SberPayBindings> {
                override fun createFromParcel(parcel: Parcel): SberPayBindings = SberPayBindings(id = parcel.readString()!!,
                        pan = parcel.readString()!!,
                        isCharityAvailable = parcel.readInt() != 0)

                override fun newArray(size: Int): Array<SberPayBindings?> = arrayOfNulls(size)
            }
        }

        override val analyticsName = "binding_bank_app_sber"
        override val orderRequestName = requestName

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(pan)
            parcel.writeInt(if (isCharityAvailable) 1 else 0)
        }
    }

    /**
     * Parcel layout: id, number, brand presence int, brand constant name if present, then the
     * charity flag.
     */
    data class CardBindings(val id: String,
                            val number: String,
                            val brand: Brand?,
                            override val isCharityAvailable: Boolean) : PaymentMethod() {
        /**
         * Brand is stored in the parcel by constant name, so renaming a constant makes valueOf
         * fail on parcels that hold the old name; brandName is only display text.
         */
        enum class Brand(val brandName: String) {
            MASTERCARD("MasterCard"),
            VISA("Visa"),
            MIR("Mir"),
            DINERSCLUB("Diners Club"),
            JCBINTERNATIONAL("JCB International"),
            DISCOVER("Discover"),
            AMERICANEXPRESS("American Express"),
            MAESTRO("Maestro"),
            CHINAUNIONPAY("China UnionPay"),
            UEC("UEC")
        }

        companion object {
            const val requestName = "card_binding"

            @JvmField
            val CREATOR: Parcelable.Creator<CardBindings> = object : Parcelable.Creator<CardBindings> {
                // The brand string is read only when the presence int is non-zero, so a null brand
                // leaves the charity int as the next value read.
                override fun createFromParcel(parcel: Parcel): CardBindings = CardBindings(id = parcel.readString()!!,
                        number = parcel.readString()!!,
                        brand = parcel.readInt().takeIf { it != 0 }?.let { Brand.valueOf(parcel.readString()!!) },
                        isCharityAvailable = parcel.readInt() != 0)

                override fun newArray(size: Int): Array<CardBindings?> = arrayOfNulls(size)
            }
        }

        override val analyticsName = "binding_card"
        override val orderRequestName = requestName

        /**
         * Prefixes the brand's display name when there is one: VISA with number "•• 1234" gives
         * "Visa •• 1234", and a null brand gives "•• 1234".
         */
        val numberWithBrand: String
            get() = brand?.brandName?.let { "$it $number" } ?: number

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(number)
            // The name below is written only when brand is non-null, which keeps the reader's
            // conditional readString aligned.
            parcel.writeInt(brand?.let { 1 }
                    ?: 0)
            brand?.let { parcel.writeString(it.name) }
            parcel.writeInt(if (isCharityAvailable) 1 else 0)
        }
    }

    /**
     * The checkout list's set: a saved card, the one-off methods as objects and the Yookassa
     * bindings. Request and analytics names are those of the matching methods above.
     */
    data class Card(val id: String, val number: String, val brand: Brand?) : PaymentMethod() {
        /**
         * A separate enum from CardBindings.Brand with the same constants; the two types are not
         * interchangeable, although their stored names match.
         */
        enum class Brand(val brandName: String) {
            MASTERCARD("MasterCard"),
            VISA("Visa"),
            MIR("Mir"),
            DINERSCLUB("Diners Club"),
            JCBINTERNATIONAL("JCB International"),
            DISCOVER("Discover"),
            AMERICANEXPRESS("American Express"),
            MAESTRO("Maestro"),
            CHINAUNIONPAY("China UnionPay"),
            UEC("UEC")
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Card> = object : Parcelable.Creator<Card> {
                override fun createFromParcel(parcel: Parcel): Card = Card(id = parcel.readString()!!,
                        number = parcel.readString()!!,
                        brand = parcel.readInt().takeIf { it != 0 }?.let { Brand.valueOf(parcel.readString()!!) })

                override fun newArray(size: Int): Array<Card?> = arrayOfNulls(size)
            }
        }

        override val analyticsName = "binding_card"
        /**
         * Uses the saved-card request value, so an order cannot tell this from CardBindings; its
         * charity and saving flags keep the false defaults.
         */
        override val orderRequestName = CardBindings.requestName

        /**
         * Same formatting as CardBindings.numberWithBrand: brand display name, a space, then the
         * number, or just the number when brand is null.
         */
        val fullCardName: String
            get() = brand?.brandName?.let { "$it $number" } ?: number

        override fun describeContents() = 0

        /**
         * Same layout as CardBindings minus the trailing charity int, so the two classes' parcels
         * are not readable by each other's creators.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(number)
            parcel.writeInt(brand?.let { 1 } ?: 0)
            brand?.let { parcel.writeString(it.name) }
        }
    }

    /**
     * Writes only id and bank; the request and analytics names come from SbpBindings, and
     * isCharityAvailable keeps its false default.
     */
    data class YookassaSbpBindings(val id: String, val bank: String) : PaymentMethod() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<YookassaSbpBindings> = object : Parcelable.Creator<YookassaSbpBindings> {
                override fun createFromParcel(parcel: Parcel): YookassaSbpBindings =
                        YookassaSbpBindings(id = parcel.readString()!!, bank = parcel.readString()!!)

                override fun newArray(size: Int): Array<YookassaSbpBindings?> = arrayOfNulls(size)
            }
        }

        override val analyticsName = "binding_sbp"
        override val orderRequestName = SbpBindings.requestName

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(bank)
        }
    }

    /**
     * Like YookassaSbpBindings, with pan in place of bank and names taken from SberPayBindings.
     */
    data class YookassaSberPayBindings(val id: String, val pan: String) : PaymentMethod() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<YookassaSberPayBindings> = object : Parcelable.Creator<YookassaSberPayBindings> {
                override fun createFromParcel(parcel: Parcel): YookassaSberPayBindings =
                        YookassaSberPayBindings(id = parcel.readString()!!, pan = parcel.readString()!!)

                override fun newArray(size: Int): Array<YookassaSberPayBindings?> = arrayOfNulls(size)
            }
        }

        override val analyticsName = "binding_bank_app_sber"
        override val orderRequestName = SberPayBindings.requestName

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(pan)
        }
    }

    /** The one-off methods carry no fields, so their parcels are empty. */
    sealed class OneOff(override val analyticsName: String, override val orderRequestName: String) : PaymentMethod() {
        /**
         * Parcelable's describeContents is 0 here because no file descriptors are written.
         */
        override fun describeContents() = 0

        /**
         * Nothing is written, and each creator returns the existing object, so an unparceled
         * one-off is the same instance and identity checks keep working.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = Unit
    }

    /**
     * Shares its analytics name and request value with CardSingleUse through the constant, so only
     * the type tells the two apart.
     */
    object NewCard : OneOff("payment_method_card", CardSingleUse.requestName) {
        @JvmField
        val CREATOR: Parcelable.Creator<NewCard> = OneOffCreator(NewCard)
    }

    object SberPay : OneOff("payment_method_sber_pay", SberPaySingleUse.requestName) {
        @JvmField
        val CREATOR: Parcelable.Creator<SberPay> = OneOffCreator(SberPay)
    }

    /**
     * Has the same analytics name and request value as SberPay; code that must tell them apart has
     * to check the object type.
     */
    object YookassaSber : OneOff("payment_method_sber_pay", SberPaySingleUse.requestName) {
        @JvmField
        val CREATOR: Parcelable.Creator<YookassaSber> = OneOffCreator(YookassaSber)
    }

    object YookassaSbp : OneOff("payment_method_sbp", SbpSingleUse.requestName) {
        @JvmField
        val CREATOR: Parcelable.Creator<YookassaSbp> = OneOffCreator(YookassaSbp)
    }

    /**
     * Generic creator for the one-off objects: it reads nothing from the parcel and hands back the
     * single instance it was built with.
     */
    private class OneOffCreator<T : OneOff>(private val method: T) : Parcelable.Creator<T> {
        override fun createFromParcel(parcel: Parcel): T = method

        /**
         * arrayOfNulls needs a reified type, which a class type parameter cannot be, so the array
         * is created by reflection from the object's runtime class, and the unchecked cast matches
         * that element type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(method.javaClass, size) as Array<T?>
    }
}
