/*
 * Edits a vehicle's plate and shows its colour as compact, non-scrolling content of a bottom slide
 * container. The vehicle given to create is kept in the arguments and passed to the view model in
 * onCreate. Typing goes through a mask watcher, which sends the unformatted plate to the view
 * model. Observers registered in onViewStateRestored push the view model's state back into the
 * views and carry out navigation and snackbars. The watcher is installed on each new view and
 * removed again in onDestroyView.
 */
package ru.ralnotra.android.feature.vehicle

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.common.ui.SnackbarMessage
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.parcelable
import ru.ralnotra.android.common.ui.hideKeyboard
import ru.ralnotra.android.common.ui.observerContext
import ru.ralnotra.android.common.ui.showKeyboard
import ru.ralnotra.android.feature.vehicle.color.R
import ru.ralnotra.android.feature.vehicle.color.databinding.FeatureVehicleInputFragmentBinding
import ru.tinkoff.decoro.FormattedTextChangeListener
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class VehicleInputFragment : Fragment(R.layout.feature_vehicle_input_fragment), BottomSlideContent {

    /**
     * Init
     */
    private var vehicle: Vehicle by args.parcelable()

    /**
     * Util
     */
    private val viewModel: VehicleInputViewModel by ViewModelInjector()
    private val navigator: VehicleInputNavigator by NavigatorInjector()

    /**
     * Ui
     */
    private val binding: FeatureVehicleInputFragmentBinding by fragmentViewBinding { fragment ->
        FeatureVehicleInputFragmentBinding.bind(fragment.requireView())
    }

    /**
     * Plate input
     */
    private val plateFormatWatcher by lazy(LazyThreadSafetyMode.NONE) {
        // Built once per fragment instance, without synchronisation, and reused across view
        // recreations; the slots come from Vehicle.plateSlots.
        MaskFormatWatcher(
            MaskImpl.createNonTerminated(Vehicle.plateSlots)
        )
    }

    /**
     * Lifecycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment instance, before any view exists, so the view model already holds
        // the vehicle when the observers attach.
        viewModel.start(vehicle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            btnDone.setOnClickListener {
                viewModel.onDoneClick()
            }
            // Waits until the field is laid out before raising the keyboard, and logs the event at
            // that same moment.
            etPlate.doOnPreDraw {
                viewModel.logVehicleEvent("tap_vehicle_profile")
                etPlate.showKeyboard()
            }
            tvColor.setOnClickListener {
                viewModel.onColorClick()
            }
            tvColorLabel.setOnClickListener {
                viewModel.onColorClick()
            }
        }
        // Attaches the mask to this view's EditText; onDestroyView detaches it, so the shared
        // watcher is not left on a destroyed view.
        plateFormatWatcher.installOn(binding.etPlate)
        plateFormatWatcher.setCallback(object : FormattedTextChangeListener {

            override fun beforeFormatting(
                oldValue: String?,
                newValue: String?
            ): Boolean = false

            override fun onTextFormatted(
                formatter: FormatWatcher,
                newFormattedText: String
            ) {
                // Reads the characters held in the mask slots rather than the displayed text, so
                // the view model gets the plate without the mask's formatting.
                val unformatted = formatter.mask.toUnformattedString()
                viewModel.onPlateInput(unformatted)
            }
        })
    }

    /**
     * Runs after the views' saved state is restored, so values pushed by these observers are
     * applied after any restored text.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        observerContext {
            observe(viewModel.isDoneEnabled) { enabled ->
                binding.btnDone.isEnabled = enabled
            }
            observe(viewModel.isProgress) { inProgress ->
                binding.btnDone.loading = inProgress
            }
            observe(viewModel.vehiclePlate) { carPlate ->
                if (carPlate.isBlank()) {
                    binding.etPlate.setText(null)
                } else if (carPlate != plateFormatWatcher.mask.toUnformattedString()) {
                    binding.etPlate.setText(carPlate)
                }
            }
            observe(viewModel.vehicleColorName) { carColorName ->
                binding.tvColor.text = carColorName.getString(resources)
            }
            observe(viewModel.snackbarMessageEvent) { snackbarMessage ->
                showSnackbarMessage(snackbarMessage)
            }
            observe(viewModel.closeNavigationEvent) {
                binding.root.hideKeyboard()
                navigator.goUp()
            }
            observe(viewModel.colorNavigationEvent) { event ->
                binding.root.hideKeyboard()
                // The current colour may be null; the result source the picker returns is handed
                // to the view model to observe.
                val selectedColor = event.valueOrNull
                viewModel.observeColorSource(navigator.goToColorPick(selectedColor))
            }
        }
    }

    override fun onDestroyView() {
        plateFormatWatcher.removeFromTextView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Logged once, when the fragment instance itself is destroyed, not on each view teardown.
        viewModel.logVehicleEvent("close_vehicle_color_profile")
        super.onDestroy()
    }

    /*
    Override
     */
    override val canScroll: Boolean = false
    override val hasNavigationControls: Boolean = false
    override val compactMode: Boolean = true

    /*
    Ui
     */
    private fun showSnackbarMessage(message: SnackbarMessage) {
        Snackbar.make(requireView(), message.message.getString(resources), Snackbar.LENGTH_LONG)
            .apply {
                // Stops the snackbar from applying window insets itself.
                view.fitsSystemWindows = false
                view.setOnApplyWindowInsetsListener(null)
            }
            .show()
    }

    /**
     * Factory methods
     */
    companion object {
        fun create(vehicle: Vehicle): VehicleInputFragment {
            return VehicleInputFragment().also {
                // Stored in the arguments, so onCreate can read it back, including after
                // recreation.
                it.vehicle = vehicle
            }
        }
    }
}
