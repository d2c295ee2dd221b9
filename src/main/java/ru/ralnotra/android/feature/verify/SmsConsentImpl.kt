/*
 * Listens for the SMS Retriever user-consent broadcast and turns an approved message into a digit
 * code for the caller. register attaches a receiver limited to senders holding the retriever's
 * send permission, and startConsent tells the Play services client to start waiting for a message.
 * On a successful broadcast the receiver opens the system consent screen through the fragment's
 * result launcher. An approved result has its last run of digits passed to onResult. register must
 * come before startConsent, or the broadcast has no listener.
 */
package ru.ralnotra.android.feature.verify

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

internal class SmsConsentImpl(
    private val fragment: Fragment,
    private val onResult: (code: String) -> Unit
) : SmsConsent {

    /**
     * Set up at construction because registerForActivityResult must be called before the fragment
     * is started, so this object has to be created while the fragment is being set up.
     */
    private val smsConsentRequestLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data

            if (result.resultCode == Activity.RESULT_OK && data != null) {
                // Takes the last run of digits in the message
                val extrasMessage: String? = data.getStringExtra(Consts.SMS_RETRIEVED_EXTRA_MESSAGE)?.run {
                    // Example: for "Code 1234 ok" the first loop cuts after the last digit, giving
                    // "Code 1234", and the second loop cuts after the last non-digit before it,
                    // giving "1234". Text made only of digits stays whole, and text with no digits
                    // gives an empty string, which is still passed to onResult.
                    var out = ""

                    for (charIndex in indices.reversed()) {
                        if (this[charIndex].isDigit()) {
                            out = substring(0, charIndex + 1)
                            break
                        }
                    }

                    for (charIndex in out.indices.reversed()) {
                        if (!out[charIndex].isDigit()) {
                            out = out.substring(charIndex + 1)
                            break
                        }
                    }

                    return@run out
                }

                extrasMessage?.let { message -> onResult(message) }
            }
        }

    private val smsVerificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action

            if (Consts.SMS_RETRIEVED_ACTION == action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                // Any status other than SUCCESS is ignored.
                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)

                        // If no activity can handle the consent intent, the exception is swallowed
                        // and no code is delivered.
                        try {
                            smsConsentRequestLauncher.launch(consentIntent!!)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            }
        }
    }

    override fun startConsent() {
        val client = SmsRetriever.getClient(fragment.requireContext())
        // A null sender phone number lets a message from any sender start the consent prompt.
        client.startSmsUserConsent(null)
    }

    override fun register() {
        // From API 33 a receiver registered at runtime must state whether it is exported. It is
        // exported because the broadcast comes from Play services, and the permission argument
        // limits which apps can send to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fragment.requireContext().registerReceiver(
                smsVerificationReceiver,
                IntentFilter(Consts.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            fragment.requireContext().registerReceiver(
                smsVerificationReceiver,
                IntentFilter(Consts.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
    }

    override fun unregister() {
        // Unregistering a receiver that is not registered throws, so the error is dropped and a
        // repeated or unpaired call does not crash.
        try {
            fragment.requireContext().unregisterReceiver(smsVerificationReceiver)
        } catch (e: Exception) {
            // NOP
        }
    }

    private object Consts {
        const val SMS_RETRIEVED_ACTION = SmsRetriever.SMS_RETRIEVED_ACTION
        const val SMS_RETRIEVED_EXTRA_MESSAGE = SmsRetriever.EXTRA_SMS_MESSAGE
    }
}
