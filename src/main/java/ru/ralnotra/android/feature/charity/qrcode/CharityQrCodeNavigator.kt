/*
 * Screen navigation targets, added on top of back navigation.
 */
package ru.ralnotra.android.feature.charity.qrcode

import ru.ralnotra.android.common.coupling.BackNavigator

interface CharityQrCodeNavigator : BackNavigator {

    fun goToQRScanned()

    fun goToOrderingCatalog()
}
