/*
 * Opens the system dialer with the given number prefilled, using an ACTION_DIAL intent started
 * from the held activity, so the user still has to place the call.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import android.app.Activity
import android.content.Intent
import android.net.Uri

internal class PhoneNavigatorImpl constructor(
    private val activity: Activity,
) : PhoneNavigator {

    override fun goToPhone(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null))
        activity.startActivitySafely(intent)
    }
}
