/*
 * Navigation targets for the dialog's positive button, one per loyalty case.
 */
package ru.ralnotra.android.feature.promocode.giftcard

interface GiftcardPromocodeSuccessNavigator {

    fun goToLoyaltySpend()

    fun goToCitySelect()
}
