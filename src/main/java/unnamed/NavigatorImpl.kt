/*
 * Adapts VehicleColorNavigator and UpNavigator to a FragmentNavigatorProxy; apart from color
 * picking, every method forwards to the proxy unchanged.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.ordering.Vehicle

class NavigatorImpl(val navigator: FragmentNavigatorProxy) :
    VehicleColorNavigator, UpNavigator {
    override fun getColorLiveData(color: Vehicle.Color): MutableLiveData<Vehicle.Color> {
        // The current color goes to the picker as a serializable argument under the key "color".
        val colorPickerFragment = VehicleColorPickerFragment().apply {
            arguments = Bundle().apply {
                putSerializable("color", color)
            }
        }
        navigator.showFragmentWithDefaults(colorPickerFragment)

        // Returns the shared VehicleColorHolder stream rather than a new one per call, so every
        // caller observes the same LiveData.
        return VehicleColorHolder.colorEvents
    }

    override fun goBack(gone: (() -> Unit)?) {
        navigator.goBack(gone)
    }

    override fun goBack() {
        navigator.goBack()
    }

    override fun goBackToStart() {
        navigator.goBackToStart()
    }

    override fun goUp() {
        navigator.goUp()
    }

    override fun goUp(shouldTryGoBack: Boolean) {
        navigator.goUp(shouldTryGoBack)
    }
}
