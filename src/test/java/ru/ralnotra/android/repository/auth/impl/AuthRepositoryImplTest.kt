/*
 * Signs in by phone through AuthRepositoryImpl, using real Retrofit and OkHttp clients pointed at
 * the URL of a StubBackend. In INSTRUMENTATION_TEST mode the main looper runs on its own thread,
 * so preferences, clients and token reads go through onMain, which runs them there and waits.
 * repository() first selects the backend endpoint through BuildTypeRepositoryImpl and only then
 * builds the McDonalds client the auth repository uses. JUnit creates a new test instance for
 * every test, so each test has its own backend, which stop closes afterwards.
 */
package ru.ralnotra.android.repository.auth.impl

import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import retrofit2.Retrofit
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.PhoneConfirmationResult
import ru.ralnotra.android.common.platform.PlatformImpl
import ru.ralnotra.android.datasource.api.GsonJsonConverter
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.api.McDonaldsBuilder
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.repository.buildtype.impl.BuildTypeRepositoryImpl
import ru.ralnotra.android.services.ConnectivityService
import ru.ralnotra.stub.backend.StubBackend

/**
 * Phone sign-in through the repository against the backend's stand-in. The main looper runs on
 * its own thread, as on a device: the repository writes the tokens on the main dispatcher.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class AuthRepositoryImplTest {

    private val backend = StubBackend()
    private val context = RuntimeEnvironment.getApplication()
    private val converter = GsonJsonConverter(Gson())
    private val userPreferences = onMain { UserPreferences(context, converter) }
    private val appPreferences = onMain { AppPreferences(context, converter) }

    @After
    fun stop() = backend.close()

    @Suppress("UNCHECKED_CAST")
    private fun <T> onMain(block: () -> T): T {
        var result: Any? = null
        InstrumentationRegistry.getInstrumentation().runOnMainSync { result = block() }
        return result as T
    }

    private fun buildMcDonalds(): McDonalds = onMain {
        // Both Retrofit and OkHttp builders are passed as factories, and the client shares the
        // test's preferences, so it sees the endpoint and tokens stored there.
        McDonaldsBuilder().build(
            context, { Retrofit.Builder() }, { OkHttpClient.Builder() }, Gson(), userPreferences, appPreferences,
            object : ConnectivityService {
                override val isNetworkAvailable = true
                override val isVpnEnabled = false
            },
            PlatformImpl()
        )
    }

    private fun repository(): AuthRepositoryImpl {
        val buildTypes = BuildTypeRepositoryImpl(buildMcDonalds(), userPreferences, appPreferences)
        // Points requests at the backend's URL. It runs on the main thread like every other
        // preference access in this class.
        onMain { buildTypes.selectEndpoint(backend.url) }
        // A second client is built after the selection rather than reusing the first, so it is
        // created once the backend endpoint is stored.
        return AuthRepositoryImpl(buildMcDonalds(), userPreferences)
    }

    @Test
    fun theSentCodeSignsInANewUserAndKeepsTheTokens() = runBlocking {
        val auth = repository()

        // The cast fails the test if sending the code errors. The backend is expected to allow a
        // retry after 60_000 ms (one minute).
        val ticket = (auth.phoneLogin("79990001122") as Result.Success).data
        assertEquals(60_000L, ticket.retryDelayMillis)
        // smsCodeFor returns the code the backend issued for this number. The !! fails the test if
        // no code was issued.
        val result = auth.verifyPhoneLogin(ticket.ticket, backend.smsCodeFor("79990001122")!!)

        // A sign-in with the correct code is expected to yield AuthConfirmationResult(true).
        assertEquals(Result.Success(PhoneConfirmationResult.AuthConfirmationResult(true)), result)
        // The token is read on the main thread, where the repository writes it, and must be
        // non-blank.
        assertTrue(onMain { userPreferences.accessToken.value }!!.isNotBlank())
    }

    @Test
    fun aWrongCodeFailsAndStoresNoToken() = runBlocking {
        val auth = repository()

        val ticket = (auth.phoneLogin("79990001122") as Result.Success).data
        // Picks a code guaranteed to differ from the issued one: "1111" if the backend issued
        // "0000", otherwise "0000".
        val wrong = if (backend.smsCodeFor("79990001122") == "0000") "1111" else "0000"

        assertTrue(auth.verifyPhoneLogin(ticket.ticket, wrong) is Result.Error)
        // A failed verification must leave the token unset.
        assertNull(onMain { userPreferences.accessToken.value })
    }
}
