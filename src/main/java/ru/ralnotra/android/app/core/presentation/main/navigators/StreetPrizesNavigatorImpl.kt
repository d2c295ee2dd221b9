/*
 * Routes the street prizes list's navigation requests to shared navigators and never touches
 * fragments directly. Help navigation is delegated wholesale to the injected help navigator, and a
 * street card request passes the prize id through unchanged. A claim-form request wraps the prize
 * id in a target fixed to "STREET" before handing it, with the claim id and status, to the shared
 * form navigator.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.HelpInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.MonopolyFormInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.MonopolyStreetInNavigator
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormTarget
import ru.ralnotra.android.feature.monopoly.myprizes.street.StreetPrizesNavigator

class StreetPrizesNavigatorImpl(
    private val helpInNavigator: HelpInNavigator,
    private val monopolyStreetInNavigator: MonopolyStreetInNavigator,
    private val monopolyFormInNavigator: MonopolyFormInNavigator
) : StreetPrizesNavigator, HelpInNavigator by helpInNavigator {

    override fun goToMonopolyFormStreet(prizeId: String, claimId: String, claimStatus: MonopolySticker.ClaimStatus) {
        monopolyFormInNavigator.goToMonopolyForm(
            MonopolyFormTarget("STREET", prizeId), claimId, claimStatus
        )
    }

    override fun goToMonopolyStreetCard(prizeId: String) {
        monopolyStreetInNavigator.goToMonopolyStreetCard(prizeId)
    }
}
