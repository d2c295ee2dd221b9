/*
 * Shows a fixed-height overlay where the user enters a promo code and sends it to the view model.
 * The view model drives the screen through three streams: loading toggles the input's spinner, a
 * navigation event swaps the content for a processing child fragment, and an error event raises an
 * alert. Back press and the close button share one interceptor, which either returns from an
 * unsuccessful processing screen to the input or hides the overlay. Navigation requests from the
 * processing fragment are forwarded unchanged to the injected navigator. The input's cleared
 * listener is attached in onStart and removed in onStop.
 */
package ru.ralnotra.android.feature.ordering.catalog.promocode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.promocode.PromocodeResult
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.ui.hideKeyboard
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayFragment
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.nullableString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.offers.shared.promo.PromocodeInputView
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingPromocodeBinding
import ru.ralnotra.android.feature.promocode.PromoCodeProcessingFragment
import ru.ralnotra.android.feature.promocode.PromoCodeProcessingNavigator

class OrderingInputPromocodeOverlayFragment :
    FixedHeightOverlayFragment(),
    PromoCodeProcessingNavigator,
    NavigatorProvider {

    private val viewModel: OrderingInputPromocodeViewModel by ViewModelInjector()
    /**
     * Written only by newInstance right after construction, and read once in onViewCreated to
     * prefill the input.
     */
    private var preDefinedPromoCode by args.nullableString()

    private val binding by fragmentViewBinding {
        // Binds to childView, so the binding is only valid once createInnerView's view exists;
        // earlier access throws.
        FeatureOrderingPromocodeBinding.bind(requireNotNull(childView))
    }
    private val navigatorProvider: OrderingInputPromocodeOverlayNavigator by NavigatorInjector()

    private val backPressInterceptor = object : BackPressInterceptor() {

        override fun onBackPress(): Boolean {
            // The tag lookup must use the same simpleName tag that openOffersPromo passes to
            // replace, or the processing screen is never found.
            val processingFragment =
                childFragmentManager.findFragmentByTag(PromoCodeProcessingFragment::class.java.simpleName) as? PromoCodeProcessingFragment

            // With no processing child, or after a successful apply, the whole overlay closes;
            // otherwise only the child is popped and the input returns.
            if (processingFragment != null && !processingFragment.isSuccessfulApply) {
                childFragmentManager.popBackStack()
                binding.promocodeInput.visibility = View.VISIBLE
                // Focus is posted so it runs after the pop and layout, and the isAdded check skips
                // it if the fragment was removed in between.
                binding.promocodeInput.post {
                    if (isAdded) {
                        binding.promocodeInput.focusInput()
                    }
                }
            } else {
                navigateHide()
            }

            // Always true, so back press never reaches other handlers while this interceptor is
            // registered.
            return true
        }
    }

    private val onClearedListener = object : PromocodeInputView.ClearedListener {
        override fun onCleared() {
            viewModel.logEvent(
                "promocode_clear"
            )
        }
    }

    /**
     * Casts the single injected navigator to whatever class is requested; a class it does not
     * implement makes cast throw.
     */
    override fun <T> getNavigator(clazz: Class<T>) = clazz.cast(navigatorProvider)!!

    override fun createInnerView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.feature_ordering_promocode, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered against viewLifecycleOwner so the interceptor goes away with the view.
        navigatorProvider.addBackPressInterceptor(viewLifecycleOwner, backPressInterceptor)

        binding.promocodeInput.setOnApplyClick {
            viewModel.onApplyCodeClick(binding.promocodeInput.getCode())
            // The view model receives the code first; the click event and keyboard hiding follow.
            onApplyPromocodeCLick()
        }

        binding.ivClose.setOnClickListener {
            viewModel.logEvent("close_button")
            // Reuses the back logic, so closing from the processing screen first returns to the
            // input.
            backPressInterceptor.onBackPress()
        }

        viewModel.init()

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.promocodeInput.setLoading(isLoading)
        }

        // The pair carries the code and its PromocodeResult for the processing fragment.
        viewModel.promoNavigationEvent.observe(viewLifecycleOwner, EventObserver { pair ->
            openOffersPromo(pair.first, pair.second)
        })

        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { error ->
            val alertParam = NotificationParam(
                title = error,
                positiveBtn = ru.ralnotra.android.common.ui.R.string.common_ui_close.resourceString
            )
            navigatorProvider.showAlert(alertParam)
        })

        // A null or blank predefined code leaves the input as it is.
        preDefinedPromoCode?.takeIf { it.isNotBlank() }?.run {
            binding.promocodeInput.setCode(this)
        }
    }

    private fun onApplyPromocodeCLick() {
        // A null code is sent as an empty string.
        _liveInputPromoCodeApplyClickEvent.value = Event(requireNotNull(binding).promocodeInput.getCode() ?: "")

        activity?.currentFocus?.run { hideKeyboard() }
    }

    override fun onStart() {
        super.onStart()
        // Refocuses the input on every start, guarded by isAdded like the back path.
        binding.promocodeInput.post {
            if (isAdded) {
                binding.promocodeInput.focusInput()
            }
        }
        // Paired with resetClearedListener in onStop, so clears are only logged while started.
        binding.promocodeInput.setOnClearedListener(onClearedListener)
    }

    private fun openOffersPromo(code: String, result: PromocodeResult) {
        // Each result replaces the promocodeContent container and is added to the back stack, so
        // popBackStack in the interceptor returns to the input.
        childFragmentManager.beginTransaction()
            .replace(R.id.promocodeContent, PromoCodeProcessingFragment.create(code, result, true), PromoCodeProcessingFragment::class.java.simpleName)
            .addToBackStack(PromoCodeProcessingFragment::class.java.canonicalName)
            .commit()
    }

    override fun navigateHide() {
        // Hides the keyboard before the overlay closes so it does not stay over the next screen.
        activity?.currentFocus?.run { hideKeyboard() }
        super.navigateHide()
    }

    override fun goToAward(awardId: String) {
        navigatorProvider.goToAward(awardId)
    }

    override fun goToOrderingAward(awardId: String) {
        navigatorProvider.goToOrderingAward(awardId)
    }

    override fun goToAwards(changeRoot: Boolean) {
        navigatorProvider.goToAwards(changeRoot)
    }

    override fun showPromoCodeError(errorText: IResourceString) {
        navigatorProvider.showPromoCodeError(errorText)
    }

    override fun showGiftcardPromoCodeSuccess(message: IResourceString, isLoyaltyPresent: Boolean, data: BoundData<*>?) {
        navigatorProvider.showGiftcardPromoCodeSuccess(message, isLoyaltyPresent, data)
    }

    override fun goToLoyalty(source: DistributionChannel) {
        navigatorProvider.goToLoyalty(source)
    }

    override fun goToHelp() {
        navigatorProvider.goToHelp()
    }

    override fun goToPlayStore() {
        navigatorProvider.goToPlayStore()
    }

    override fun goUp() {
        navigatorProvider.goUp()
    }

    override fun onStop() {
        super.onStop()
        binding.promocodeInput.resetClearedListener()
        // Logged on every stop, not only when the overlay is closed by the user.
        viewModel.logEvent("promocode_close")
    }

    companion object {

        /**
         * Leaving the argument null opens an empty input.
         */
        fun newInstance(preDefinedPromocode: String? = null) = OrderingInputPromocodeOverlayFragment()
            .apply {
                preDefinedPromoCode = preDefinedPromocode
            }
    }
}
