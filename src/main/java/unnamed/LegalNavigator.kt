/*
 * Navigation for legal screens. The policy and terms links open through the link router, while
 * back and up moves go to the fragment router. openPrivacyPolicy and showPrivacyPolicy both open
 * the same privacy policy address.
 */
package unnamed

import kotlin.jvm.functions.Function0

import ru.ralnotra.android.common.coupling.UpNavigator

class LegalNavigator(
    val router: FragmentNavigatorProxy,
    val browser: LinkRouter
) :
    LegalLinksNavigator,
    UpNavigator {

    override fun openPrivacyPolicy() {
        browser.openUrl(PRIVACY_POLICY_URL)
    }

    override fun openTermsOfUse() {
        browser.openUrl(TERMS_OF_USE_URL)
    }

    override fun goBack() {
        router.goBack()
    }

    override fun goBackToStart() {
        router.goBackToStart()
    }

    override fun goUp() {
        router.goUp()
    }

    override fun showPrivacyPolicy() {
        browser.openUrl(PRIVACY_POLICY_URL)
    }

    override fun goBack(function: Function0<Unit>?) {
        router.goBack(function)
    }

    override fun goUp(value: Boolean) {
        router.goUp(value)
    }

    companion object {
        /**
         * These fixed document addresses are passed to LinkRouter.openUrl.
         */
        const val PRIVACY_POLICY_URL = "https://legal.example/privacy_policy.pdf"
        const val TERMS_OF_USE_URL = "https://legal.example/terms_of_use.pdf"
    }
}
