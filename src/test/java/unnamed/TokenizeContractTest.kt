/*
 * Checks how TokenizeContract.parseResult maps an activity result code and intent to
 * YookassaContractResult. It returns Success only for RESULT_OK with a payment token extra, Error
 * for RESULT_OK without a token or with no intent, and Cancelled for RESULT_CANCELED.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.kassa.payments.Checkout
import ru.ralnotra.android.feature.ordering.checkout.contracts.YookassaContractResult

@RunWith(RobolectricTestRunner::class)
class TokenizeContractTest {

    private val contract = TokenizeContract()

    @Test
    fun onlyAnOkResultWithATokenIsPaid() {
        // The token is read from the Checkout.EXTRA_PAYMENT_TOKEN extra and carried in
        // Success.data.token.
        val paid = contract.parseResult(Activity.RESULT_OK, Intent().putExtra(Checkout.EXTRA_PAYMENT_TOKEN, "token"))
        assertEquals("token", (paid as YookassaContractResult.Success).data.token)
        assertEquals(YookassaContractResult.Error, contract.parseResult(Activity.RESULT_OK, Intent()))
        assertEquals(YookassaContractResult.Error, contract.parseResult(Activity.RESULT_OK, null))
        // A cancelled result with a null intent gives Cancelled, not Error, so the result code
        // decides before the intent is read.
        assertEquals(YookassaContractResult.Cancelled, contract.parseResult(Activity.RESULT_CANCELED, null))
    }
}
