/*
 * Up navigator that also supplies a MutableLiveData for each given Vehicle.Color.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.ordering.Vehicle

internal interface VehicleColorNavigator2 : UpNavigator {

    fun getColorLiveData(type : Vehicle.Color): MutableLiveData<*>
}
