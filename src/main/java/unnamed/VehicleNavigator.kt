/*
 * Contract for a vehicle screen: loading state, per-vehicle order status as LiveData, refresh,
 * confirm, close and retry actions, and navigation.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.ordering.Vehicle

interface VehicleNavigator {
    val loadingState: MutableLiveData<*>
    fun getVehicleStatus(vehicle: Vehicle): MutableLiveData<VehicleOrderStatus>
    fun refresh()
    fun onConfirm()
    fun onClose()
    fun onRetry()
    fun navigateTo(fragment: String)
    fun goBack()
    fun dismiss()

}
