/*
 * Screen for entering a table number, with its state kept in a TableInputViewModel that
 * obtainViewModel creates once and caches. Text typed into etText is formatted with zvg.g0 against
 * maxLength and written to tableNumberInput. Observers set up in onViewStateRestored push that
 * value, the length limit, the error text and form validity back into the views. A number passed
 * in the arguments starts a checkTableNumber job in onCreate, and onResumeScreen calls selectTable
 * again while the view model reports loading.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingTableInputFragmentBinding

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding
import java.util.Objects

class TableInputFragment() : MvvmFragment(R.layout.feature_ordering_table_input_fragment), PartnerCardView {

    /**
     * The view model itself serves as the analytics event, looked up on each read.
     */
    override val analyticsEvent: AnalyticsEvent
        get() = obtainViewModel()

    /**
     * Remembers the length filter added last so the maxLength observer can find and replace it; it
     * is null before the first update.
     */
    var lengthFilter: InputFilter.LengthFilter? = null

    override val isBottomBarVisible: Boolean
        get() {
            return false
        }

    override val isSwipeBackEnabled: Boolean
        get() {
            return true
        }

    override val shouldShowBackButton: Boolean
        get() {
            return false
        }

    override val isFullScreen: Boolean
        get() {
            return false
        }

    val viewModelInjector = ViewModelInjector()

    val navigatorInjector = NavigatorInjector()

    val binding: FeatureOrderingTableInputFragmentBinding? by viewBinding(FeatureOrderingTableInputFragmentBinding::bind)

    override val hasToolbar: Boolean
        get() {
            return false
        }

    /**
     * Returns the view model cached in the injector when there is one. Otherwise it builds one
     * with a ViewModelProvider scoped to the fragment or activity, using a factory from the
     * application's ViewModelFactoryProvider, and caches it.
     */
    fun obtainViewModel(): TableInputViewModel {
        val injector = viewModelInjector
        injector.delegatedFrom = this
        var viewModel: Any? = injector.viewModel
        if (viewModel == null) {
            val delegatedFrom = injector.delegatedFrom
            if (delegatedFrom is Fragment) {
                val provider = FragmentApplication.of(delegatedFrom) as ViewModelFactoryProvider
                val factory by lazy { provider.getViewModelFactory(TableInputViewModel::class.java) }
                viewModel = ViewModelProvider(delegatedFrom, factory).get(TableInputViewModel::class.java)
            } else {
                if (delegatedFrom !is FragmentActivity) {
                    error("ViewModel can be obtained either from Fragment or FragmentActivity.")
                }
                val provider = delegatedFrom.application as ViewModelFactoryProvider
                val factory by lazy { provider.getViewModelFactory(TableInputViewModel::class.java) }
                viewModel = ViewModelProvider(delegatedFrom, factory).get(TableInputViewModel::class.java)
            }
            injector.viewModel = viewModel
        }
        return viewModel as TableInputViewModel
    }

    override fun onPauseScreen() {
    }

    /**
     * Does nothing unless the view model is loading. In that case tableRange is read now and
     * selectTable runs in viewModelScope with vyb.a as context.
     */
    override fun onResumeScreen() {
        val viewModel: TableInputViewModel = obtainViewModel()
        if (viewModel.loading) {
            val tableRange = viewModel.tableRange.value
            viewModel.viewModelScope.launch(vyb.a) {
                viewModel.selectTable(tableRange)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel: TableInputViewModel = obtainViewModel()
        // The table number comes from the "number" argument. A missing or blank one leaves the
        // input untouched and starts no check.
        val tableNumber = arguments?.getString("number")
        if (tableNumber.isNullOrBlank()) {
            return
        }
        // Input is formatted with zvg.g0 against maxLength, falling back to 3 when that is null.
        viewModel.tableNumberInput.value = zvg.g0(viewModel.maxLength.value ?: 3, tableNumber)
        // Any earlier check job is cancelled first, so sessionState always refers to the latest
        // checkTableNumber job.
        viewModel.sessionState?.cancel(null)

        viewModel.sessionState = viewModel.viewModelScope.launch {
            viewModel.checkTableNumber()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding ?: error("Required value was null.")
        val editText = binding.etText
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                Objects.toString(editable)
                val viewModel: TableInputViewModel = this@TableInputFragment.obtainViewModel()
                val text: String? = editable?.toString()
                val formatted: String?
                if (text != null) {
                    formatted = zvg.g0(viewModel.maxLength.value ?: 3, text)
                } else {
                    formatted = null
                }

                val input = viewModel.tableNumberInput
                // Stops when the formatted value already matches the stored one and formatting
                // kept the raw text's length. If formatting changed the length, the value is
                // assigned again so the tableNumberInput observer can rewrite the field.
                if (input.value == formatted && formatted?.length == text?.length) {
                    return
                }

                viewModel.tableNumberError.value = null
                input.value = formatted
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.btnDone.setOnClickListener {
            binding.etText.clearFocus()
            obtainViewModel().onDoneClick()
        }
        // vjc.a gets a Runnable that shows the keyboard for the field.
        vjc.a(editText, Runnable { KeyboardUtils.showKeyboard(editText) })
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = this.binding ?: error("Required value was null.")
        // Each observer is tied to viewLifecycleOwner, so it stops with the view.
        obtainViewModel().tableNumberInput.observe(viewLifecycleOwner) { number ->
            val editText = binding.etText
            // Text is replaced only when it differs, which keeps the caret while typing and stops
            // the same value cycling back through the TextWatcher. After a replacement the caret
            // moves to the end.
            if (editText.text.toString() != number) {
                editText.setText(number)
                editText.setSelection(editText.length())
            }
        }
        obtainViewModel().maxLength.observe(viewLifecycleOwner) { maxLength ->
            // Replaces the previous length filter with one for the new maximum
            val filter = InputFilter.LengthFilter(maxLength ?: 3)
            // The old filter is dropped by identity and any other filters are kept. Example: when
            // maxLength changes from 3 to 5, the 3-character filter is removed and a 5-character
            // one appended, and a null maxLength gives 3.
            binding.etText.filters = binding.etText.filters.filter { it !== lengthFilter }.toTypedArray() + filter
            lengthFilter = filter
        }
        // The error view is hidden for a null or empty message and shown otherwise.
        obtainViewModel().tableNumberError.observe(viewLifecycleOwner) { error ->
            binding.tvError.text = error
            binding.tvError.visibility = if (error.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // Done is enabled only when isFormValid is true, and null counts as invalid.
        obtainViewModel().isFormValid.observe(viewLifecycleOwner) { isValid ->
            binding.btnDone.isEnabled = isValid == true
        }
    }

    companion object {
    }

}
