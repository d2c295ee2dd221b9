/*
 * Checks SberIdStateHandler with a Robolectric activity, an MviViewModel with an unlimited actions
 * channel, a loading state and a completion flag. The launch state reads the return URL and the
 * SberOauthCodeParameters extras. It opens a web authorization URL, or an app-scheme URL once the
 * package manager can resolve an activity for the sberbankidlogin scheme. When the parameters
 * extra is missing, it sends a failure action instead. The loading and authorized states set the
 * loading flag and call the completion callback.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdAuthorizedState
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdFailure
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdLaunchState
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdLoadingState
import unnamed.AlertMessage
import unnamed.MviViewModel

/** The Sber ID step's states: the launch opens Sber's sign-in with the process's query, or reports missing parameters. */
@RunWith(RobolectricTestRunner::class)
class SberIdStateHandlerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val viewModel = MviViewModel<Any, Any, Any>().apply { actions = Channel(Channel.UNLIMITED) }
    private val loading = mutableStateOf(false)
    /**
     * Set by the handler's first argument when the authorized state is handled.
     */
    private var completed = false

    private fun handler(returnIntent: Intent?) = SberIdStateHandler(
        { completed = true }, returnIntent, activity, Channel<AlertMessage>(Channel.UNLIMITED), viewModel, {}, loading
    )

    /**
     * Holds both extras the launch reads; in both URL variants the return URL is sent
     * percent-encoded as redirect_uri.
     */
    private val returnIntent = Intent()
        .putExtra("ru.evtatia.sdk.auth.sberReturnUrl", "app://sber")
        .putExtra("ru.evtatia.sdk.auth.sberOauthCodeParameters", SberOauthCodeParameters("client", "st", "nc", "openid"))

    @Test
    fun theLaunchOpensTheWebPageWithoutTheSberAppAndTheAppWithIt() = runBlocking {
        // No activity is registered for the app scheme yet, so the launch opens the web page.
        handler(returnIntent).handle(SberIdLaunchState)
        assertEquals(
            "https://online.sberbank.ru/CSAFront/oidc/authorize.do?client_id=client&state=st&nonce=nc&scope=openid" +
                "&redirect_uri=app%3A%2F%2Fsber&response_type=code",
            shadowOf(activity).nextStartedActivity.data.toString()
        )

        // Registers an activity with a VIEW filter for the sberbankidlogin scheme, so a second
        // launch now finds an app to open.
        shadowOf(activity.packageManager).addActivityIfNotPresent(ComponentName("sber.app", "sber.app.Login"))
        shadowOf(activity.packageManager).addIntentFilterForActivity(
            ComponentName("sber.app", "sber.app.Login"),
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("sberbankidlogin") }
        )
        handler(returnIntent).handle(SberIdLaunchState)
        // The app URL has the same query as the web one but without response_type.
        assertEquals(
            "sberbankidlogin://sberbankid?client_id=client&state=st&nonce=nc&scope=openid&redirect_uri=app%3A%2F%2Fsber",
            shadowOf(activity).nextStartedActivity.data.toString()
        )
    }

    @Test
    fun aLaunchWithoutTheProcessParametersReportsThemMissingAndOpensNothing() = runBlocking {
        // The return URL is present but the parameters are not, and that still counts as missing
        // parameters.
        handler(Intent().putExtra("ru.evtatia.sdk.auth.sberReturnUrl", "app://sber")).handle(SberIdLaunchState)
        assertEquals(SberIdFailure.MissingParameters, viewModel.actions.tryReceive().getOrNull())
        assertNull(shadowOf(activity).nextStartedActivity)

        // A null intent is enough for the loading and authorized states.
        handler(null).handle(SberIdLoadingState)
        assertTrue(loading.value)
        handler(null).handle(SberIdAuthorizedState)
        assertTrue(completed)
    }
}
