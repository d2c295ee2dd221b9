/*
 * Opens the verification screen for a phone change when a phone ticket arrives, and passes both
 * back-navigation calls through to the wrapped navigator.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.auth.PhoneTicket
import ru.ralnotra.android.feature.verify.VerifyFragment

internal class PhoneChangeNavigator(private val navigator: Navigator2): PhoneTicketListener,
    BackNavigator {

    override fun onPhoneTicket(phone: String, phoneTicket: PhoneTicket) {
        navigator.openFragmentWithDefaults(
            VerifyFragment.newInstance(phoneTicket, ConfirmSource.CHANGE_PHONE, phone)
        )
    }

    override fun goBack() {
        navigator.goBack()
    }

    /**
     * The callback is forwarded as given, including null.
     */
    override fun goBack(commitCallback: (() -> Unit)?) {
        navigator.goBack(commitCallback)
    }
}
