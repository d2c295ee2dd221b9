// Stand-in for the app's backend: its users. Sign-in by phone (a ticket, then the SMS code sent for
// it, exchanged for an access and a refresh token), the signed-in user's profile and settings, and
// the loyalty points that orders earn and spend.
package ru.ralnotra.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

internal class StubAccounts {

    class User(val phone: String) {
        val uuid: String = UUID.randomUUID().toString()
        val profile = JsonObject().apply {
            addProperty("phone", phone)
            addProperty("gender", 0)
            addProperty("emailVerified", false)
        }
        val settings = JsonObject().apply {
            addProperty("emailNotifications", false)
            addProperty("smsNotifications", true)
        }
        /** SocialNetworks: the networks bound to the account (ProfileResponse.socialNetworks). */
        val socialNetworks = JsonObject().apply { addProperty("vkontakte", false) }
        var points = 0
        /** The loyalty code last issued to the user, which a cashier's scan would present. */
        var loyaltyCode: String? = null
        /** LoyaltyTransactionDto of each change of the points, oldest first (StubLoyalty.transactions). */
        val transactions = mutableListOf<JsonObject>()

        /** Moves the points by [amount] and records it under the transaction category [type]. */
        fun movePoints(amount: Int, type: String) {
            if (amount == 0) return
            points += amount
            transactions += JsonObject().apply {
                addProperty("id", UUID.randomUUID().toString())
                addProperty("amount", amount)
                addProperty("date", System.currentTimeMillis() / 1000)
                addProperty("type", type)
            }
        }
    }

    private class Ticket(val phone: String, val code: String)

    private val random = SecureRandom()
    private val signingKey = ByteArray(32).also { random.nextBytes(it) }
    internal val users = mutableMapOf<String, User>()
    private val tickets = mutableMapOf<String, Ticket>()
    private val sentCodes = mutableMapOf<String, String>()
    private val accessTokens = mutableMapOf<String, User>()
    private val refreshTokens = mutableMapOf<String, User>()

    /** The account changes (e-mail, phone, social networks, deletion): StubAccountChanges. */
    val changes by lazy { StubAccountChanges(this) }

    fun phoneOfTicket(ticketId: String): String? = tickets[ticketId]?.phone

    /** Whether any access token of this phone's user is still good. */
    fun hasSession(phone: String): Boolean = users[phone].let { user -> user != null && accessTokens.values.any { it === user } }

    fun profileOf(phone: String): JsonObject? = users[phone]?.profile

    fun settingsOf(phone: String): JsonObject? = users[phone]?.settings

    fun smsCodeFor(phone: String): String? = synchronized(sentCodes) { sentCodes[phone] }

    fun userOf(accessToken: String): User? = accessTokens[accessToken]

    fun loyaltyCodeOf(phone: String): String? = users[phone]?.loyaltyCode

    /** TicketResponse: a new ticket for the phone; its code goes out by "SMS" (smsCodeFor). */
    fun sendCode(phone: String): JsonObject {
        val ticket = UUID.randomUUID().toString()
        val code = "%04d".format(random.nextInt(10_000))
        tickets[ticket] = Ticket(phone, code)
        synchronized(sentCodes) { sentCodes[phone] = code }
        return JsonObject().apply {
            addProperty("ticket", ticket)
            addProperty("expirationTime", CODE_RESEND_SECONDS)
        }
    }

    /**
     * TokenResponse for the ticket's phone when the code is the one sent; firstLogin for a new user.
     * A phone change's ticket moves the account instead (StubAccountChanges.confirmPhoneChange).
     */
    fun confirm(ticketId: String, code: String): JsonObject {
        changes.confirmPhoneChange(ticketId, code)?.let { return it }
        val ticket = tickets[ticketId] ?: throw badRequest("unknown ticket")
        if (ticket.code != code) throw badRequest("wrong code")
        tickets.remove(ticketId)
        val firstLogin = ticket.phone !in users
        val user = users.getOrPut(ticket.phone) { User(ticket.phone) }
        return issueTokens(user).apply { addProperty("firstLogin", firstLogin) }
    }

    /** A new token pair for a refresh token; the old refresh token is spent. */
    fun refresh(refreshToken: String): JsonObject =
        issueTokens(refreshTokens.remove(refreshToken) ?: throw Reply(401, message = "unknown refresh token"))

    fun logout(user: User): JsonElement? {
        accessTokens.values.removeAll { it === user }
        refreshTokens.values.removeAll { it === user }
        return null
    }

    /** ProfileResponse. */
    fun profile(user: User) = JsonObject().apply {
        add("profile", user.profile)
        add("settings", user.settings)
        add("socialNetworks", user.socialNetworks)
        add("segments", JsonArray())
    }

    /** ProfileRequest: the fields sent (non-null) replace the stored ones. */
    fun saveProfile(user: User, request: JsonObject): JsonElement? {
        listOf("firstName", "birthday", "gender", "vehicleNumber", "vehicleColor").forEach { name ->
            request[name]?.takeUnless { it.isJsonNull }?.let { user.profile.add(name, it) }
        }
        return null
    }

    fun saveSettings(user: User, request: JsonObject): JsonElement? {
        listOf("emailNotifications", "smsNotifications").forEach { name ->
            request[name]?.takeUnless { it.isJsonNull }?.let { user.settings.add(name, it) }
        }
        return null
    }

    /** LoyaltyStatusDto: the points the user's orders have earned, less those spent. */
    fun loyaltyStatus(user: User) = JsonObject().apply {
        addProperty("isLoyaltyAvailable", true)
        addProperty("bonusCount", user.points)
        addProperty("loseCount", 0)
        add("bonusBurningTransaction", JsonArray())
    }

    /** LoyaltyCode: a new code for the user, good for LOYALTY_CODE_SECONDS, not scanned yet. */
    fun loyaltyCode(user: User) = JsonObject().apply {
        val code = "%08d".format(random.nextInt(100_000_000)).also { user.loyaltyCode = it }
        addProperty("code", code)
        addProperty("time", LOYALTY_CODE_SECONDS)
        addProperty("codeScanned", false)
    }

    /** The phone of a ticket when the code is the one sent for it; the ticket is spent. */
    fun checkCode(ticketId: String, code: String): String {
        val ticket = tickets[ticketId] ?: throw badRequest("unknown ticket")
        if (ticket.code != code) throw badRequest("wrong code")
        tickets.remove(ticketId)
        return ticket.phone
    }

    internal fun issueTokens(user: User): JsonObject {
        val access = jwt(user)
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = user
        refreshTokens[refresh] = user
        return JsonObject().apply {
            addProperty("access_token", access)
            addProperty("refresh_token", refresh)
        }
    }

    /** The access token is a signed JWT whose "uuid" claim UserPreferences.uuid reads. */
    private fun jwt(user: User): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val now = System.currentTimeMillis() / 1000
        val header = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = encoder.encodeToString(JsonObject().apply {
            addProperty("uuid", user.uuid)
            addProperty("jti", UUID.randomUUID().toString())
            addProperty("iat", now)
            addProperty("exp", now + ACCESS_TOKEN_SECONDS)
        }.toString().toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(signingKey, "HmacSHA256")) }
        return "$header.$payload.${encoder.encodeToString(mac.doFinal("$header.$payload".toByteArray()))}"
    }

    private companion object {
        const val CODE_RESEND_SECONDS = 60
        const val ACCESS_TOKEN_SECONDS = 3600
        const val LOYALTY_CODE_SECONDS = 300
    }
}
