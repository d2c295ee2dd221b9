/*
 * Navigation contract for the active award screen: back navigation plus notification alerts,
 * links, QR, ordering and delivery ordering of an award by action string, and loyalty.
 */
package ru.ralnotra.android.feature.bigfest.selected

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.ui.fragments.NotificationParam

interface BigfestAwardNormalNavigator : BackNavigator {
    fun showNotificationAlert(params: NotificationParam)
    fun goToLink(link: Link)
    fun goToQrAward(action: String)
    fun goToOrderingAward(action: String)
    fun goToDeliveryOrderingAward(action: String)
    fun goToLoyalty(isItQr: Boolean)
}
