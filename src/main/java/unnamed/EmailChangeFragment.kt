/*
 * Screen fragment for editing an e-mail address: it forwards field edits, clear taps, agreement
 * toggles and the next-button click to EmailChangeViewModel, and mirrors the view model's LiveData
 * back into the views. Observers are registered with viewLifecycleOwner, so they stop when the
 * fragment's view is destroyed. onViewCreated wires the listeners and calls observeViewModel, and
 * onViewStateRestored calls it again. The one handled event, OpenEmailConfirmation, goes to the
 * optional navigator with the e-mail it carries.
 */
package unnamed
import ru.ralnotra.android.feature.emailchange.EmailChangeViewModel
import ru.ralnotra.android.feature.emailchange.EmailChangeNavigator
import ru.ralnotra.android.feature.emailchange.databinding.FragmentEmailChangeBinding

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding

class EmailChangeFragment : ScreenFragment(R.layout.fragment_email_change){

    override val viewModel: EmailChangeViewModel by ViewModelInjector()

    private val navigator: EmailChangeNavigator? by NavigatorInjector()

    private val binding: FragmentEmailChangeBinding? by viewBinding(FragmentEmailChangeBinding::bind)

    private fun observeViewModel() {
        // checkNotNull throws IllegalStateException when the binding is null, so observeViewModel
        // must only run while the fragment's view exists.
        checkNotNull(binding).run {
            viewModel.isLoading.observe(viewLifecycleOwner) {
                btNext.isLoading = it
            }
            viewModel.emailInput.observe(viewLifecycleOwner) {
                updateTextIfNecessary(mcEmail, it)
            }
            viewModel.isInputEnabled.observe(viewLifecycleOwner) {
                mcEmail.isEnabled = it
            }
            // One flag drives three views: when submitting is allowed the button is activated and
            // enabled and llNext is hidden; when it is not, the button is disabled and llNext is
            // shown.
            viewModel.canSubmit.observe(viewLifecycleOwner) {
                btNext.isActivated = it
                btNext.isEnabled = it
                llNext.visible(!it)
            }
            viewModel.isEmailUnchanged.observe(viewLifecycleOwner) {
                tvConfirmed.visible(it)
            }
            viewModel.events.observe(viewLifecycleOwner, EventObserver { action ->
                when (action) {
                    is EmailChangeViewModel.ChangeEmailAction.OpenEmailConfirmation -> {
                        // navigator is nullable, so with no injected navigator this call is
                        // skipped and nothing opens.
                        navigator?.openConfirm(action.email)
                    }
                    else -> {
                        /* Do nothing. */
                    }
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        checkNotNull(binding).run {
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
            with (mcEmail) {
                setChangedValueListener {
                    viewModel.onEmailChanged(it)
                }
                setClearTextListener {
                    // Clearing reports an empty string through the same onEmailChanged path that
                    // typing uses.
                    viewModel.onEmailChanged("")
                }
            }
            with (btNext) {
                setOnClickListener { viewModel.onNextClicked() }
            }
            with(cbAgreement) {
                setOnCheckedChangeListener { _, isChecked -> viewModel.onAgreementChecked(isChecked) }
            }
            observeViewModel()
            // Show the keyboard for the e-mail field once it is about to be drawn
            val editText = mcEmail.binding.editText
            editText.doOnPreDraw { it.showKeyboard() }

            // Only an existing navigation icon is tinted with text_primary; a null icon is left
            // alone.
            toolbar.navigationIcon?.setTint(ContextCompat.getColor(requireContext(), R.color.text_primary))
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs after onViewCreated, so the same observers are registered a second time on the
        // same viewLifecycleOwner.
        observeViewModel()
    }
}
