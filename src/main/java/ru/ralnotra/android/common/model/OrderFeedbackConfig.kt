/*
 * Holds one feedback rating option with its suggestions, comment text and question, readable by
 * Gson and passable through a Parcel.
 */
package ru.ralnotra.android.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderFeedbackConfig(
    val rating: Int,
    val suggests: List<String>,
    @field:SerializedName("comment_text") val commentText: String,
    val question: String
) : Parcelable {

    /**
     * Fields are written in the order createFromParcel reads them; reordering either side corrupts
     * every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rating)
        parcel.writeStringList(suggests)
        parcel.writeString(commentText)
        parcel.writeString(question)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderFeedbackConfig> {

        /**
         * The non-null asserts throw if the parcel holds null at that position.
         */
        override fun createFromParcel(parcel: Parcel): OrderFeedbackConfig =
            OrderFeedbackConfig(
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<OrderFeedbackConfig?> = arrayOfNulls(size)
    }
}
