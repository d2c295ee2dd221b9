/*
 * Mobile pay checkout reply whose nested meta holds postback and url strings.
 */
package ru.ralnotra.android.datasource.api.model.response

class CheckoutMobilePayResponse(
    val meta: Meta?
) {

    class Meta(
        val postbackUrl: String?,
        val url: String?
    )
}
