/*
 * Checks that SubscriptionRepositoryImpl passes its checkout choices to getSubscriptionPaymentInfo
 * and turns the reply into PaymentInfo. A reflective McDonaldsApi proxy answers only that method,
 * with a fixed reply, and appends its first two arguments to sent. Every other API method returns
 * null. The preferences are real objects over the Robolectric application. pay() supplies the same
 * fixed arguments in both tests, so the first test can match each argument to a request field.
 */
package ru.ralnotra.android.repository.subscription.impl

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.subscription.CheckoutInfo
import ru.ralnotra.android.datasource.api.GsonJsonConverter
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.response.CheckoutPayResponse
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences

@RunWith(RobolectricTestRunner::class)
class SubscriptionRepositoryImplTest {

    /**
     * Holds the subscription id followed by the request object, in call order; it is fresh for
     * each test because JUnit makes a new instance per test.
     */
    private val sent = mutableListOf<Any?>()

    private fun repository(response: CheckoutPayResponse): SubscriptionRepositoryImpl {
        val api = Proxy.newProxyInstance(McDonaldsApi::class.java.classLoader, arrayOf(McDonaldsApi::class.java)) { _, method, args ->
            if (method.name == "getSubscriptionPaymentInfo") {
                sent += args[0]
                sent += args[1]
                Result.Success(response)
            } else null
        } as McDonaldsApi
        val context = RuntimeEnvironment.getApplication()
        val converter = GsonJsonConverter(Gson())
        return SubscriptionRepositoryImpl(api, AppPreferences(context, converter), UserPreferences(context, converter))
    }

    private suspend fun SubscriptionRepositoryImpl.pay() =
        getSubscriptionPaymentInfo("sub", "option", CheckoutInfo.Method.CARD, "card", "a@b.c", true, false)

    @Test
    fun payRequestCarriesTheCheckoutChoicesAndItsReplyBecomesPaymentInfo() {
        // The reply's Meta holds the return URL before the form URL, yet PaymentInfo expects the
        // form URL before the return URL, so the mapping must swap them: ("pay-1", null, back,
        // form) becomes (null, "pay-1", form, back).
        val repository = repository(CheckoutPayResponse("pay-1", CheckoutPayResponse.Meta(null, "https://back", "https://form")))

        val result = runBlocking { repository.pay() }

        assertEquals(Result.Success(PaymentInfo(null, "pay-1", "https://form", "https://back")), result)
        assertEquals("sub", sent[0])
        // Serializing and reparsing as a JsonObject lets the checks read fields by their JSON
        // names, without depending on the request class.
        val request = JsonParser.parseString(Gson().toJson(sent[1])).asJsonObject
        assertEquals("option", request["id"].asString)
        assertEquals("card", request["cardId"].asString)
        assertEquals("a@b.c", request["email"].asString)
        assertEquals(true, request["mailing"].asBoolean)
        assertEquals(false, request["autoRenew"].asBoolean)
    }

    @Test
    fun aReplyWithoutPaymentIdCannotBePaid() {
        // A reply with no payment id and no meta.
        val result = runBlocking { repository(CheckoutPayResponse(null, null)).pay() }

        // Only the failure is compared, so any other content of the error does not matter.
        assertEquals(ConflictFailure.Invalid, (result as Result.Error).failure)
    }
}
