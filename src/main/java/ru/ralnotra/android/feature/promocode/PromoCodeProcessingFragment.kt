/*
 * Shows the outcome of applying a promo code in a panel sized to the display. On first creation it
 * asks the view model to apply the code, result and ordering flag from the arguments. It then
 * mirrors the view model's loading flag, texts, button labels and success state onto the binding,
 * and hands one-shot events to the navigator. Button clicks go through the view model, which
 * decides whether to run the navigation callback. The fragment should be built with create, which
 * resets the shared promo-code holders before setting the arguments.
 */
package ru.ralnotra.android.feature.promocode

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import ru.ralnotra.android.analytics.coupling.Screen
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.model.promocode.PromocodeResult
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.boolean
import ru.ralnotra.android.common.ui.fragments.arguments.parcelable
import ru.ralnotra.android.common.ui.fragments.arguments.string
import ru.ralnotra.android.feature.offers.promo.R
import ru.ralnotra.android.feature.offers.promo.databinding.FeaturePromocodeProcessingFragmentBinding
import ru.ralnotra.android.feature.rate.shared.RateFragment

class PromoCodeProcessingFragment: Fragment(R.layout.feature_promocode_processing_fragment), Screen {

    private val viewModel: PromoCodeProcessingViewModel by ViewModelInjector()
    private val navigator: PromoCodeProcessingNavigator by NavigatorInjector()
    private val binding by fragmentViewBinding { FeaturePromocodeProcessingFragmentBinding.bind(it.requireView()) }

    private var promoCode by args.string()
    private var promoResult by args.parcelable<PromocodeResult>()
    private var fromOrdering by args.boolean()

    /**
     * Readable from outside but written only by the hasPromoOffer observer and the gift-card
     * success event. It stays false until one of them fires, and hasPromoOffer emitting false sets
     * it back.
     */
    var isSuccessfulApply = false
        private set

    override val screenModel: ScreenModel
        get() = viewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment is being recreated, so the promo is not applied a
        // second time and the existing view-model state is simply observed again.
        if (savedInstanceState == null) {
            viewModel.applyPromo(promoCode, promoResult, fromOrdering)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnPositive.setOnClickListener {
            // The navigation is passed as a lambda, so the view model decides whether goToLoyalty
            // actually runs.
            viewModel.onPositiveClick {
                navigator.goToLoyalty(viewModel.currentDistributionChannel)
            }
        }

        binding.btnNegative.setOnClickListener {
            viewModel.onNegativeClick {
                navigator.goToAwards(true)
            }
        }

        // The rate panel is a child fragment hosted in rateView. Only when that slot holds a
        // RateFragment does it get the view model's screen name; otherwise nothing is set.
        childFragmentManager.findFragmentById(binding.rateView.id).let {
            if (it is RateFragment) {
                it
            } else {
                null
            }
        }?.apply {
            screenName = viewModel.screenName
        }

        setHeightForScreen(view)
    }

    private fun setHeightForScreen(v: View) {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val deviceHeight = displayMetrics.heightPixels
        // Sets the root to 85% of the display height; for example, 2000 px gives 1700, and toInt
        // truncates, so 1999 px gives 1699.
        val targetHeight = (deviceHeight * .85).toInt()
        val layoutParams = v.layoutParams
        // Changes the root's current layout params in place, which is why requestLayout is needed
        // to apply the new height.
        layoutParams.height = targetHeight
        v.requestLayout()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // These observers are tied to viewLifecycleOwner, so each new view gets its own set and
        // the set is removed when that view is destroyed.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
            binding.tvLoading.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.hasPromoOffer.observe(viewLifecycleOwner) {
            binding.lottie.visibility = if (it) View.VISIBLE else View.GONE
            isSuccessfulApply = it
        }

        // The same pattern applies to this and the next three observers: null hides the view and
        // clears its text, and a value is resolved against the current resources.
        viewModel.messageResource.observe(viewLifecycleOwner) { message ->
            binding.tvMessage.visibility = if (message != null) View.VISIBLE else View.GONE
            binding.tvMessage.text = message?.getString(resources)
        }

        viewModel.descriptionResource.observe(viewLifecycleOwner) { message ->
            binding.tvDescription.visibility = if (message != null) View.VISIBLE else View.GONE
            binding.tvDescription.text = message?.getString(resources)
        }

        viewModel.positiveActionResource.observe(viewLifecycleOwner) { message ->
            binding.btnPositive.visibility = if (message != null) View.VISIBLE else View.GONE
            binding.btnPositive.text = message?.getString(resources)
        }

        viewModel.negativeActionResource.observe(viewLifecycleOwner) { message ->
            binding.btnNegative.visibility = if (message != null) View.VISIBLE else View.GONE
            binding.btnNegative.text = message?.getString(resources)
        }

        // Each navigation event is forwarded to a navigator method by reference through
        // EventObserver.
        viewModel.errorNavEvent.observe(viewLifecycleOwner, EventObserver(navigator::showPromoCodeError))

        viewModel.offerIdNavigationEvent.observe(viewLifecycleOwner, EventObserver(navigator::goToAward))

        viewModel.orderingOfferIdNavigationEvent.observe(viewLifecycleOwner, EventObserver(navigator::goToOrderingAward))

        // The gift-card success event shows the animation and message directly, overriding the
        // hasPromoOffer and messageResource state. Only the event's first component is used.
        viewModel.giftcardSuccessNavEvent.observe(viewLifecycleOwner, EventObserver {
            val (message) = it
            binding.lottie.visibility = View.VISIBLE
            binding.tvMessage.visibility = View.VISIBLE
            binding.tvMessage.text = message.getString(resources)
            isSuccessfulApply = true
        })

        // City and restaurant selection are not handled here. They are re-emitted as Unit into the
        // shared holders that create resets to null.
        viewModel.citySelectNavigationEvent.observe(viewLifecycleOwner, EventObserver { _livePromoCodeCitySelectNavEvent(Unit) })

        viewModel.restaurantSelectNavigationEvent.observe(viewLifecycleOwner, EventObserver { _livePromoCodeRestaurantSelectNavEvent(Unit) })
    }

    /**
     * Reports the screen as resumed right before the view is drawn.
     */
    override fun onResume() {
        super.onResume()
        view?.doOnPreDraw {
            screenModel.onScreenResumed()
        }
    }

    companion object {
        fun create(
            promoCode: String,
            promoResult: PromocodeResult,
            fromOrdering: Boolean
        ): PromoCodeProcessingFragment {
            val fragment = PromoCodeProcessingFragment()
            // The shared holders are cleared before the fragment is returned, so values left from
            // an earlier promo screen do not reach new observers.
            _livePromoCodeResult.value = null
            _livePromoCodeCitySelectNavEvent.value = null
            _livePromoCodeRestaurantSelectNavEvent.value = null
            // The arguments are written on the new instance before it is returned, so they are in
            // place by the time onCreate calls applyPromo.
            fragment.apply {
                this.promoCode = promoCode
                this.promoResult = promoResult
                this.fromOrdering = fromOrdering
            }
            return fragment
        }
    }

}
