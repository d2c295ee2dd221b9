/*
 * Checks how CheckoutRepositoryImpl maps the backend's saved-card bindings into payment methods,
 * the default method and the payment service. The API proxy answers getUserCards by parsing a
 * given JSON string and throws on any other method. The repository gets real UserPreferences on
 * the Robolectric application.
 */
package ru.ralnotra.android.repository.checkout.impl

import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.ordering.PaymentService
import ru.ralnotra.android.datasource.api.GsonJsonConverter
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.response.UserCardResponse
import ru.ralnotra.android.datasource.pref.UserPreferences

/**
 * The saved cards as the checkout reads them: the backend's bindings, which one is the default,
 * and the payment service that takes the payment.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutRepositoryImplTest {

    /**
     * The Robolectric application, used only to build the preferences.
     */
    private val context = RuntimeEnvironment.getApplication()

    /** An API that answers only the saved-cards call, with the given JSON. */
    private fun api(cardsJson: String): McDonaldsApi = Proxy.newProxyInstance(
        McDonaldsApi::class.java.classLoader, arrayOf(McDonaldsApi::class.java)
    ) { _, method, _ ->
        if (method.name == "getUserCards") {
            Result.Success(Gson().fromJson(cardsJson, UserCardResponse::class.java))
        } else {
            // Throwing here makes the test fail if the repository reaches any other endpoint.
            throw UnsupportedOperationException(method.name)
        }
    } as McDonaldsApi

    @Test
    fun theDefaultCardAndThePaymentServiceComeFromTheBindings() = runBlocking {
        // Three bindings: a default VISA card, a non-default MASTERCARD card, and an entry of type
        // "unknown" with no pan or provider.
        val repository = CheckoutRepositoryImpl(
            api(
                """{"payment_service":"yookassa","cards":[
                    {"id":"c1","pan":"411111******1111","provider":"VISA","default":true,"type":"card"},
                    {"id":"c2","pan":"555555******4444","provider":"MASTERCARD","default":false,"type":"card"},
                    {"id":"x","type":"unknown"}]}"""
            ),
            UserPreferences(context, GsonJsonConverter(Gson()))
        )

        // The cast fails the test if the repository returns an error.
        val info = (repository.getUserCardsInfo("store") as Result.Success).data

        // As the checkout lists and the subscription's extension settings select them.
        val visa = PaymentMethod.Card("c1", "411111******1111", PaymentMethod.Card.Brand.VISA)
        val mastercard = PaymentMethod.Card("c2", "555555******4444", PaymentMethod.Card.Brand.MASTERCARD)
        // Only the two "card" entries become methods; the "unknown" entry "x" is expected to be
        // dropped.
        assertEquals(setOf(visa, mastercard), info.availableMethods)
        // The default is the binding with "default":true, here c1.
        assertEquals(visa, info.defaultMethod)
        // The string "yookassa" maps to PaymentService.YOOKASSA.
        assertEquals(PaymentService.YOOKASSA, info.paymentService)
    }
}
