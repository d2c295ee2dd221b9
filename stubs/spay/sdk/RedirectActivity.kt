// Stand-in for the SberPay SDK (spay.sdk), which is not served here: the screen that the bank's
// app returns to after a payment. It shows nothing.
package spay.sdk

import androidx.appcompat.app.AppCompatActivity

open class RedirectActivity : AppCompatActivity()
