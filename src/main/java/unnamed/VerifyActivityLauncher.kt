/*
 * Registers an activity-result callback on the fragment that passes the received SMS message to
 * the handler, and creates an SMS receiver tied to this launcher.
 */
package unnamed

import ru.ralnotra.android.feature.verify.VerifyFragment

class VerifyActivityLauncher(
    private val fragment: VerifyFragment,
    private val handler: VerifyDispatch
) {

    val resultReceiver = (fragment.
        registerForActivityResult(IntentResultContract()) {
            handler.onCodeReceived(it.getSmsMessage())
        })

    val smsReceiver = SmsRetrieverReceiver(this)

}
