/*
 * Shows an overlay where the user edits an email and sets a mailing checkbox, while
 * ChangedEmailViewModel holds the logic. The factory puts the current email and checkbox state
 * into the arguments. onCreate hands the email to the view model, and onViewCreated binds the
 * views and sends typing and clicks to it. onViewStateRestored then observes the view model's
 * LiveData to update the text, the error, visibility and enabled state. A close event hides the
 * keyboard and then the overlay.
 */
package ru.ralnotra.android.feature.ordering.shared.email

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayFragment
import ru.ralnotra.android.common.ui.hideKeyboard
import ru.ralnotra.android.common.ui.showKeyboard
import ru.ralnotra.android.domain.checkout.ChangedEmail
import ru.ralnotra.android.feature.ordering.shared.R
import ru.ralnotra.android.feature.ordering.shared.databinding.FeatureOrderingChangedEmailFragmentBinding

class ChangedEmailFragment : FixedHeightOverlayFragment() {

    companion object {

        /**
         * A null email leaves the bundle empty, so the view model starts with a null email and the
         * checkbox defaults to checked.
         */
        fun create(email: ChangedEmail?): ChangedEmailFragment {
            return ChangedEmailFragment().apply {
                arguments = Bundle().apply {
                    email?.run {
                        putString("currentEmail", this.email)
                        putBoolean("isMailingChecked", this.isMailingChecked)
                    }
                }
            }
        }
    }

    private var binding: FeatureOrderingChangedEmailFragmentBinding? = null
    private val viewModel: ChangedEmailViewModel by ViewModelInjector()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so viewModel.email is already set when onViewCreated reads
        // it.
        viewModel.start(email = requireArguments().getString("currentEmail"))
    }

    override fun createInnerView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.feature_ordering_changed_email_fragment, container, false)
    }

    override fun navigateHide() {
        // The keyboard is hidden before the overlay closes. Once onDestroyView has cleared the
        // binding, this call is skipped.
        binding?.etEmail?.hideKeyboard()
        super.navigateHide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FeatureOrderingChangedEmailFragmentBinding.bind(requireNotNull(childView))
            .also { this.binding = it }
        // The text is set before the watcher is attached, so this initial fill does not reach
        // onEmailInput.
        binding.etEmail.setText(viewModel.email.value)
        // Puts the cursor at the end. For example, a 10-character email gets selection 10.
        binding.etEmail.setSelection(binding.etEmail.text?.length ?: 0)
        binding.etEmail.addTextChangedListener(emailWatcher)

        // Waits until the field is about to draw for the first time, so the keyboard has a
        // laid-out view to attach to.
        OneShotPreDrawListener.add(binding.etEmail) {
            binding.etEmail.showKeyboard()
        }

        binding.ivClear.setOnClickListener {
            viewModel.onClearClicked()
        }
        binding.ivClose.setOnClickListener {
            viewModel.onCloseClicked()
        }
        binding.btnDone.setOnClickListener {
            viewModel.onDoneClicked(isChecked = binding.checkbox.isChecked)
        }

        // Applies only on first creation. After recreation, the checkbox keeps its restored state
        // instead of the argument.
        if (savedInstanceState == null) {
            binding.checkbox.isChecked =
                requireArguments().getBoolean("isMailingChecked", true)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Needs the binding set in onViewCreated, and throws if no view was created.
        val binding = requireNotNull(binding)

        // Bindings

        viewModel.email.observe(viewLifecycleOwner) { email ->
            if (binding.etEmail.text.toString() != email) {
                // The comparison skips rewriting identical text, which would fire the watcher
                // again and reset the cursor.
                binding.etEmail.setText(email)
                // Moves the cursor to the end only for non-empty text whose cursor sits at the
                // start, as after setText on a cleared field.
                if (!email.isNullOrEmpty() && binding.etEmail.selectionStart <= 0) {
                    binding.etEmail.setSelection(binding.etEmail.length())
                }
            }
        }

        viewModel.emailError.observe(viewLifecycleOwner) { error ->
            binding.tvError.text = error?.getString(resources)

            val hasError = error != null
            // INVISIBLE rather than GONE keeps the space of both texts, so swapping the error and
            // the hint does not shift the layout.
            binding.tvError.visibility = if (hasError) VISIBLE else INVISIBLE
            binding.tvEmpty.visibility = if (hasError) INVISIBLE else VISIBLE
        }

        viewModel.isCheckboxVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.llCheckbox.visibility = if (isVisible!!) VISIBLE else GONE
        }

        viewModel.isClearVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.ivClear.visibility = if (isVisible) VISIBLE else INVISIBLE
        }

        viewModel.isDoneEnabled.observe(viewLifecycleOwner) { isEnabled ->
            binding.btnDone.isEnabled = isEnabled!!
        }

        // Events

        viewModel.closeNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigateHide()
        })
    }

    override fun onDestroyView() {
        // Clears the reference so views are not held past the view lifecycle.
        binding = null
        super.onDestroyView()
    }

    private val emailWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null Editable becomes an empty string, so the view model always receives a value.
            viewModel.onEmailInput(s?.toString().orEmpty())
        }
    }
}
