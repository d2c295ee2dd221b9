/*
 * Opens the agreement document, a fixed PDF address, in custom tabs through LinkNavigationHelper.
 * No NavigationDelegate or back stack is involved.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.more.monopoly.MonopolySettingsNavigator

private const val URL_MONOPOLY_AGREEMENT = "https://brand.example/files/rules/stickermania.pdf"

internal class MonopolySettingsNavigatorImpl(
    private val linkNavigationHelper: LinkNavigationHelper
) : MonopolySettingsNavigator {

    override fun goToMonopolyAgreement() {
        linkNavigationHelper.openLinkInCustomTabs(URL_MONOPOLY_AGREEMENT)
    }

}
