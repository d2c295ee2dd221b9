/*
 * Shows a single text field and a done button as bottom-slide content, forwarding every edit to
 * TableInputViewModel and rendering its state back into the view. The view model is started from
 * the "number" argument only on first creation, so a recreated fragment keeps the state it already
 * holds. Observers attach in onViewStateRestored, after the EditText has restored its own text,
 * and the input observer compares before writing to avoid needless resets through the TextWatcher.
 * Done goes through the view model with a callback that hides the keyboard and navigates up.
 */
package ru.ralnotra.android.feature.ordering.checkout.pickup.table

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.view.doOnPreDraw
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.TableInputNavigator
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.hideKeyboard
import ru.ralnotra.android.common.ui.showKeyboard
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingTableInputFragmentBinding

internal class TableInputFragment :
    ScreenFragment(R.layout.feature_ordering_table_input_fragment),
    BottomSlideContent {

    override val canScroll = false

    private val viewModel: TableInputViewModel by ViewModelInjector()

    private val navigator: TableInputNavigator by NavigatorInjector()

    override val screenModel: ScreenModel get() = viewModel

    private val binding: FeatureOrderingTableInputFragmentBinding by fragmentViewBinding { fragment ->
        FeatureOrderingTableInputFragmentBinding.bind(fragment.requireView())
    }

    /**
     * Remembers the last installed length filter so the filters array is rebuilt only when the
     * limit value changes.
     */
    private var lengthFilter: InputFilter.LengthFilter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.start(arguments?.getString(PARAM_NUMBER))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.etText.addTextChangedListener(object : TextWatcher {
            // Fires for programmatic setText from the input observer too, so the view model always
            // sees the field's current text.
            override fun afterTextChanged(s: Editable?) = viewModel.onInput(s?.toString())
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no op
            }
        })

        binding.btnDone.setOnClickListener {
            viewModel.onDoneClicked {
                binding.root.hideKeyboard()
                navigator.goUp()
            }
        }

        // Waits for the pre-draw pass so the field is laid out before the keyboard is requested.
        binding.etText.doOnPreDraw {
            it.showKeyboard()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        viewModel.input.observe(viewLifecycleOwner) { value ->
            if (binding.etText.text.toString() != value) {
                binding.etText.setText(value)
                // Moves the cursor to the end only when it sits at the start, e.g. setting "12"
                // with the cursor at 0 places it at 2.
                if (!value.isNullOrEmpty() && binding.etText.selectionStart <= 0) {
                    binding.etText.setSelection(binding.etText.length())
                }
            }
        }

        // A positive limit swaps any existing LengthFilter for a new one and keeps other filters,
        // e.g. going from 4 to 6 drops the 4-char filter and appends a 6-char one; zero or below
        // removes length limits entirely.
        viewModel.maxInputLength.observe(viewLifecycleOwner) { value ->
            if (value > 0) {
                if (lengthFilter?.max != value) {
                    val filter = InputFilter.LengthFilter(value)

                    binding.etText.filters = binding.etText.filters
                        .filter { it !is InputFilter.LengthFilter }
                        .plus(filter)
                        .toTypedArray()

                    lengthFilter = filter
                }
            } else {
                binding.etText.filters = binding.etText.filters
                    .filter { it !is InputFilter.LengthFilter }
                    .toTypedArray()
            }
        }

        viewModel.inputError.observe(viewLifecycleOwner) { error ->
            binding.etText.isActivated = error != null
            // INVISIBLE rather than GONE keeps the error row's space, so the layout does not
            // shift.
            binding.tvError.visibility = if (error != null) View.VISIBLE else View.INVISIBLE
            binding.tvError.text = error?.getString(resources)
        }

        viewModel.isDoneEnabled.observe(viewLifecycleOwner) {
            binding.btnDone.isEnabled = it
        }
    }

    override fun onClose() = viewModel.onClose()

    companion object {
        private const val PARAM_NUMBER = "number"

        // The possibly null number is stored under PARAM_NUMBER and read once in onCreate.
        fun create(number: String?): TableInputFragment = TableInputFragment().apply {
            arguments = Bundle().apply { putString(PARAM_NUMBER, number) }
        }
    }
}
