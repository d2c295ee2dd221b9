/*
 * Shows an overlay for editing an email address and keeps it in sync with EmailEditorViewModel in
 * both directions. Each text change is pushed to the view model, and the view model's email,
 * error, clear-button, done-button and close-event streams update the views. The view model is
 * seeded in onCreate, and the field is filled and focused in onViewCreated. Observers attach in
 * onViewStateRestored, after the views have restored their own saved state, and closing goes
 * through navigateHide so the keyboard is hidden first.
 */
package ru.ralnotra.android.feature.subscription.settings.email

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayFragment
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.nullableString
import ru.ralnotra.android.common.ui.hideKeyboard
import ru.ralnotra.android.common.ui.showKeyboard
import ru.ralnotra.android.feature.ordering.shared.R
import ru.ralnotra.android.feature.ordering.shared.databinding.FeatureOrderingChangedEmailFragmentBinding

internal class EmailEditorFragment : FixedHeightOverlayFragment() {

    companion object {
        /**
         * A null email is allowed and is passed unchanged to the view model's start in onCreate.
         */
        fun create(email: String?): EmailEditorFragment = EmailEditorFragment().apply {
            this.predefinedEmail = email
        }
    }

    private val viewModel: EmailEditorViewModel by ViewModelInjector()

    private var predefinedEmail: String? by args.nullableString()

    private val binding: FeatureOrderingChangedEmailFragmentBinding by fragmentViewBinding {
        // Binding is only valid once childView exists, so it may be read from onViewCreated
        // onward; earlier access fails in requireNotNull.
        FeatureOrderingChangedEmailFragmentBinding.bind(requireNotNull(childView))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The predefined email seeds only a view model without an email yet, so an edit kept by
        // the view model survives the fragment's recreation.
        if (viewModel.email.value == null) viewModel.start(predefinedEmail)
    }

    override fun createInnerView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(
            R.layout.feature_ordering_changed_email_fragment,
            container,
            false
        )

    override fun navigateHide() {
        // The keyboard is hidden while the field is still attached, before the base class removes
        // the overlay.
        binding.etEmail.hideKeyboard()
        super.navigateHide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.llCheckbox.isVisible = false

        binding.etEmail.setText(viewModel.email.value)
        binding.etEmail.setSelection(binding.etEmail.text?.length ?: 0)
        binding.etEmail.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A null editable becomes an empty string, so the view model always receives a
                    // non-null value.
                    viewModel.onEmailInput(s?.toString().orEmpty())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
        )
        // The keyboard is requested just before the first draw, when the field is attached and can
        // take focus.
        binding.etEmail.doOnPreDraw {
            it.showKeyboard()
        }

        binding.ivClear.setOnClickListener {
            viewModel.onClearClicked()
        }

        binding.ivClose.setOnClickListener {
            viewModel.onCloseClicked()
        }

        binding.btnDone.setOnClickListener {
            viewModel.onDoneClicked()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        viewModel.email.observe(viewLifecycleOwner, {
            // Skipping equal values stops the field from being rewritten on every keystroke:
            // typing "ab" makes the view model echo "ab", which matches, so the cursor stays put.
            if (binding.etEmail.text.toString() != it) {
                binding.etEmail.setText(it)
                // The cursor moves to the end only for a non-empty value when it sits at or before
                // the start.
                if (!it.isNullOrEmpty() && binding.etEmail.selectionStart <= 0) {
                    binding.etEmail.setSelection(binding.etEmail.length())
                }
            }
        })

        viewModel.emailError.observe(viewLifecycleOwner, {
            binding.tvError.text = it?.getString(resources)
            // Exactly one of tvError and tvEmpty is visible at a time, and an invisible view keeps
            // its space in the layout.
            binding.tvError.isInvisible = it == null
            binding.tvEmpty.isInvisible = it != null
        })

        viewModel.isClearVisible.observe(viewLifecycleOwner, {
            binding.ivClear.isInvisible = !it
        })

        viewModel.isDoneEnabled.observe(viewLifecycleOwner, {
            binding.btnDone.isEnabled = it
        })

        viewModel.closeNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            // A close requested by the view model takes the same path as other hides, so the
            // keyboard is dismissed too.
            navigateHide()
        })
    }
}
