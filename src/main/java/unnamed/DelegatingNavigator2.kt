/*
 * Navigation adapter. Phone verification opens a VerifyFragment on the wrapped Navigator2, the up
 * and back calls pass straight through to the same navigator, and back-press handling is delegated
 * to the given BackPressHandlerImpl.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.auth.PhoneTicket
import ru.ralnotra.android.feature.verify.VerifyFragment

class DelegatingNavigator2(
    private val navigator: Navigator2,
    backPressHandler: BackPressHandlerImpl
) : PhoneVerificationNavigator,
    UpNavigator,
    BackPressHandler by backPressHandler {

    override fun openPhoneVerification(phoneTicket: PhoneTicket, phone: String?, chatId: String, requestUuid: String?) {
        // The confirm source is fixed to DELETE_PROFILE, so every verification opened here is
        // tagged with that flow; phone and requestUuid may be null.
        val fragment = VerifyFragment.VerifyFragmentFactory.create(
            phoneTicket,
            ConfirmSource.DELETE_PROFILE,
            phone,
            chatId,
            requestUuid,
        )
        navigator.openFragmentWithDefaults(fragment)
    }

    override fun goUp() {
        navigator.goUp()
    }

    override fun goUp(checkResume: Boolean) {
        navigator.goUp(checkResume)
    }

    override fun goBack() {
        navigator.goBack()
    }

    override fun goBack(onFailed: (() -> Unit)?) {
        navigator.goBack(onFailed)
    }

    override fun goBackToStart() {
        navigator.goBackToStart()
    }
}
