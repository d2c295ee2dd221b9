/*
 * Builds the app's API client, points it at a local StubBackend through BuildTypeRepositoryImpl,
 * and rebuilds it to talk to that server. onMain runs construction and preference writes
 * synchronously on the main thread and returns their result. One test signs in with a phone number
 * and SMS code, stores the tokens, then reads the profile and cities. The other prices an order.
 */
package ru.ralnotra.android.datasource.api

import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import retrofit2.Retrofit
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.platform.PlatformImpl
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.datasource.api.model.request.OrderAmountRequest
import ru.ralnotra.android.datasource.api.model.request.PhoneRequest
import ru.ralnotra.android.datasource.api.model.request.TicketCodeRequest
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.repository.buildtype.impl.BuildTypeRepositoryImpl
import ru.ralnotra.android.services.ConnectivityService
import ru.ralnotra.stub.backend.StubBackend

/**
 * The app's API client pointed, through the build-type setting, at the backend's stand-in.
 * The main looper runs on its own thread, as on a device: the session storage waits on it.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class McDonaldsImplTest {

    /**
     * A fresh backend for each test, closed after it by stop.
     */
    private val backend = StubBackend()
    private val context = RuntimeEnvironment.getApplication()
    private val converter = GsonJsonConverter(Gson())
    /**
     * Both preference objects are shared by every client the test builds, so the endpoint chosen
     * through one client is read by the next.
     */
    private val userPreferences = onMain { UserPreferences(context, converter) }
    private val appPreferences = onMain { AppPreferences(context, converter) }

    @After
    fun stop() = backend.close()

    @Suppress("UNCHECKED_CAST")
    private fun <T> onMain(block: () -> T): T {
        var result: Any? = null
        // runOnMainSync blocks until the block has run on the main thread, so result is set before
        // it is read. The cast is unchecked because result is held as Any?.
        InstrumentationRegistry.getInstrumentation().runOnMainSync { result = block() }
        return result as T
    }

    /**
     * A client with fresh Retrofit and OkHttp builders, connectivity reported as network available
     * without VPN, and PlatformImpl.
     */
    private fun buildMcDonalds(): McDonalds = onMain {
        McDonaldsBuilder().build(
            context, { Retrofit.Builder() }, { OkHttpClient.Builder() }, Gson(), userPreferences, appPreferences,
            object : ConnectivityService {
                override val isNetworkAvailable = true
                override val isVpnEnabled = false
            },
            PlatformImpl()
        )
    }

    /**
     * The first client serves only BuildTypeRepositoryImpl. After selectEndpoint stores
     * backend.url, a second build picks up that URL, which the first test checks through baseUrl.
     */
    private fun chooseStandIn(): McDonalds {
        val buildTypes = BuildTypeRepositoryImpl(buildMcDonalds(), userPreferences, appPreferences)
        onMain { buildTypes.selectEndpoint(backend.url) }
        return buildMcDonalds()
    }

    /**
     * Casts to Success, so an error result fails the test with a ClassCastException.
     */
    private fun <T> Result<T>.data() = (this as Result.Success).data

    @Test
    fun signsInByPhoneAndReadsCitiesAndProfileFromTheChosenServer() {
        val mcDonalds = chooseStandIn()
        assertEquals(backend.url, mcDonalds.baseUrl)
        val api = mcDonalds.api

        // phoneAuth returns a ticket. The code for that phone number is read back from the
        // backend, and ticket and code are then exchanged for tokens.
        val ticket = api.phoneAuth(PhoneRequest("79990001122", null)).data().ticket
        val code = backend.smsCodeFor("79990001122")!!
        val tokens = api.verifyPhone(TicketCodeRequest(ticket, code, null)).data()
        assertEquals(true, tokens.firstLogin)
        // The tokens go into the user preferences on the main thread before the profile request,
        // which is expected to return this phone number.
        onMain {
            userPreferences.accessToken.value = tokens.accessToken
            userPreferences.refreshToken.value = tokens.refreshToken
        }

        assertEquals("79990001122", api.getProfile().data().profile?.phone)
        assertEquals(listOf("Москва", "Санкт-Петербург", "Казань"), api.getCities(0).data().items?.map { it.name })
    }

    @Test
    fun orderTotalIsPricedFromTheMenuLeavingOutUnknownProducts() {
        val api = chooseStandIn().api
        // Product 1002 in quantity 2, with one nested 1006 in it.
        val doubleWithSauce = OrderProductDto(1002, 2, null, null, listOf(OrderProductDto(1006, 1, null, null, null, null, null)), null, null)
        val unknown = OrderProductDto(9999, 1, null, null, null, null, null)

        val amount = api.getOrderTotalAmount(
            OrderAmountRequest("101", null, listOf(doubleWithSauce, unknown), emptyList(), null, true)
        ).data()

        // 2 × (189 + 35) = 448: the nested item is counted for each of the two parents, and
        // product 9999 adds nothing.
        assertEquals(2 * (189.0 + 35.0), amount.amount!!, 0.001)
        // The unknown product is reported back instead of being priced.
        assertEquals(listOf(9999L), amount.unavailableProductIds)
        assertEquals(44, amount.accruedBonuses?.base)
    }
}
