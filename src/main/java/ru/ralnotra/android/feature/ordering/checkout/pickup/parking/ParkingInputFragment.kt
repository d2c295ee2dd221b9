/*
 * Hosts a bottom-slide form where the user enters a parking spot number, a masked vehicle plate
 * and a vehicle colour for pick-up at a parking lot. Edits go one way, from the views into
 * ParkingInputViewModel. The model's input LiveData comes back the other way and is written into
 * the same views. Because of this loop, the observer compares values before calling setText.
 * onCreate starts the model once, onViewCreated wires the listeners, and onViewStateRestored
 * registers the observers that drive the views, navigation and notification dialogs.
 */
package ru.ralnotra.android.feature.ordering.checkout.pickup.parking

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.common.ui.hideKeyboard
import ru.ralnotra.android.common.ui.showKeyboard
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingParkingInputFragmentBinding
import ru.tinkoff.decoro.FormattedTextChangeListener
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/**
 * Implements NotificationDialogListener so that button clicks from dialogs shown in the child
 * fragment manager pass, with their tag, to the view model.
 */
class ParkingInputFragment : ScreenFragment(R.layout.feature_ordering_parking_input_fragment), BottomSlideContent,
        NotificationDialogListener {

    private val viewModel: ParkingInputViewModel by ViewModelInjector()
    private val navigator: ParkingInputNavigator by NavigatorInjector()

    private val binding: FeatureOrderingParkingInputFragmentBinding by fragmentViewBinding { fragment ->
        FeatureOrderingParkingInputFragmentBinding.bind(fragment.requireView())
    }

    /**
     * Built lazily once per fragment instance from Vehicle.plateSlots. It outlives individual
     * views, so it is installed in each onViewCreated and removed in onDestroyView.
     */
    private val plateFormatWatcher: MaskFormatWatcher by lazy(LazyThreadSafetyMode.NONE) {
        MaskFormatWatcher(MaskImpl.createNonTerminated(Vehicle.plateSlots))
    }

    override val screenModel: ScreenModel get() {
        return viewModel
    }

    override val canScroll: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the view model with the passed parking value, or null when none was given. A view
        // model kept over a recreation already holds the user's input, which start would overwrite.
        if (viewModel.input.value == null) {
            // Missing arguments or a missing key both give null here.
            viewModel.start(arguments?.getParcelable(ARG_VALUE))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnDone.setOnClickListener {
            viewModel.onDoneClicked()
        }
        binding.etParking.apply {
            // Waits until the field is laid out and about to draw before asking for the keyboard.
            doOnPreDraw {
                it.showKeyboard()
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Fires for every change, including the setText calls made by the input
                    // observer below.
                    viewModel.onParkingInput(editable?.toString())
                }

                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
        binding.tvColor.setOnClickListener {
            viewModel.onColorClick()
        }
        binding.etPlate.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Logged on every focus gain, not only the first.
                viewModel.logEvent("tap_vehicle_parking")
            }
        }
        plateFormatWatcher.apply {
            installOn(binding.etPlate)
            setCallback(object : FormattedTextChangeListener {
                override fun beforeFormatting(oldValue: String?, newValue: String?) = false

                override fun onTextFormatted(formatter: FormatWatcher, newFormattedText: String) {
                    // The unformatted string carries no mask decoration, so the model stores the
                    // raw plate characters.
                    viewModel.onPlateInput(formatter.mask.toUnformattedString())
                }

            })
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Writing into a field calls that field's watcher again, which sends the value back to the
        // model. So each field is touched only when the model differs from what is shown.
        viewModel.input.observe(viewLifecycleOwner) { input ->
            val number = input?.number
            if (number != null) {
                // Example: the field reads "012" and the number prints as "12". The texts differ,
                // so the field becomes "12". Typing "12" gives equal texts, so no setText happens
                // and the cursor stays where it is.
                if (binding.etParking.text.toString() != number.toString()) {
                    binding.etParking.setText(input.number.toString())
                    // selectionStart of 0 or -1 means the cursor is at the start or absent, so it
                    // is moved after the last character.
                    if (binding.etParking.selectionStart <= 0) {
                        binding.etParking.setSelection(binding.etParking.length())
                    }
                }
            } else if (!binding.etParking.text.isNullOrEmpty()) {
                binding.etParking.setText(null)
            }
            val plateTextInTextView = plateFormatWatcher.mask
                .toUnformattedString()
            val plateTextByModel = input?.plate
            // Equality with the mask's unformatted text stops the reformat-and-report cycle,
            // because setText here runs through the plate watcher again.
            if (plateTextInTextView != plateTextByModel) {
                binding.etPlate.setText(input?.plate)
            }
            // With no colour chosen, or a colour with no name resource, the placeholder colour
            // text is shown.
            val colorName = input?.color?.nameResId
                ?.let(resources::getString)
                ?: resources.getString(R.string.feature_ordering_pick_up_at_parking_color_text)
            binding.tvColor.text = colorName
        }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.btnDone.loading = loading
        }
        viewModel.inputError.observe(viewLifecycleOwner) { error ->
            binding.tvError.apply {
                // INVISIBLE rather than GONE keeps the error line's space, so the layout does not
                // shift when errors appear.
                visibility = if (error == null) View.INVISIBLE else View.VISIBLE
                text = error?.getString(resources)
            }
        }
        viewModel.isDoneEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.btnDone.isEnabled = enabled
        }
        viewModel.closeNavigationEvent.observe(viewLifecycleOwner, EventObserver { _: Unit ->
            binding.root.hideKeyboard()
            // The keyboard is hidden before leaving so it does not stay open over the previous
            // screen.
            navigator.goUp()
        })
        viewModel.parkingInputVisible.observe(viewLifecycleOwner) { visible ->
            binding.groupParking.apply {
                visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
        viewModel.colorNavigationEvent.observe(viewLifecycleOwner, EventObserver { color: Vehicle.Color? ->
            binding.root.hideKeyboard()
            // Whatever goToColorPick returns goes to observeColorSource, so the model is the one
            // that receives the picked colour.
            viewModel.observeColorSource(navigator.goToColorPick(color))
        })
        viewModel.notificationEvent.observe(viewLifecycleOwner, EventObserver { param: NotificationParam ->
            binding.root.hideKeyboard()
            // Each dialog is added under its param.tag. The two listener callbacks below forward
            // the tag they receive unchanged.
            NotificationDialogFragment.create(param)
                .show(childFragmentManager, param.tag)
        })
    }

    override fun onDestroyView() {
        // Detaches the watcher from the EditText that is going away. The next onViewCreated
        // installs it on the new one.
        plateFormatWatcher.removeFromTextView()
        super.onDestroyView()
    }

    override fun onPositiveClick(tag: String?) {
        viewModel.onNotificationPositiveClick(tag)
    }

    override fun onNegativeClick(tag: String?) {
        viewModel.onNotificationNegativeClick(tag)
    }

    override fun onDestroy() {
        // Runs whenever this fragment instance is destroyed, which also happens when it is
        // recreated for a configuration change.
        viewModel.logEvent("close_vehicle_parking")
        super.onDestroy()
    }

    companion object {

        /**
         * Kotlin type: [PickUpType.AtParking?]
         */
        private const val ARG_VALUE = "value"

        /**
         * A null value is allowed. onCreate then starts the view model with null.
         */
        fun create(value: PickUpType.AtParking?): ParkingInputFragment {
            return ParkingInputFragment().apply {
                arguments = bundleOf(
                    ARG_VALUE to value
                )
            }
        }
    }
}
