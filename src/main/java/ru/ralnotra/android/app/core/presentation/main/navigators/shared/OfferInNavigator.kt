/*
 * Contract for opening an offer by bound id, noting tab and search origin.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import ru.ralnotra.android.common.model.BoundData

interface OfferInNavigator {

    fun goToOffer(boundOfferId: BoundData<String>, fromTab: Boolean, fromSearch: Boolean)
}
