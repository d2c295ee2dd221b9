/*
 * Maps navigation actions onto fixed legal documents opened through urlOpener. openCheckout opens
 * the terms of use, openProfile the privacy policy, and openMenu the data processing consent.
 * goBack defers to navigator.
 */
package unnamed

class LegalLinksPresenter(
    val navigator: ScreenNavigator,
    val urlOpener: LinkRouter
) : NavigationActions {

    override fun openCheckout() {
        urlOpener.open(LEGAL_LINK_TERMS_OF_USE)
    }

    override fun openProfile() {
        urlOpener.open(LEGAL_LINK_PRIVACY_POLICY)
    }

    override fun openMenu() {
        urlOpener.open(LEGAL_LINK_DATA_PROCESSING_CONSENT)
    }

    override fun goBack() {
        navigator.goBack()
    }

    companion object {

        private const val LEGAL_LINK_DATA_PROCESSING_CONSENT =
            "https://legal.example/data_processing_consent.pdf"
        private const val LEGAL_LINK_PRIVACY_POLICY = "https://legal.example/privacy_policy.pdf"
        private const val LEGAL_LINK_TERMS_OF_USE = "https://legal.example/terms_of_use.pdf"
    }
}
