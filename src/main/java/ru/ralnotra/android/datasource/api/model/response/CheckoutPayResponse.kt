/*
 * Checkout pay reply with an id and meta holding an order id plus postback and url strings.
 */
package ru.ralnotra.android.datasource.api.model.response

class CheckoutPayResponse(
    val id: String?,
    val meta: Meta?
) {

    class Meta(
        val orderId: String?,
        val postbackUrl: String?,
        val url: String?
    )
}
