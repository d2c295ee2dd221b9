/*
 * Opens a prize partner's card for a sticker as a bottom slide overlay. Up navigation is delegated
 * to navDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.feature.monopoly.prize.partner.card.PartnerCardFragment
import ru.ralnotra.android.feature.monopoly.promocode.PromocodesNavigator
import ru.ralnotra.android.feature.monopoly.shared.NavigationFrom

class PromocodesNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : PromocodesNavigator, UpNavigator by navDelegate {

    /**
     * The origin, the sticker id and the partner id go unchanged into the card's factory, and the
     * result replaces the bottom slide overlay.
     */
    override fun goToPromocode(from: NavigationFrom, stickerId: String, prizePartnerId: String) {
        val fragment = PartnerCardFragment.createForPartner(from, stickerId, prizePartnerId)
        navDelegate.replaceBottomSlideOverlay(fragment)
    }

}
