/*
 * Navigation actions the transaction screen calls to go back or up.
 */
package ru.ralnotra.android.feature.subscription.transaction

interface SubscriptionTransactionNavigator {

    fun goBack()

    fun goUp()

}
