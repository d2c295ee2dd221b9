/*
 * Navigation targets for the bonus stickers info screen, plus back navigation inherited from
 * BackNavigator.
 */
package ru.ralnotra.android.feature.monopoly.bonus_stickers

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.Link

interface MonopolyBonusStickersInfoNavigator : BackNavigator {

    fun goToMonopolyCode()
    fun goToOrderingCatalog()
    fun goToLink(link: Link)

}
