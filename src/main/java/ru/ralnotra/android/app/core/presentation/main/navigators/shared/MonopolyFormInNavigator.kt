/*
 * Contract for opening the Monopoly claim form for a given target, claim identifier and claim
 * status.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormTarget

interface MonopolyFormInNavigator {

    fun goToMonopolyForm(target: MonopolyFormTarget, claimId: String, claimStatus: MonopolySticker.ClaimStatus)

}
