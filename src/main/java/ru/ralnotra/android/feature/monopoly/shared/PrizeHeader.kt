/*
 * Holds a prize header's image, texts, optional partner and legal note, and moves them through a
 * Parcel by hand. writeToParcel and PrizeHeaderCreator must use the same field order, with an int
 * flag before partnerInfo that marks whether it was written. PartnerInfo follows the same pattern
 * with its own creator.
 */
package ru.ralnotra.android.feature.monopoly.shared

import android.os.Parcel
import android.os.Parcelable
import ru.ralnotra.android.common.model.Image

data class PrizeHeader(
    val image: Image?,
    val title: String?,
    val description: String?,
    val partnerInfo: PrizeHeader.PartnerInfo?,
    val legal: String? = null
): Parcelable, IPrize {

    /**
     * Computed once at construction from the data-class hashCode over the five constructor
     * properties, so headers with equal contents get equal values.
     */
    override val contentHash: Int = hashCode()

    /**
     * Every PrizeHeader returns this same id.
     */
    override val id: String get() {
        return "PrizeHeader"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(image, flags)
        parcel.writeString(title)
        parcel.writeString(description)
        // 0 marks a null partnerInfo; 1 is followed by its fields, which PartnerInfoCreator reads
        // directly from the same parcel.
        if (partnerInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            partnerInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(legal)
    }

    companion object {
        @JvmField
        val CREATOR = PrizeHeaderCreator()
    }

    data class PartnerInfo(
        val name: String?,
        val logo: Image?
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun hashCode(): Int {
            // Multiplies the logo hash by 31 and adds the name hash; a null logo and a null name
            // give 0.
            val logoHash = (logo?.hashCode() ?: 0) * 31
            return logoHash + (name?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "PartnerInfo(logo=$logo, name=$name)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(logo, flags)
            parcel.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = PartnerInfoCreator()
        }

        class PartnerInfoCreator: Parcelable.Creator<PartnerInfo> {
            override fun createFromParcel(parcel: Parcel): PartnerInfo {
                // Reads logo first and then name, matching writeToParcel, even though the
                // constructor takes name first.
                val logo: Image? = parcel.readParcelable(PartnerInfo::class.java.classLoader)
                val name = parcel.readString()
                return PartnerInfo(
                    name,
                    logo
                )
            }

            override fun newArray(size: Int): Array<PartnerInfo?> {
                return arrayOfNulls(size)
            }
        }
    }





    class PrizeHeaderCreator: Parcelable.Creator<PrizeHeader> {
        override fun createFromParcel(parcel: Parcel): PrizeHeader {
            return PrizeHeader(
                 parcel.readParcelable(PrizeHeader::class.java.classLoader),
                 parcel.readString(),
                 parcel.readString(),
                 if (parcel.readInt() == 0) {
                     null
                 } else {
                     PartnerInfo.CREATOR.createFromParcel(parcel)
                 },
                 parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PrizeHeader?> {
            return arrayOfNulls(size)
        }
    }

}
