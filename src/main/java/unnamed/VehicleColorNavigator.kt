/*
 * Up navigator that also gives a mutable LiveData color for each vehicle color type.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.ordering.Vehicle

interface VehicleColorNavigator : UpNavigator {

    fun getColorLiveData(type: Vehicle.Color): MutableLiveData<AppColor>
}
