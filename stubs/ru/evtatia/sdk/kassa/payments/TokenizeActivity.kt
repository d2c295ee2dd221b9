// Stand-in for the payments SDK's tokenising screen (the intent Checkout.createTokenizeIntent
// builds), whose core the first commit lacks: it shows nothing and answers "not paid" (cancelled,
// no payment token). A test pays by handing the launching screen a result with EXTRA_PAYMENT_TOKEN.
package ru.evtatia.sdk.kassa.payments

import android.app.Activity
import android.os.Bundle

class TokenizeActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
