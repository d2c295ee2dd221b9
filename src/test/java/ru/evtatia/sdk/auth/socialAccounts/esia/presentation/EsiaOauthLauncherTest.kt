/*
 * Checks how EsiaOauthLauncher handles effects, using a Robolectric activity whose shadow reports
 * the next activity started and an MviViewModel with an unlimited actions channel. The start state
 * either opens an authorization URL built from the EsiaOauthCodeParameters extra, or sends
 * NoOauthParameters when that extra is missing. Other effects are passed to the forwarding
 * callback unchanged.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.api.account.socialAccount.model.EsiaOauthCodeParameters
import ru.evtatia.sdk.auth.socialAccounts.esia.Action
import ru.evtatia.sdk.auth.socialAccounts.esia.Effect
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaStartState
import ru.evtatia.sdk.auth.socialAccounts.esia.FinishWithData
import ru.evtatia.sdk.auth.socialAccounts.esia.NoOauthParameters
import unnamed.AlertMessage
import unnamed.MviViewModel

/** The ESIA step's start: the sign-in page with the process's query, or the missing parameters reported back. */
@RunWith(RobolectricTestRunner::class)
class EsiaOauthLauncherTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val viewModel = MviViewModel<Any, Action, Effect>().apply { actions = Channel(Channel.UNLIMITED) }
    /**
     * Collects the effects that the launcher hands on to its last constructor argument.
     */
    private val forwarded = mutableListOf<Effect>()

    /**
     * Builds a fresh launcher for each call; only the intent differs between the cases.
     */
    private fun launcher(intent: Intent?) =
        EsiaOauthLauncher({}, intent, activity, Channel<AlertMessage>(Channel.UNLIMITED), viewModel, { forwarded += it })

    @Test
    fun theStartOpensTheSignInPageWithTheProcessQuery() = runBlocking {
        // The eight values appear in the expected query in the same order as in this constructor
        // call.
        val parameters = EsiaOauthCodeParameters("secret", "client", "openid", "2030.01.01", "st", "app://esia", "code", "online")
        launcher(Intent().putExtra("ru.evtatia.sdk.auth.esiaOauthCodeParameters", parameters)).handle(EsiaStartState)
        assertEquals(
            "https://esia.gosuslugi.ru/aas/oauth2/ac?client_secret=secret&client_id=client&scope=openid" +
                "&timestamp=2030.01.01&state=st&redirect_uri=app%3A%2F%2Fesia&response_type=code&access_type=online",
            shadowOf(activity).nextStartedActivity.data.toString()
        )
    }

    @Test
    fun aStartWithoutParametersIsReportedAndOtherEffectsAreHandedOn() = runBlocking {
        launcher(Intent()).handle(EsiaStartState)
        assertEquals(NoOauthParameters, viewModel.actions.tryReceive().getOrNull())
        // No activity is started when the parameters are missing.
        assertNull(shadowOf(activity).nextStartedActivity)

        val finish = FinishWithData(Uri.parse("app://esia?code=1"))
        // A null intent is enough here, because the finish effect is handed on unchanged.
        launcher(null).handle(finish)
        assertEquals(listOf<Effect>(finish), forwarded)
    }
}
