/*
 * Shows a slide-up sheet for editing an email and keeps the EditText and ChangedEmailViewModel in
 * sync in both directions. onCreate seeds the view model from the "currentEmail" argument, and
 * onViewCreated binds the view, wires the clicks and attaches the text watcher.
 * onViewStateRestored subscribes the view to the view model's observable state. A successful
 * change is posted as a fragment result under "addressRequestKey" before the sheet closes.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.shared.email.ChangedEmailViewModel

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.setFragmentResult
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.ViewModelInjector

/**
 * Fragmento para edição do e-mail
 */
class ChangedEmailFragment : SlideUpFragment() {

    /**
     * attachToRoot is false, so the inflated layout root is returned rather than the container,
     * and the assertion makes the return type non-null.
     */
    override fun createContentView(
        inflater: LayoutInflater,
        container: SwipeToHideLayout?
    ) = inflater.inflate(
        R.layout.feature_ordering_changed_email_fragment,
        container,
        false
    )!!

    /**
     * binding is null after onDestroyView, and then no keyboard is hidden before the base
     * navigation runs.
     */
    override fun navigateBack() {
        binding?.emailEditText?.hideKeyboard()
        super.navigateBack()
    }

    /**
     * Must stay above viewModel because Kotlin runs property initializers in declaration order,
     * and the delegate reads injector at construction.
     */
    private val injector = ViewModelInjector()
    /**
     * Set only between onViewCreated and onDestroyView, so the fragment does not keep a destroyed
     * view hierarchy.
     */
    private var binding: EmailSheetBinding? = null

    private val viewModel: ChangedEmailViewModel by injector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.run {
            // Only a non-blank argument marks the email as prefilled and fills emailInput; a null,
            // empty or whitespace-only value leaves the view model as it is.
            requireArguments().getString("currentEmail")?.let { email ->
                if (!email.isBlank()) {
                    isEmailPrefilled = true
                    emailInput.value = email
                }
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // checkNotNull throws if createContentView has not produced contentView yet.
        binding = EmailSheetBinding.bind(checkNotNull(contentView)).apply {
            emailEditText.apply {
                setText(viewModel.email.value)
                setSelection(text?.toString()?.length ?: 0)
                // The watcher is added after setText, so filling in the initial text does not
                // reach doOnEmailInputChange.
                addTextChangedListener(textWatcher)
                // Waits until the field is laid out and about to be drawn before it opens the
                // keyboard.
                doOnPreDraw { showKeyboard() }
            }
            closeImageView.setOnClickListener { navigateBack() }
            clearImageView.setOnClickListener { viewModel.clearEmail() }
            // Reads the mailing checkbox at the moment of the click.
            doneButton.setOnClickListener { viewModel.changeEmail(checkBox.isChecked) }

            // The argument (default true) applies only on first creation; after recreation the
            // checkbox keeps its restored state.
            if (savedInstanceState == null) {
                checkBox.isChecked = requireArguments().getBoolean("isMailingChecked", true)
            }
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val value = s?.toString() ?: ""
            with(viewModel) {
                // The email observer calls setText, which fires this watcher again; skipping equal
                // text stops that loop.
                if (email.value != value) {
                    doOnEmailInputChange(s?.toString() ?: "")
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    /**
     * This runs after onViewCreated, so binding is already set, and observers tied to
     * viewLifecycleOwner are removed when the view is destroyed.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        checkNotNull(binding).let { viewBinding ->
            viewModel.run {
                email.observe(viewLifecycleOwner) { value ->
                    viewBinding.emailEditText.setText(value)
                    // The value is now equal to email.value, so the watcher this setText triggers
                    // does not forward it back.
                    viewBinding.emailEditText.setSelection(value.length)
                }
                errorMessage.observe(viewLifecycleOwner) { errorMessage ->
                    viewBinding.errorTextView.text = errorMessage
                    // Null or blank messages hide the error view.
                    viewBinding.errorTextView.visible(!errorMessage.isNullOrBlank())
                }
                // While processing, done is disabled, close is hidden and the keyboard is
                // dismissed.
                isProcessing.observe(viewLifecycleOwner) { processing ->
                    viewBinding.loadingView.visible(processing)
                    viewBinding.doneButton.isEnabled = !processing
                    viewBinding.closeImageView.visible(!processing)
                    if (processing) {
                        viewBinding.root.hideKeyboard()
                    }
                }
                isEmailEmpty.observe(viewLifecycleOwner) { isEmpty ->
                    viewBinding.clearImageView.visible(!isEmpty)
                }
                // This also writes doneButton.isEnabled, so whichever of isProcessing and
                // submitEnabled emits last decides the button state.
                submitEnabled.observe(viewLifecycleOwner) { route ->
                    viewBinding.doneButton.isEnabled = route
                }
                navigationEvents.observe(
                    viewLifecycleOwner, EventObserver { e ->
                        when (e) {
                            is EmailNavigationEvent -> {
                                e.route.resolve(this@ChangedEmailFragment)
                            }
                            is EmailChangedEvent -> {
                                // Delivers the new email under "email" to the listener for
                                // "addressRequestKey" before leaving.
                                setFragmentResult("addressRequestKey", bundleOf("email" to e.email))
                                navigateBack()
                            }
                            is CloseEvent -> {
                                navigateBack()
                            }
                        }
                    }
                )
            }
        }
    }
}
