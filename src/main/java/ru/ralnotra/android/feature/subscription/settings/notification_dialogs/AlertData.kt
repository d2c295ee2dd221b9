/*
 * Carries the text of a simple alert dialog as resource-backed strings, so it can be passed
 * through a Parcel. writeToParcel and the nested creator must keep the same field order: title,
 * message, positive button, negative button. The companion builds two ready-made instances for the
 * outcome of cancelling a subscription, and both have a single button.
 */
package ru.ralnotra.android.feature.subscription.settings.notification_dialogs

import android.os.Parcel
import android.os.Parcelable
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.feature.subscription.R

data class AlertData(
    @JvmField val title: ResourceString,
    @JvmField val message: ResourceString?,
    @JvmField val positiveBtn: ResourceString,
    @JvmField val negativeBtn: ResourceString?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * writeParcelable also accepts null, so the optional message and negative button come back as
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(title, flags)
        parcel.writeParcelable(message, flags)
        parcel.writeParcelable(positiveBtn, flags)
        parcel.writeParcelable(negativeBtn, flags)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AlertData> = AlertDataCreator()

        /**
         * Tells that the subscription's extension was cancelled.
         */
        fun successfulCancellationAlertData() = AlertData(
            ResourceString(R.string.feature_subscription_settings_cancellation_success_alert_title),
            ResourceString(R.string.feature_subscription_settings_cancellation_success_alert_message),
            ResourceString(R.string.feature_subscription_settings_cancellation_alert_ok),
            null
        )

        /**
         * Shows the server's [message] under the cancellation error title.
         */
        fun cancellationErrorAlert(message: String) = AlertData(
            ResourceString(R.string.feature_subscription_settings_cancellation_error_alert_title),
            ResourceString(R.string.feature_subscription_settings_cancellation_error_alert_message, message),
            ResourceString(R.string.feature_subscription_settings_cancellation_alert_ok),
            null
        )
    }

    /**
     * Rebuilds an AlertData, using this class's class loader for the nested ResourceString values.
     */
    class AlertDataCreator : Parcelable.Creator<AlertData> {
        override fun createFromParcel(parcel: Parcel): AlertData {
            // Reads must follow the write order in writeToParcel. The !! restores the non-null
            // type of title and positiveBtn, and throws if a null was read.
            val title = parcel.readParcelable<ResourceString>(AlertData::class.java.classLoader)!!
            val message = parcel.readParcelable<ResourceString>(AlertData::class.java.classLoader)
            val positiveBtn = parcel.readParcelable<ResourceString>(AlertData::class.java.classLoader)!!
            val negativeBtn = parcel.readParcelable<ResourceString>(AlertData::class.java.classLoader)
            return AlertData(title, message, positiveBtn, negativeBtn)
        }

        override fun newArray(size: Int): Array<AlertData?> {
            return kotlin.arrayOfNulls(size)
        }
    }
}
