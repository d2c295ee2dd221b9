/*
 * Describes a partner offer in the advent calendar: three labels for the day before, the day
 * itself and the day after, a details link and an optional image. The outer class and its nested
 * Label both implement Parcelable by hand. Each CREATOR reads fields back in the exact order
 * writeToParcel wrote them, and value equality covers every field.
 */
package ru.ralnotra.android.common.model.advent

import android.os.Parcel
import android.os.Parcelable

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.Link

/**
 * detailsLink takes part in equals, hashCode, toString and parceling.
 */
class AdventPartnerOfferInfo(
    
    val labelDayBefore: Label,
    val labelInDay: Label,
    val labelDayAfter: Label,

    val detailsLink: Link,
    
    val image: Image?

) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Compares all five fields, so the labels are compared through Label.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdventPartnerOfferInfo) return false

        if (labelDayBefore != other.labelDayBefore) return false
        if (labelInDay != other.labelInDay) return false
        if (labelDayAfter != other.labelDayAfter) return false
        if (detailsLink != other.detailsLink) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        var result = labelDayBefore.hashCode()
        result = 31 * result + labelInDay.hashCode()
        result = 31 * result + labelDayAfter.hashCode()
        result = 31 * result + detailsLink.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "AdventPartnerOfferInfo(" +
                "labelDayBefore=$labelDayBefore, " +
                "labelInDay=$labelInDay, " +
                "labelDayAfter=$labelDayAfter, " +
                "detailsLink=$detailsLink, " +
                "image=$image" +
                ")"
    }

    /**
     * Labels are written inline with their own writeToParcel, not writeParcelable, so no class
     * name precedes them. The reader must therefore call Label.CREATOR directly, three times.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        labelDayBefore.writeToParcel(dest, flags)
        labelInDay.writeToParcel(dest, flags)
        labelDayAfter.writeToParcel(dest, flags)

        // The link goes through Java serialization, which the reader undoes with a cast to Link.
        dest.writeSerializable(detailsLink)

        // An int flag marks whether an image follows: 0 for none, 1 for an inline Image record.
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<AdventPartnerOfferInfo> =
            object : Parcelable.Creator<AdventPartnerOfferInfo> {

                // Kotlin evaluates constructor arguments left to right, so the three labels, the
                // link and the image flag are read in write order. Swapping any of them would
                // misread the parcel.
                override fun createFromParcel(parcel: Parcel) = parcel.run {
                    AdventPartnerOfferInfo(
                        Label.CREATOR.createFromParcel(this),
                        Label.CREATOR.createFromParcel(this),
                        Label.CREATOR.createFromParcel(this),
                        readSerializable() as Link,
                        if (readInt() == 0) {
                            null
                        } else {
                            Image.CREATOR.createFromParcel(this)
                        }
                    )
                }

                override fun newArray(size: Int): Array<AdventPartnerOfferInfo?> = arrayOfNulls(size)
            }

    }

    /**
     * A title and description pair in which either part may be null. writeString and readString
     * carry a null through the parcel unchanged.
     */
    class Label(

        val title: String?,
        val description: String?

    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Label) return false

            if (title != other.title) return false
            if (description != other.description) return false

            return true
        }

        override fun hashCode(): Int {
            // A null title or description contributes 0 to the hash.
            var result = title?.hashCode() ?: 0
            result = 31 * result + (description?.hashCode() ?: 0)

            return result
        }

        override fun toString(): String {
            return "Label(title=$title, description=$description)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(description)
        }

        companion object {

            @JvmField val CREATOR: Parcelable.Creator<Label> =
                object : Parcelable.Creator<Label> {
                    // Reads the title and then the description, matching writeToParcel.
                    override fun createFromParcel(parcel: Parcel) = parcel.run {
                        Label(readString(), readString())
                    }

                    override fun newArray(size: Int): Array<Label?> = arrayOfNulls(size)
                }

        }

    }

}
