/*
 * Collects a parking spot number and a vehicle plate and colour for a parking pickup, and keeps
 * them in the view model's `parking` LiveData. onCreate seeds that LiveData either from the
 * "value" argument or from the view model's `parkingSource`. Edits in the two text fields are
 * written back as copies of the current value. onViewStateRestored observes the view model and
 * pushes state into the views, so the binding must already exist by then. A notification dialog
 * opened with KEY reports back through onTextCommitted and onTextCleared, which save the vehicle
 * and post a close event.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.checkout.pickup.parking.ParkingInputViewModel
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingParkingInputFragmentBinding

import ru.ralnotra.android.common.ui.showKeyboard

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.ordering.PickUpType

internal class ParkingInputFragment : ScreenFragment(R.layout.feature_ordering_parking_input_fragment), ChildFragmentCallbacks, TextEventListener {
    private val parkingViewModel: ParkingInputViewModel by ViewModelInjector()
    private val navigator: VehicleColorNavigator by NavigatorInjector()

    private val binding by viewBinding(FeatureOrderingParkingInputFragmentBinding::bind)
    /**
     * Created lazily without locking because it is only touched from main-thread lifecycle
     * callbacks; one instance serves every view the fragment creates, so onDestroyView has to
     * detach it.
     */
    private val maskWatcher by lazy(LazyThreadSafetyMode.NONE, MaskWatcherFactory())

    override fun isBackHandled(): Boolean = false

    override val screenModel: ScreenModel get() = parkingViewModel

    override fun isProgressEnabled() : Boolean = false

    override fun isTopBarVisible(): Boolean = false

    override fun isBottomNavVisible() = false

    override fun onReady() {}

    override fun onAttached() {}

    override fun isRetainState(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModel = parkingViewModel
        val arguments = arguments
        // API 33 and later use the typed getParcelable, while older versions fall back to the
        // deprecated call plus a safe cast, so a value of another type becomes null instead of
        // throwing.
        val argument: PickUpType.AtParking? = if (arguments != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("value", PickUpType.AtParking::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>("value") as? PickUpType.AtParking
            }
        } else {
            null
        }

        val parking = viewModel.parking
        // The argument is kept when it has a number, or a non-blank plate, or any colour (&& binds
        // tighter than ||); a plate of "  " with no number or colour falls through to loading.
        if (argument != null) {
            if (argument.number != null) {
                parking.value = argument
                return
            }
            val plate = argument.plate
            if (plate != null && !plate.isBlank() || argument.color != null) {
                parking.value = argument
                return
            }
        }

        // Nothing usable was passed in, so the parking data is loaded instead.
        viewModel.isLoading.value = true
        // Each `parkingSource` emission goes to onParkingSourceChanged, and isLoading was set
        // first so the colour picker and Done button stay disabled until the view model reports it
        // has finished.
        parking.addSource(viewModel.parkingSource) { viewModel.onParkingSourceChanged(it) }
    }

    override fun onDestroy() {
        parkingViewModel.logEvent("close_vehicle_parking")
        super.onDestroy()
    }

    override fun onDestroyView() {
        // If the watcher still refers to a view, it is removed from that view's listeners and the
        // reference is cleared, so the long-lived watcher does not keep the destroyed view alive.
        val watcher = maskWatcher
        val textView = watcher.d
        if (textView != null) {
            textView.removeTextChangedListener(watcher)
            watcher.d = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = checkNotNull(this.binding)
        val etPlate = binding.etPlate
        val etParking = binding.etParking

        binding.btnDone.setOnClickListener(DoneClickListener(this))

        // Posting the runnable delays the keyboard request until the view is attached and laid
        // out.
        ViewActions.post(etParking, FocusRunnable(etParking))
        etParking.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                onParkingChanged(editable?.toString())
            }
        })
        binding.tvColor.setOnClickListener(ColorClickListener(this, 0))
        etPlate.onFocusChangeListener = PlateFocusChangeListener(this)

        maskWatcher.b(etPlate)
        maskWatcher.h = object : InputFormatListener() {
            override fun onTextFormatted(watcher: ru.tinkoff.decoro.watchers.a, s: String) {
                onPlateChanged(watcher.a().D())
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = checkNotNull(this.binding)

        // Observers are tied to viewLifecycleOwner so they go away with the view, and they are
        // registered after onViewCreated so the captured binding is already bound.
        parkingViewModel.parking.observe(viewLifecycleOwner, Observer { parking: PickUpType.AtParking? -> onParkingLoaded(binding, parking) })

        parkingViewModel.isLoading.observe(viewLifecycleOwner, Observer { isLoading -> isLoading?.apply { onLoadingChanged(binding, this) } })
        parkingViewModel.error.observe(viewLifecycleOwner, Observer { error -> onErrorChanged(binding, error) })
        parkingViewModel.canContinue.observe(viewLifecycleOwner, Observer { canContinue -> canContinue?.let { onCanContinueChanged(binding, it) } })
        parkingViewModel.closeNavigation.observe(viewLifecycleOwner, EventObserver { onCloseNavEvent(binding) })
        parkingViewModel.isValid.observe(viewLifecycleOwner, Observer { isValid -> isValid?.let { updateDoneButtonState(binding, it) } })

        parkingViewModel.colorNavigation.observe(viewLifecycleOwner, EventObserver { onColorNavEvent(binding) })
        parkingViewModel.notificationNavigation.observe(viewLifecycleOwner, EventObserver { onNotificationNavEvent(binding) })
    }

    private fun onCloseNavEvent(binding: FeatureOrderingParkingInputFragmentBinding) {
        val navController = binding.root.findNavController()
        navController.popBackStack()
    }

    private fun onNotificationNavEvent(binding: FeatureOrderingParkingInputFragmentBinding) {
        val direction = AppDialogFragmentDirections.Notification()
        direction.setMessage(R.string.alert_update_profile)
        // The key comes back as `source` in onTextCommitted and onTextCleared, which ignore
        // results with any other key.
        direction.setFragmentKey(KEY)
        direction.startAction(binding.root.findNavController())
    }

    private fun onColorNavEvent(binding: FeatureOrderingParkingInputFragmentBinding) {
        val color = parkingViewModel.getColor(binding.root.context)
        navigator.openVehicleColor(color)
    }

    /**
     * While loading, both the colour picker and Done are disabled and Done shows progress.
     */
    private fun onLoadingChanged(binding: FeatureOrderingParkingInputFragmentBinding, isLoading: Boolean) {
        val tvColor = binding.tvColor
        tvColor.isEnabled = !isLoading

        val btnDone = binding.btnDone
        btnDone.isEnabled = !isLoading
        btnDone.showProgress(isLoading)
    }

    /**
     * Each missing piece stops the update: with no plate nothing is shown, and with no number the
     * colour title is left unchanged. Selections are moved to the end of the text.
     */
    private fun onParkingLoaded(binding: FeatureOrderingParkingInputFragmentBinding, parking: PickUpType.AtParking?) {
        val etPlate = binding.etPlate
        etPlate.setText(parking?.plate ?: return)
        etPlate.setSelection(etPlate.text.length)

        val etParking = binding.etParking
        val parkingText = (parking.number ?: return).toString()
        etParking.setText(parkingText)
        etParking.setSelection(etParking.text.length)

        // The shown title comes from the view model's getColor, not from `parking.color` itself,
        // which only decides whether to ask.
        parking.color
                ?.let { parkingViewModel.getColor(binding.root.context) }
                ?.let { binding.tvColor.text = it.title }
    }

    private fun onErrorChanged(binding: FeatureOrderingParkingInputFragmentBinding, error: String?) {
        binding.tvError.text = error
    }

    /**
     * isValid, canContinue and loading all set btnDone.isEnabled, so whichever LiveData changed
     * last decides the button state.
     */
    private fun updateDoneButtonState(binding: FeatureOrderingParkingInputFragmentBinding, isValid: Boolean?) {
        binding.btnDone.isEnabled = isValid ?: return
    }

    private fun onCanContinueChanged(binding: FeatureOrderingParkingInputFragmentBinding, canContinue: Boolean) {
        binding.btnDone.isEnabled = canContinue
    }

    /**
     * Only a single character is parsed: "7" stores 7, while "a" becomes null via toIntOrNull, and
     * "" or "12" store null. When `parking` has no value, it stays null.
     */
    private fun onParkingChanged(source: String?) {
        val parking = parkingViewModel.parking
        if (source != null && source.length == 1) {
            val number = source.toIntOrNull()
            val oldValue = parking.value
            parking.value = oldValue?.copy(number = number)
        } else {
            val oldValue = parking.value
            parking.value = oldValue?.copy(number = null)
        }
    }

    private fun onPlateChanged(source: String?) {
        val viewModel = parkingViewModel
        viewModel.logEvent("update_vehicle_parking")
        // The plate is stored without the spaces added by the input mask.
        val plate = source?.replace(" ", "")

        val parking = viewModel.parking
        val oldValue = parking.value
        // A null current value stays null, so plate edits are dropped until parking data exists.
        parking.value = oldValue?.copy(plate = plate)
    }

    override fun onTextChanged(source: String?) {}

    override fun onTextCommitted(source: String?) {
        val viewModel = parkingViewModel
        // Confirming the dialog only closes the screen; nothing is saved.
        if (KEY == source) {
            viewModel.closeEvent.postValue(Event(Unit))
        }
    }

    override fun onTextCleared(source: String?) {
        val viewModel = parkingViewModel
        if (KEY == source) {
            val parking = viewModel.parking.value
            if (parking != null) {
                val plate = parking.plate
                val color = parking.color
                // NonCancellable keeps the update from being cancelled along with viewModelScope
                // when the screen closes straight after.
                viewModel.viewModelScope.launch(NonCancellable) {
                    viewModel.updateVehicle(plate, color)
                }
            }
            // The close event is posted even when there was no parking value to save.
            viewModel.closeEvent.postValue(Event(Unit))
        }
    }

    /**
     * Shows the keyboard for the given field when run, which happens once the posted runnable
     * executes.
     */
    private class FocusRunnable(private val editText: EditText) : Runnable {

        override fun run() {
            editText.showKeyboard()
        }
    }

    companion object {
        const val KEY = "vehicle_changed"
    }
}
