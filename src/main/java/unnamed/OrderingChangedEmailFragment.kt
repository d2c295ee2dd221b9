/*
 * Shows a slide-up sheet for editing an email address, backed by a view model. The email from the
 * arguments prefills the view model at creation. The field starts from the view model's text,
 * pushes every edit back through bind, and submits on done. After state restoration, observers
 * drive the clear icon, error text, done button and field enablement, and an error event closes
 * the sheet. The binding exists only between onViewCreated and onDestroyView.
 */
package unnamed
import ru.ralnotra.android.feature.monopoly.form.BundleArgument

import ru.ralnotra.android.common.ui.hideKeyboard
import ru.ralnotra.android.common.ui.showKeyboard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.ViewModelInjector

class OrderingChangedEmailFragment: SlideUpFragment() {
    private val viewModel by ViewModelInjector()

    private var binding: EmailSheetBinding? = null

    private val predefinedEmail: String by BundleArgument(null, Bundle::getString, Bundle::putString)

    override fun onDestroyView() {
        // Cleared before super, so no view reference outlives the view.
        binding = null
        super.onDestroyView()
    }

    override fun createContentView(inflater: LayoutInflater, container: SwipeToHideLayout): View =
        inflater.inflate(R.layout.feature_ordering_changed_email_fragment, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onViewCreated, so the prefill happens once per fragment
        // instance and not on every view recreation.
        viewModel.prefill(predefinedEmail)
    }

    override fun navigateBack() {
        // Hides the keyboard while the field still exists, before navigating away.
        binding?.let { it.emailEditText.hideKeyboard() }
        super.navigateBack()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val contentView = contentView
        if (contentView == null) {
            CoroutineErrors.fail("Required value was null.")
            return
        }
        val binding  = EmailSheetBinding.bind(contentView).also { this.binding = it }
        val emailEditText = binding.emailEditText

            binding.emptyTextView.visibility = View.GONE

            emailEditText.setText(viewModel.emailText.value)
            // Moves the cursor to the end; empty or null text places it at 0.
            emailEditText.setSelection(emailEditText.text?.toString()?.length ?: 0)
            emailEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is sent as an empty string.
                    viewModel.bind(s?.toString() ?: "")
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            // Waits for the first pre-draw, so the field is laid out before the keyboard is
            // requested.
            emailEditText.doOnPreDraw { emailEditText.showKeyboard() }
            binding.closeImageView.setOnClickListener { navigateBack() }
            // Reads the binding through the property, so a click after onDestroyView changes
            // nothing.
            binding.clearImageView.setOnClickListener { this.binding?.emailEditText?.text?.clear() }
            binding.doneButton.setOnClickListener { viewModel.submit() }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they are removed with each view and added
        // again for the next one.
        binding?.let { binding ->
            viewModel.emailText.observe(viewLifecycleOwner) {
                binding.clearImageView.isVisible = !it.isNullOrEmpty()
                }
            viewModel.emailError.observe(viewLifecycleOwner) { error ->
                binding.emptyTextView.isVisible = error != null
                binding.emptyTextView.text = error?.let { getString(it) }
                }
            viewModel.validationComplete.observe(viewLifecycleOwner) {
                binding.doneButton.isEnabled = it
                }
            viewModel.emailChangeState.observe(viewLifecycleOwner) {
                binding.emailEditText.isEnabled = !it
                }
            viewModel.errorState.observe(viewLifecycleOwner, EventObserver { navigateBack() })

        } ?: CoroutineErrors.fail("Required value was null.")
    }

    companion object
}
