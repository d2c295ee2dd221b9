/*
 * Decides whether the VPN banner is shown by combining a process-wide closed flag with a one-shot
 * recheck trigger. Visibility is read from connectivityService.isVpnEnabled when a trigger event
 * is consumed, and is set to false once the banner has been closed.
 */
package ru.ralnotra.android.feature.vpn

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.services.ConnectivityService

internal class VpnBannerViewModel @Inject constructor(connectivityService: ConnectivityService) : ViewModel() {

    /**
     * Starts with an event, so the first combined emission works out the initial visibility.
     */
    private val checkVpnTrigger = MutableLiveData<Event<Unit>>(Event(Unit))

    private val isVpnBannerVisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().also {
        it.addSource(
            isVpnBannerClosedLive.combineLatest(checkVpnTrigger)
        ) { (isVpnBannerClosed, checkVpnEvent) ->
            if (isVpnBannerClosed == true || checkVpnEvent?.consume() !== null) {
                it.value = isVpnBannerClosed != true && connectivityService.isVpnEnabled
            }
        }
    }

    internal fun isVpnBannerVisible(): MediatorLiveData<Boolean> = isVpnBannerVisible

    internal fun onVpnBannerClosed() {
        isVpnBannerClosedLive.postValue(true)
    }

    internal fun checkVpn() {
        if (isVpnBannerClosedLive.value != true) {
            checkVpnTrigger()
        }
    }

    companion object {
        /**
         * Kept in the companion object, so closing the banner hides it for every instance. Nothing
         * shown here sets it back to false.
         */
        private val isVpnBannerClosedLive = MutableLiveData(false)
    }
}
