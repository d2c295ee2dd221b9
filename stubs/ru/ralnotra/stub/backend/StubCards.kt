// Stand-in for the app's backend: adding a card to the signed-in user's account
// (POST /api/v1/user/addCard, McDonaldsApi.addCardForUser -> CheckoutMobilePayResponse), as the
// subscription's extension settings ask when the user picks a new card. Each call records a card
// binding for the user and names the payment page that would bind it; the stand-in serves no
// payment page, so no card is saved (the binding stays unpaid).
package ru.ralnotra.stub.backend

import com.google.gson.JsonObject
import java.util.UUID

class StubCards internal constructor() {

    private val bindings = mutableMapOf<String, MutableList<String>>()

    /** The card bindings this phone's user started, none of them paid. */
    fun bindingsOf(phone: String): List<String> = synchronized(bindings) { bindings[phone].orEmpty().toList() }

    internal fun route(method: String, path: String, user: StubAccounts.User?, baseUrl: String): Reply? {
        if (method != "POST" || path != "/api/v1/user/addCard") return null
        val phone = (user ?: throw Reply(401, message = "not signed in")).phone
        val id = UUID.randomUUID().toString()
        synchronized(bindings) { bindings.getOrPut(phone) { mutableListOf() } += id }
        return Reply(200, JsonObject().apply {
            add("meta", JsonObject().apply {
                addProperty("url", "${baseUrl}payment/card/$id")
                addProperty("postbackUrl", "${baseUrl}payment/card/$id/done")
            })
        })
    }
}
