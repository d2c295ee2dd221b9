/*
 * Declares opening delivery, with an optional deep link string.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

interface DeliveryInNavigator {

    fun goToDelivery(fromDeepLink: String?)

}
