/*
 * A bottom sheet fragment, not full height, that lets the user rate the app in Google Play or
 * RuStore. Button clicks go to StoreReviewViewModel, and the fragment renders that view model's
 * LiveData. While loading, the progress bar replaces the buttons. Errors show a toast, and success
 * closes the popup. Events start the store intent or close the sheet. Observers are tied to
 * viewLifecycleOwner, so they stop when the view is destroyed.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding

class RateStoreReviewBottomSheet : Fragment(R.layout.feature_rate_store_review_bottom_sheet), PartnerCardView {

    override val isFullHeight: Boolean = false

    override val shouldShowToolbar: Boolean = true

    override val isHideOnTouchOutside: Boolean = false

    override val isNavigationEnabled: Boolean = true

    private val _binding by viewBinding(FeatureRateStoreReviewBottomSheetBinding::bind)

    private val binding: FeatureRateStoreReviewBottomSheetBinding get() = _binding

    private val viewModel: StoreReviewViewModel by ViewModelInjector()

    /**
     * Fixed at true, so isCancelable always reports that the sheet can be dismissed.
     */
    private val cancelable = true

    override fun isCancelable(): Boolean = cancelable

    /**
     * Both dismissal callbacks do nothing; closing is handled through closeEvent.
     */
    override fun onDismissed() {
    }

    override fun onSheetDismissed() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnGooglePlay.setOnClickListener {
            viewModel.googlePlayClicked()
        }
        binding.btnRuStore.setOnClickListener {
            viewModel.ruStoreClicked()
        }
        binding.btnCancel.setOnClickListener {
            viewModel.closePopup()
        }
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading: Boolean ->
            binding.progressBar.isVisible = isLoading
            binding.buttonsContainer.isVisible = !isLoading
        }
        viewModel.errorState.observe(viewLifecycleOwner) { message: String ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        // Success closes the sheet through the same closePopup call that the cancel button uses; a
        // false value leaves the sheet open.
        viewModel.successState.observe(viewLifecycleOwner) { isSuccess: Boolean ->
            if (isSuccess) viewModel.closePopup()
        }
        viewModel.openStoreEvent.observe(viewLifecycleOwner, EventObserver { intent: Intent ->
            startActivity(intent)
        })
        // The sheet closes through the activity's back dispatcher, so the registered back handling
        // runs just as it does for a system back press.
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver { _: Unit ->
            requireActivity().onBackPressedDispatcher.onBackPressed()
        })
    }

    companion object
}
