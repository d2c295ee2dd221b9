/*
 * Navigation the promocodes screen asks for: open a single promocode, or go up.
 */
package ru.ralnotra.android.feature.monopoly.promocode

import ru.ralnotra.android.feature.monopoly.shared.NavigationFrom

interface PromocodesNavigator {

    fun goToPromocode(from: NavigationFrom, stickerId: String, prizePartnerId: String)

    fun goUp()
}
