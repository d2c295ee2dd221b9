/*
 * Turns the fragment's arguments into initial view-model state, then binds the view model's flows
 * to the layout and the layout's buttons to listeners. onCreate reads a CharityInfo and a positive
 * total from the arguments and hands them to the view model, guarded by its isInitialized flag.
 * onViewCreated then attaches one listener per button, each given this fragment. It also starts
 * one collector per view-model flow, tied to viewLifecycleOwner so that all of them stop when the
 * view is destroyed. The view model is filled in onCreate, before any view collector starts.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.collectFlow
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.domain.checkout.CharityInfo

class CharitySettingsFragment :
    Fragment(R.layout.feature_ordering_charity_settings_fragment),
    ScreenOptions {
    /**
     * Backs isClosable, so isClosable always returns true.
     */
    private val allowBack = true

    /**
     * Backs readOnly, which therefore always reads true.
     */
    private val allowSwipe = true

    val viewModel: CharitySettingsViewModel by ViewModelInjector()

    val navigator: CharityNavigator? by NavigatorInjector()

    private val binding: FeatureOrderingCharitySettingsFragmentBinding? by viewBinding(
        FeatureOrderingCharitySettingsFragmentBinding::bind
    )

    override val isCloseable: Boolean
        get() = false

    override fun isClosable(): Boolean {
        return allowBack
    }

    override val readOnly: Boolean
        get() = allowSwipe

    override fun onScreenShown() {
    }

    override fun isSwipeEnabled(): Boolean {
        return true
    }

    override fun showsOptionsMenu(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was created without a
        // Bundle. On API 33 and later the typed getParcelable is used; on older APIs the value is
        // cast, so a missing entry or one of another type falls back to CharityInfo.DEFAULT.
        requireArguments().also { args ->
            val charityInfo =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) args.getParcelable(ARG_CHARITY_INFO, CharityInfo::class.java) else args.getParcelable<Parcelable>(ARG_CHARITY_INFO) as? CharityInfo)
                    ?: CharityInfo.DEFAULT
            // getDouble returns 0.0 for a missing key, so an absent total becomes null, as do NaN
            // and negatives: 0.0 gives null, -5.0 gives null, 150.0 stays 150.0.
            val total = args.getDouble(ARG_CHARITY_TOTAL).takeUnless { it.isNaN() || it <= 0 }
            // The view model takes the arguments only once per instance.
            val charityViewModel = viewModel
            // If the flag is already set, the method returns early and leaves the values already
            // held by the view model untouched.
            if (charityViewModel.isInitialized) return
            charityViewModel.isInitialized = true
            charityViewModel.charityTotal = total
            charityViewModel.applyCharityInfo(charityInfo)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no binding, no listeners are attached and no flows are collected.
        val binding = binding ?: return
        // Each listener gets this fragment plus an int selector; the turn-off button is the only
        // one given 2.
        binding.btnCharityIncreaseStep.setOnClickListener(IncreaseStepClickListener(this, 0))
        binding.btnCharityDecreaseStep.setOnClickListener(DecreaseStepClickListener(this, 0))
        binding.btnCharitySettingsSave.setOnClickListener(SaveClickListener(this, 0))
        binding.btnCharitySettingsTurnOff.setOnClickListener(FragmentClickListener(this, 2))
        binding.btnCharityReconnect.setOnClickListener(ReconnectClickListener(this, 0))
        binding.tvCharitySettingsLegal.setOnClickListener(LegalClickListener(this, 0))

        viewLifecycleOwner.collectFlow(viewModel.stape, body = CharityStepLabelUpdater(binding, this))
        viewLifecycleOwner.collectFlow(viewModel.isTurnOff, body = CharityEnabledHandler(binding, null))

        viewLifecycleOwner.collectFlow(viewModel.decreaseEnabled, body = ClickableStateSetter(binding, null))
        viewLifecycleOwner.collectFlow(viewModel.increaseEnabled, body = IncreaseStepStateSetter(binding, null))
        viewLifecycleOwner.collectFlow(viewModel.sum,  body = CharityTextUpdater(binding))
        viewLifecycleOwner.collectFlow(viewModel.isActionBlockVisible, body = CharityVisibilityCollector(binding))
        viewLifecycleOwner.collectFlow(viewModel.isSaveEnabled, body = SaveButtonStateSetter(binding, null))
        viewLifecycleOwner.collectFlow(viewModel.isCharityChanged, body = CharityChangedStateSetter(binding, null))
        viewLifecycleOwner.collectFlow(viewModel.isEnabled, body = EnabledStateSetter(binding, null))
        viewLifecycleOwner.collectFlow(viewModel.legal,body = ::renderLegal)
        viewLifecycleOwner.collectFlow(viewModel.result, body = CharityResultSender(this))
        viewLifecycleOwner.collectFlow(viewModel.error, body = CharitySettingsErrorToast(this))
        // navigator must be non-null by the time the view is created, since the !! throws
        // NullPointerException otherwise.
        viewLifecycleOwner.collectFlow(viewModel.openUrl, body = navigator!!::openExternalLink)
    }

    private fun renderLegal(text: String) {
        // Does nothing once the binding is gone.
        binding?.tvCharitySettingsLegal?.text = text
    }

    override fun onRetry() {
    }

    companion object {
        /**
         * Callers building this fragment's arguments must use these same keys.
         */
        private const val ARG_CHARITY_INFO = "arg_charity_info"
        private const val ARG_CHARITY_TOTAL = "arg_charity_total"
    }
}
