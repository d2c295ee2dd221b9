/*
 * Turns onboarding and up-navigation callbacks into fragment router and link opener calls. Social
 * sign-in opens the verification screen, onNext navigates to the auth screen, and back and up
 * calls go straight to the router. Several callbacks only open fixed documents in the link opener.
 */
package unnamed

import ru.ralnotra.android.feature.auth.AuthFragment
import ru.ralnotra.android.feature.auth.social.AuthSocialFragment

import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.auth.PhoneTicket
import ru.ralnotra.android.common.model.profile.SocialNetwork
import ru.ralnotra.android.feature.verify.VerifyFragment

class AuthFlowNavigator(
    val router: FragmentNavigatorProxy,
    val urlOpener: LinkRouter,
) : OnBoardingCallbacks, UpNavigator {
    override fun signInWithSocial(phone: String, ticket: PhoneTicket, network: SocialNetwork) {
        // Verification starts from the AUTH confirm source with the phone and ticket from the
        // social step, and the chosen network is passed by name.
        val fragment = VerifyFragment.newInstance(ticket, ConfirmSource.AUTH, phone, null, socialNetwork = network)
        router.openFragmentWithDefaults(fragment)
    }

    override fun goBack() {
        router.goBack()
    }

    override fun goBackToStart() {
        router.goBackToStart()
    }

    override fun goUp() = router.goUp()

    /**
     * These two callbacks do not close or retry anything; each one just opens a fixed document.
     */
    override fun onClose() = urlOpener.open("https://fastfood.example/terms_of_use.pdf")
    override fun onRetry() = urlOpener.open("https://fastfood.example/privacy_policy.pdf")

    override fun onNext() {
        // The route is the auth fragment's canonical class name, not an instance.
        router.navigateWithDefaults(AuthFragment::class.java.canonicalName)
    }

    override fun onSkip() = urlOpener.open("https://fastfood.example/recommendation-technologies")

    override fun onError() = urlOpener.open("https://fastfood.example/data_processing_consent.pdf")

    // Each read opens the social sign-in screen and hands back the shared live data.
    override val events: MutableLiveData<*>
        get() {
            router.addFragment(AuthSocialFragment(), true, false)
            return SharedLiveData.instance
        }

    /**
     * The optional function is forwarded unchanged to the router's goBack.
     */
    override fun goBack(function2: (() -> Unit)?) = router.goBack(function2)

    override fun goUp(backToStart: Boolean) = router.goUp(backToStart)
}
