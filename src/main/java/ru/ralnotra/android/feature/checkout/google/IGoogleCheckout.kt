/*
 * Contract for the Google variant of ICheckout, adding a replaceable gateway; create returns the
 * GoogleCheckout implementation.
 */
package ru.ralnotra.android.feature.checkout.google

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.ralnotra.android.feature.checkout.ICheckout

interface IGoogleCheckout : ICheckout<Any, Intent> {

    /**
     * Parcelable so it can be passed in bundles.
     */
    @Parcelize
    data class Gateway(
        val name: String,
        val merchantId: String,
        val merchantName: String?
    ) : Parcelable

    fun setCustomGateway(gateway: Gateway?)

    companion object {

        fun create(context: Context): GoogleCheckout =
            GoogleCheckout(context)
    }
}
