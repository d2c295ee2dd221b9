/*
 * Shows a CustomScreen passed in the fragment arguments as a bottom slide-up sheet with an
 * optional image, title, linkified description, conditions link and action button, and sends taps
 * to the navigator. onViewCreated fills the views and creates a ScreenTransitionHelper tied to the
 * view lifecycle. onViewStateRestored, which runs after it, subscribes to the helper's navigation
 * events and forwards each one to a navigator method. Host code drives the sheet through show and
 * hide, and both act only while the fragment is added.
 */
package ru.ralnotra.android.feature.transition

import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.ui.fragments.OverlayFragment
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.parcelable
import ru.ralnotra.android.common.ui.widget.BottomSlideView
import ru.ralnotra.android.common.util.ViewLifecycleScope
import ru.ralnotra.android.common.util.setLinkifiedText
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.banners.databinding.FeatureBannersFragmentCustomScreenBinding

class CustomScreenFragment
    : ScreenFragment(ru.ralnotra.android.feature.banners.R.layout.feature_banners_fragment_custom_screen), OverlayFragment {

    private val viewModelInjector = ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()

    private val viewModel: CustomScreenViewModel by viewModelInjector

    private val navigator: CustomScreenNavigator by navigatorInjector

    internal val binding: FeatureBannersFragmentCustomScreenBinding by fragmentViewBinding {
        FeatureBannersFragmentCustomScreenBinding.bind(requireView())
    }

    // Kept in the fragment arguments through the parcelable delegate and assigned by create before
    // the fragment is shown.
    private var customScreen: CustomScreen by args.parcelable()

    // Assigned in onViewCreated, so reading it any earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var transitionHelper: ScreenTransitionHelper

    override val screenModel: CustomScreenViewModel get() = viewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Reads the delegated argument once and uses the local copy for every view below.
        val customScreen = customScreen
        // The helper's scope is an observer of the view lifecycle, so its work is bound to this
        // view rather than to the fragment instance.
        viewLifecycleOwner.lifecycle.addObserver(ViewLifecycleScope().also { transitionHelper = ScreenTransitionHelper(it) })
        // When the sheet finishes hiding, for example after a swipe down, the screen navigates up;
        // hide() later swaps this listener.
        binding.bottomSlideView.setHideListener {
            navigator.goUp()
        }
        binding.bottomSlideView.show()
        binding.ivClose.setOnClickListener {
            navigator.goUp()
        }
        // The image view stays visible only when an image exists and selectUrl returns a URL for
        // the current display metrics. Glide loads only in that case, so a null image or a null
        // URL hides the view.
        binding.ivImage.isVisible = customScreen.image
            ?.selectUrl(resources.displayMetrics)
            ?.also {
                Glide.with(this).load(it).into(binding.ivImage)
            } != null

        // A null or blank title hides the view, but the text is still assigned.
        binding.tvTitle.isVisible = !customScreen.title.isNullOrBlank()
        binding.tvTitle.text = customScreen.title

        // A description of "   " hides the view even though the linkified text is still set below.
        // Links inside it open with openInBrowser set to false.
        binding.tvDescription.isVisible = customScreen.description != null &&
                customScreen.description?.isNotBlank() == true
        customScreen.description?.also { text ->
            binding.tvDescription.setLinkifiedText(text) {
                navigator.goToLink(Link(it, false))
            }
        }
        // The conditions link is shown only for a non-blank URL that URLUtil accepts, and it opens
        // in the browser. The let returns Unit for any non-null URL, so the run branch below
        // handles only a null URL.
        customScreen.linkToConditions?.let { url ->
            if (url.isNotBlank() && URLUtil.isValidUrl(url)) {
                binding.tvCondition.isVisible = true
                binding.tvCondition.setOnClickListener {
                    navigator.goToLink(Link(url = url, openInBrowser = true))
                }
            } else {
                binding.tvCondition.isVisible = false
            }
        }
                    ?: run { binding.tvCondition.isVisible = false }
        // The button needs both a button and a non-null type. A null type exits the let with null,
        // which hides the button and leaves its text and listener unset. Otherwise the let yields
        // the Unit from setOnClickListener, which is non-null, so the button shows.
        binding.btnAction.isVisible = customScreen
            .button
            ?.let { button ->
                button.type ?: return@let null
                binding.btnAction.text = button.text
                binding.btnAction.setOnClickListener {
                    // Login state is read at click time, and a null value counts as logged out.
                    val isUserLoggedIn = viewModel.isUserLoggedIn.value ?: false
                    transitionHelper.onCustomScreenButtonClick(button, isUserLoggedIn)
                }
            } != null
        // The bottom padding is the fade view's height plus this offset, measured once before the
        // first draw when the height is known. For example, a 120 px fade and a 72 px offset give
        // 192 px.
        val buttonOffset =
            resources.getDimensionPixelOffset(ru.ralnotra.android.common.ui.R.dimen.offset_24)
        OneShotPreDrawListener.add(
            binding.viewFade
        ) {
            val newPaddingBottom = binding.viewFade.height + buttonOffset
            // setPadding is skipped when the value is already correct.
            if (newPaddingBottom != binding.scrollView.paddingBottom) {
                binding.scrollView.setPadding(
                    binding.scrollView.paddingLeft,
                    binding.scrollView.paddingTop,
                    binding.scrollView.paddingRight,
                    newPaddingBottom
                )
            }
        }
        // The top padding is computed from the default dimension every time, so repeated inset
        // dispatches do not add up. For example, a default of 48 px and a system-bar top of 63 px
        // give 111 px.
        view.setOnApplyWindowInsetsListener { v, insets ->
            val defaultPaddingTop = resources
                .getDimensionPixelSize(ru.ralnotra.android.common.ui.R.dimen.bottom_slide_padding_top)
            val newPaddingTop = defaultPaddingTop +
                    WindowInsetsCompat.toWindowInsetsCompat(insets, v).getInsets(WindowInsetsCompat.Type.systemBars()).top
            binding.bottomSlideView.setPadding(
                binding.bottomSlideView.paddingLeft,
                newPaddingTop,
                binding.bottomSlideView.paddingRight,
                binding.bottomSlideView.paddingBottom
            )
            // Returns the view's own inset handling result to the framework.
            v.onApplyWindowInsets(insets)
        }
    }

    // The subscriptions are placed here because transitionHelper already exists by now. Each one
    // is tied to viewLifecycleOwner, so it ends with the view.
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        transitionHelper.linkNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { link ->
                navigator.goToLink(link)
            }
        )
        transitionHelper.catalogNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { categoryId ->
                navigator.goToCatalog(categoryId)
            }
        )
        transitionHelper.catalogCategoryNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { categoryId ->
                navigator.goToCatalogCategory(categoryId)
            }
        )
        transitionHelper.catalogProductNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { productId ->
                navigator.goToCatalogProduct(productId)
            }
        )
        // The product id must first be wrapped by the view model, and a null wrapper drops the
        // event. The channel is always RESTAURANT and no transition rect is passed.
        transitionHelper.orderingProductNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { productId ->
                val productWrapper = viewModel.wrapProductId(productId) ?: return@EventObserver
                navigator.goToOrderingProduct(
                    product = productWrapper.boundId,
                    distributionChannel = DistributionChannel.RESTAURANT,
                    channelFeature = productWrapper.selectedMenuType,
                    transitionRect = null
                )
            }
        )
        transitionHelper.offersNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { navigator.goToOffers(it) }
        )
        transitionHelper.offerIdNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { offerId ->
                navigator.goToOffer(offerId)
            }
        )
        transitionHelper.orderingOfferIdNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { offerId ->
                navigator.goToOrderingOffer(offerId)
            }
        )
        transitionHelper.mapNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { navigator.goToMap(it) }
        )
        transitionHelper.restaurantNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { navigator.goToRestaurant(it) }
        )
        transitionHelper.surveyNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { navigator.goToSurvey() }
        )
        transitionHelper.availableSubscriptionIdNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { navigator.goToAvailableSubscription(it) }
        )
        transitionHelper.activeSubscriptionIdNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { navigator.goToActiveSubscription(it) }
        )
        transitionHelper.subscriptionCheckoutNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { navigator.goToSubscriptionPayment(it) }
        )
        transitionHelper.orderingLoyaltyNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { navigator.goToOrderingLoyalty() }
        )
    }

    // Acts only while the fragment is added, since binding reads requireView.
    override fun show() {
        if (isAdded) binding.bottomSlideView.show()
    }

    override fun hide(onHide: (() -> Unit)?) {
        if (isAdded) {
            // Replaces the goUp listener from onViewCreated, so a hide started here runs onHide
            // instead of navigating up. A null onHide passes a null listener.
            binding.bottomSlideView.setHideListener(onHide?.let { BottomSlideView.OnHideListener { it() } })
            binding.bottomSlideView.hide()
        }
    }

    companion object {
        /**
         * Sets the argument before the fragment is attached, which is the only way customScreen is
         * supplied here.
         */
        fun create(customScreen: CustomScreen) = CustomScreenFragment().apply {
            this.customScreen = customScreen
        }
    }
}
