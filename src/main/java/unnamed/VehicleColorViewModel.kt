/*
 * View model holding a vehicle's color, progress flag and plate as observable states. LiveData
 * mappings derive a snackbar message from the color and plate validity from the plate text.
 * updateValue writes state from the main thread or a background thread, and postEvent wraps data
 * in one-shot Event objects. onCleared stops the lazily created snackbar observer before the base
 * cleanup.
 */
package unnamed

import ru.ralnotra.android.common.ui.VmPropertyDelegate
import ru.ralnotra.android.common.ui.VmState
import ru.ralnotra.android.common.util.LifecycleViewModel

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.model.OptionalValue
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.common.ui.IResourceString

class VehicleColorViewModel(
    private val interactor: VehicleColorInteractor,
    private val router: AnalyticsTracker
) : LifecycleViewModel() {

    var vehicle: Vehicle? = null

    /**
     * Created lazily without synchronization, so first access must come from a single thread;
     * onCleared creates it if it was never touched.
     */
    private val snackbarObserver by lazy(LazyThreadSafetyMode.NONE, SnackbarObserverFactory(this, 2))

    val vehicleColor: VmState<OptionalValue<Vehicle.Color>> by VmPropertyDelegate(
        MultiActionLambda(OptionalValue.NoValue, 4)
    )

    val isProgress: VmState<Boolean> by VmPropertyDelegate(MultiActionLambda(false, 4))

    val vehiclePlate: VmState<String> by VmPropertyDelegate(MultiActionLambda("", 4))

    val snackbarMessage: LiveData<IResourceString> = vehicleColor.data.map(ColorTextMapper(this))

    /**
     * Re-evaluated through Vehicle.isPlateValid each time the plate text changes.
     */
    val plateValid: LiveData<Boolean> = vehiclePlate.data.map(Vehicle.Companion::isPlateValid)

    private val snackbarMessageEvent by VmPropertyDelegate(SnackbarEventFactory())

    private val closeNavigationEvent by VmPropertyDelegate(NavigationEventFactory(1))

    private val colorNavigationEvent by VmPropertyDelegate(NavigationEventFactory(1))

    fun <T : Any> postEvent(dispatcher: EventChannel<T>, data: T) {
        // postValue hands delivery to the main thread, so this can run on any thread; each call
        // wraps data in a new Event.
        dispatcher.sourceEvents.postValue(Event(data))
    }

    // Sets the value directly on the main thread, posts it from any other thread.
    fun <T : Any> updateValue(field: VmState<T>, data: T) {
        if (Looper.getMainLooper().isCurrentThread) {
            field.mutableData.value = data
        } else {
            field.mutableData.postValue(data)
        }
    }

    /**
     * The cast requires the factory to produce a SkipUnconsumedOneShotEventObserver, and
     * observation stops before the base cleanup runs.
     */
    override fun onCleared() {
        (snackbarObserver as SkipUnconsumedOneShotEventObserver<*>).stopObserve()
        super.onCleared()
    }
}
