/*
 * Forwards the address map's settings requests to a shared AppSettingsNavigator and its back
 * requests to NavigationDelegate. It holds no state of its own.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AppSettingsNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressMapNavigator

class AddressMapNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val appSettingsNavigator: AppSettingsNavigator
) : AddressMapNavigator, BackNavigator {

    override fun goToAppSettings() {
        appSettingsNavigator.goToAppSettings()
    }

    override fun goToLocationSystemSettings() {
        appSettingsNavigator.goToLocationSystemSettings()
    }

    override fun goBack() {
        navDelegate.goBack()
    }

    /**
     * doOnBack, possibly null, is handed to the delegate unchanged.
     */
    override fun goBack(doOnBack: (() -> Unit)?) {
        navDelegate.goBack(doOnBack)
    }
}
