// Stand-in for the app's backend: the account changes behind the profile screens. E-mail change
// (the new address is kept unconfirmed, as a confirmation mail would still have to be opened),
// phone change and profile deletion (each confirmed by the SMS code the stand-in sends, as at
// sign-in; a resent code for any ticket), and unbinding a social network.
package ru.ralnotra.stub.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.UUID

internal class StubAccountChanges(private val accounts: StubAccounts) {

    /** Delete tickets issued by the check, to the user they were issued to. */
    private val deleteChecks = mutableMapOf<String, StubAccounts.User>()
    /** SMS tickets of a started deletion, to the user to delete. */
    private val deletions = mutableMapOf<String, StubAccounts.User>()
    /** SMS tickets of a started phone change, to the user whose phone changes. */
    private val phoneChanges = mutableMapOf<String, StubAccounts.User>()

    /** The answer to a call to one of these routes (404 for any other). */
    fun route(method: String, path: String, body: JsonElement?, user: StubAccounts.User?): JsonElement? =
        when ("$method $path") {
            "POST /api/v1/user/email" -> changeEmail(signedIn(user), body.field("email"), body.obj()["subscribe"]?.asBoolean)
            "POST /api/v1/user/phone" -> changePhone(signedIn(user), body.field("phone"))
            "POST /api/v1/user/phone/resend" -> resend(body.field("ticket"))
            "PATCH /api/v1/user/socialNetworks" -> saveSocialNetworks(signedIn(user), body.obj())
            "GET /api/v1/user/delete/check" -> deleteCheck(signedIn(user))
            "POST /api/v1/user/delete" -> delete(signedIn(user), body.field("ticket"))
            "POST /api/v1/user/delete/confirm" ->
                confirmDelete(signedIn(user), body.field("ticket"), body.field("code"))
            else -> throw Reply(404, message = "no route $method $path")
        }

    private fun signedIn(user: StubAccounts.User?) = user ?: throw Reply(401, message = "not signed in")

    /** EmailResponse (empty): the address replaces the stored one, unconfirmed; subscribe sets the mailing. */
    private fun changeEmail(user: StubAccounts.User, email: String, subscribe: Boolean?): JsonElement {
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw badRequest("invalid e-mail")
        user.profile.addProperty("email", email)
        user.profile.addProperty("emailVerified", false)
        subscribe?.let { user.settings.addProperty("emailNotifications", it) }
        return JsonObject()
    }

    /** TicketResponse: a code goes by SMS to the new phone, unless another account has it. */
    private fun changePhone(user: StubAccounts.User, phone: String): JsonElement {
        if (accounts.users[phone]?.let { it !== user } == true) throw badRequest("the phone belongs to another account")
        return accounts.sendCode(phone).also { phoneChanges[it["ticket"].asString] = user }
    }

    /** TicketResponse: a new code for the ticket's phone (a sign-in's or a phone change's), under a new ticket. */
    private fun resend(ticket: String): JsonElement {
        val phone = accounts.phoneOfTicket(ticket) ?: throw badRequest("unknown ticket")
        return accounts.sendCode(phone).also { sent -> phoneChanges.remove(ticket)?.let { phoneChanges[sent["ticket"].asString] = it } }
    }

    /**
     * The app confirms a phone change's code as it confirms a sign-in's (PhoneVerifyUseCase calls
     * the sign-in confirmation for both): for a change ticket, the account moves to the new phone
     * once the code is the one sent, and gets new tokens (TokenResponse). Null for another ticket.
     */
    fun confirmPhoneChange(ticket: String, code: String): JsonObject? {
        val user = phoneChanges[ticket] ?: return null
        val phone = accounts.checkCode(ticket, code)
        phoneChanges.remove(ticket)
        accounts.users.values.remove(user)
        accounts.users[phone] = user
        user.profile.addProperty("phone", phone)
        return accounts.issueTokens(user).apply { addProperty("firstLogin", false) }
    }

    private fun saveSocialNetworks(user: StubAccounts.User, request: JsonObject): JsonElement? {
        request["vkontakte"]?.takeUnless { it.isJsonNull }?.let { user.socialNetworks.add("vkontakte", it) }
        return null
    }

    /** DeleteCheckResponse: the points the account would lose, its phone and a ticket to delete it. */
    private fun deleteCheck(user: StubAccounts.User) = JsonObject().apply {
        val ticket = UUID.randomUUID().toString().also { deleteChecks[it] = user }
        addProperty("bonuses", user.points)
        addProperty("awards", 0)
        addProperty("phone", user.profile["phone"].asString)
        addProperty("ticket", ticket)
    }

    /** TicketResponse: the check's ticket starts the deletion; its code goes by SMS to the account's phone. */
    private fun delete(user: StubAccounts.User, checkTicket: String): JsonElement {
        if (deleteChecks[checkTicket] !== user) throw badRequest("unknown ticket")
        return accounts.sendCode(user.profile["phone"].asString).also { deletions[it["ticket"].asString] = user }
    }

    /** TokenResponse (empty): with the code sent, the account and its sessions are gone. */
    private fun confirmDelete(user: StubAccounts.User, ticket: String, code: String): JsonElement {
        if (deletions[ticket] !== user) throw badRequest("unknown ticket")
        accounts.checkCode(ticket, code)
        deletions.values.removeAll { it === user }
        deleteChecks.values.removeAll { it === user }
        accounts.users.values.remove(user)
        accounts.logout(user)
        return JsonObject()
    }

    private fun phoneOf(ticket: String): String =
        accounts.phoneOfTicket(ticket) ?: throw badRequest("unknown ticket")
}
