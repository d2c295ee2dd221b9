/*
 * Opens two fixed documents for the about-app screen, both through LinkNavigationHelper.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.aboutapp.AboutAppNavigator

class AboutAppNavigatorImpl(
    private val linkNavigationHelper: LinkNavigationHelper
) : AboutAppNavigator {
    override fun goToYandexRules() {
        linkNavigationHelper.openLinkInBrowser("https://yandex.ru/legal/maps_termsofuse/")
    }

    override fun goToAboutAppAgreement() {
        // Unlike goToYandexRules, the agreement opens in custom tabs rather than an external
        // browser.
        linkNavigationHelper.openLinkInCustomTabs("https://brand-site.example/terms_of_use.pdf")
    }
}
