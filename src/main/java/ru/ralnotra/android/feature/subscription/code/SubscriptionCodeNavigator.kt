/*
 * Declares the navigation actions the subscription code screen can request and leaves how each is
 * carried out to implementations.
 */
package ru.ralnotra.android.feature.subscription.code

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link

interface SubscriptionCodeNavigator {

    fun goBack()

    fun goUp()

    fun goToLink(link: Link)

    fun goToOffers()

    fun goToOffer(boundData: BoundData<String>)

    fun goToHelp()
}
