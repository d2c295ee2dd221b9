/*
 * A navigation contract that adds a phone-call action to the inherited up navigation and action
 * listener.
 */
package unnamed

import ru.ralnotra.android.common.coupling.UpNavigator

internal interface PhoneCallNavigator : ActionListener2, UpNavigator {

    fun callPhone(phoneNumber: String)
}
