// Stand-in for the app's backend: sign-in with a social network's token (POST
// /api/v1/user/login/social, SocialRequest(socialType, token)). The backend asks the network whose
// user the token belongs to; StubVk plays VK's side of that check. Signed in, the VK user is bound
// to the account (unless another account holds it); signed out, the account bound to that VK user
// is signed in. Either way the answer is a TokenResponse for the account.
package ru.ralnotra.stub.backend

import com.google.gson.JsonElement
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap

/** VK's token check: the tokens VK issued, to the VK user each was issued to. */
object StubVk {
    private val tokens = Collections.synchronizedMap(mutableMapOf<String, String>())

    /** A new token for this VK user, as the VK app hands it to the app after the user signs in. */
    fun signIn(vkUserId: String): String = UUID.randomUUID().toString().also { tokens[it] = vkUserId }

    fun userOf(token: String): String? = tokens[token]
}

internal class StubSocial(private val accounts: StubAccounts) {

    /** VK users to the accounts they were bound to. */
    private val boundVk = mutableMapOf<String, StubAccounts.User>()

    fun route(method: String, path: String, user: StubAccounts.User?, body: JsonElement?): JsonElement? =
        if ("$method $path" != "POST /api/v1/user/login/social") null
        else login(user, body.field("socialType"), body.field("token"))

    private fun login(user: StubAccounts.User?, type: String, token: String): JsonElement {
        if (type != "vkontakte") throw badRequest("unknown social network $type")
        val vkUser = StubVk.userOf(token) ?: throw badRequest("the VK token is not valid")
        // An account the user unbound VK from (StubAccountChanges) no longer holds it.
        val holder = boundVk[vkUser]?.takeIf { it.socialNetworks["vkontakte"]?.asBoolean == true }
        val account = when {
            user == null -> holder ?: throw badRequest("no account is bound to this VK profile")
            holder != null && holder !== user -> throw badRequest("this VK profile is bound to another account")
            else -> user
        }
        boundVk[vkUser] = account
        account.socialNetworks.addProperty("vkontakte", true)
        return accounts.issueTokens(account).apply { addProperty("firstLogin", false) }
    }
}

private val socials = Collections.synchronizedMap(WeakHashMap<StubAccounts, StubSocial>())

/** The social sign-in of these accounts (one per backend). */
internal val StubAccounts.social: StubSocial get() = socials.getOrPut(this) { StubSocial(this) }
