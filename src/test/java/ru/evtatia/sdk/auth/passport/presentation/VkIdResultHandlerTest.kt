/*
 * Checks VkIdResultHandler against the Robolectric application context and an MviViewModel whose
 * actions channel is replaced by an unlimited one, so each action the handler sends can be read
 * back at once without suspending. One handler gets an OK result that carries the token and uuid
 * extras, and then a cancelled result with the same extras. After each result the test reads one
 * action and compares it.
 */
package ru.evtatia.sdk.auth.passport.presentation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evtatia.sdk.auth.passport.HandleBindVkIdResponse
import ru.evtatia.sdk.auth.passport.VkIdBindCanceled
import unnamed.MviViewModel

/** The passport's VK ID binding result: only an OK result hands the token on; anything else cancels the binding. */
@RunWith(RobolectricTestRunner::class)
class VkIdResultHandlerTest {

    @Test
    fun anOkResultBindsWithItsTokenAndAnyOtherCancels() {
        val context = RuntimeEnvironment.getApplication()
        // The unlimited channel lets the handler send without a receiver waiting, and tryReceive
        // then pulls the actions in the order they were sent.
        val viewModel = MviViewModel<Any, Any, Any>().apply { actions = Channel(Channel.UNLIMITED) }
        val handler = VkIdResultHandler(context, viewModel)
        // The same intent is reused for the cancelled result, so a cancel has to give
        // VkIdBindCanceled even when both extras are present.
        val data = Intent().putExtra("ru.evtatia.sdk.auth.VkIdSilentToken", "tok").putExtra("ru.evtatia.sdk.auth.VkIdUuid", "uuid")

        handler.invoke(ActivityResult(Activity.RESULT_OK, data))
        // The expected action's third value is read from the app's string resources, so this
        // assertion follows whatever that resource holds.
        assertEquals(
            HandleBindVkIdResponse("tok", "uuid", context.getString(com.apegroup.mcdonaldsrussia.R.string.vk_external_oauth_redirect_url)),
            viewModel.actions.tryReceive().getOrNull()
        )
        handler.invoke(ActivityResult(Activity.RESULT_CANCELED, data))
        assertEquals(VkIdBindCanceled.INSTANCE, viewModel.actions.tryReceive().getOrNull())
    }
}
