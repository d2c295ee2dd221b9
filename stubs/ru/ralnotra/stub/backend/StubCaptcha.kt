// Stand-in for the app's backend: the sign-in's captcha check (POST /api/v1/user/check_captcha,
// McDonaldsApi.checkCaptcha). The captcha service that issues the captcha page's tokens cannot be
// had, so the stand-in takes a token the page handed over once, as single-use tokens are: a
// fresh one passes ("ok"), a missing or already used one fails with a message.
package ru.ralnotra.stub.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal class StubCaptcha {

    private val used = mutableSetOf<String>()

    /** CheckCaptchaResponse for CaptchaRequest's smartToken. */
    fun check(body: JsonElement?): JsonObject {
        val token = body.obj()["smartToken"]?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        val failure = when {
            token.isBlank() -> "smartToken is missing"
            !used.add(token) -> "token already used"
            else -> null
        }
        return JsonObject().apply {
            addProperty("status", if (failure == null) "ok" else "failed")
            failure?.let { addProperty("message", it) }
        }
    }
}
