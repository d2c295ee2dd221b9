/*
 * Routes the non-food high-price prize card screen to its follow-up destinations: the monopoly
 * claim form, external links and help. Back presses are handed to the injected BackPressHandler
 * through Kotlin class delegation, so only the forward routes are written here. A form request is
 * wrapped into a MonopolyFormTarget, built from a fixed target id plus the sticker id, and passed
 * on to MonopolyFormInNavigator. Links and help go straight to their helpers.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.HelpInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.MonopolyFormInNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormTarget
import ru.ralnotra.android.feature.monopoly.prize.nonfood.card.NonFoodHighPriceCardNavigator

class NonFoodHighPriceCardNavigatorImpl(
    private val backPressHandler: BackPressHandler,
    private val helpInNavigator: HelpInNavigator,
    private val linkNavigationHelper: LinkNavigationHelper,
    private val monopolyFormInNavigator: MonopolyFormInNavigator
) : NonFoodHighPriceCardNavigator, BackPressHandler by backPressHandler {

    override fun goToMonopolyNonFoodForm(
        stickerId: String,
        claimId: String,
        claimStatus: MonopolySticker.ClaimStatus
    ) {
        // The target id is always NON_FOOD_HIGH_PRICE, so every form opened from this card is of
        // that kind. Only the sticker id changes between calls.
        goToMonopolyForm(
            target = MonopolyFormTarget(
                targetId = "NON_FOOD_HIGH_PRICE",
                id = stickerId
            ),
            claimId = claimId,
            status = claimStatus
        )
    }

    override fun goToLink(link: Link) {
        link.openLink(linkNavigationHelper)
    }

    override fun goToHelp() {
        helpInNavigator.goToHelp()
    }

    private fun goToMonopolyForm(
        target: MonopolyFormTarget,
        claimId: String,
        status: MonopolySticker.ClaimStatus
    ) {
        monopolyFormInNavigator.goToMonopolyForm(
            target = target,
            claimId = claimId,
            claimStatus = status
        )
    }
}
