/*
 * Shows a start screen in a bottom sheet, built from the CustomScreen held in the fragment
 * arguments: image, title, linkified description, conditions link and action button. Taps in the
 * description and on the button go to NavigationEvents. Its live events are observed from
 * onViewStateRestored and routed to the navigator. Most routes first call runWhenReady, which
 * hides the sheet and runs the step once hiding ends. Inside that step, closeAndRun closes the
 * screen before navigating. transitionHelper is assigned in onViewCreated and must exist before
 * onViewStateRestored reads it.
 */
package unnamed
import ru.ralnotra.android.feature.transition.CustomScreenNavigator
import ru.ralnotra.android.feature.transition.CustomScreenViewModel
import ru.ralnotra.android.feature.banners.databinding.FeatureBannersFragmentCustomScreenBinding

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.core.view.doOnPreDraw
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.util.setLinkifiedText
import ru.ralnotra.android.feature.transition.CustomScreen

/**
 * Отображение контента стартового окна приложения из [CustomScreen].
 */
class CustomScreenFragment : ScreenFragment(R.layout.feature_banners_fragment_custom_screen), DeferredActionRegistry {

    /**
     * ViewModel экрана, получаемая через [ViewModelInjector].
     */
    private val viewModel: CustomScreenViewModel by ViewModelInjector()

    /**
     * Навигатор экрана, получаемый через [NavigatorInjector].
     */
    private val navigator: CustomScreenNavigator? by NavigatorInjector()

    /**
     * Viewbinding.
     */
    private val binding by viewBinding(FeatureBannersFragmentCustomScreenBinding::bind)

    /**
     * Свойства стартового окна
     */
    var customScreen by bundleProperty<CustomScreen>()

    /**
     * Помощник переходов.
     */
    private lateinit var transitionHelper: NavigationEvents

    /**
     * @inheritDoc
     */
    override val screenModel: ScreenModel? get() {
        return viewModel
    }

    /**
     * The action is given to the sheet as its hide listener and hiding starts at once, so it runs
     * only after the sheet is hidden. With a null binding nothing is hidden and the action never
     * runs.
     */
    override fun runWhenReady(action: () -> Unit) {
        binding?.run {
            bottomSheet.setHideListener(action)
            bottomSheet.hide()
        }
    }

    /**
     * @inheritDoc
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is nullable. checkNotNull throws IllegalStateException when it is null
        // instead of skipping setup.
        val checkedBinding = checkNotNull(binding)
        val tvDescription = checkedBinding.tvDescription
        val tvTitle = checkedBinding.tvTitle
        val ivImage = checkedBinding.ivImage
        val bottomSlideView = checkedBinding.bottomSheet
        val btnAction = checkedBinding.btnAction
        val tvCondition = checkedBinding.tvCondition
        // Передаем жизненный цикл представления фрагмента в помощник переходов
        val holder = LifecycleObserverHolder()
        val screen = customScreen
        viewLifecycleOwner.lifecycle.addObserver(holder)
        transitionHelper = NavigationEvents(holder)
        // CustomScreenHideListener is the hide listener used when the sheet is closed without a
        // deferred action. The close icon below also hides the sheet this way.
        bottomSlideView.setHideListener(CustomScreenHideListener(this))
        bottomSlideView.animateTo(bottomSlideView.initialState)
        checkedBinding.ivClose.setOnClickListener { bottomSlideView.hide() }
        val dislayMetrics = resources.displayMetrics
        // The image is shown only when it exists and selectUrl returns a URL for the current
        // display metrics. Glide then loads that URL. An image with no matching URL ends up GONE,
        // with nothing loaded.
        val imageVisibility = screen.image?.run {
            selectUrl(dislayMetrics)?.also {
                Glide.with(this@CustomScreenFragment).load(it).into(ivImage)
            }
        }.let { if (it != null) View.VISIBLE else View.GONE }
        ivImage.visibility = imageVisibility
        // A blank title hides the view, but its text is still assigned.
        tvTitle.visibility = if (!screen.title.isNullOrBlank()) View.VISIBLE else View.GONE
        tvTitle.text = screen.title
        tvDescription.visibility = if (!screen.description.isNullOrBlank()) View.VISIBLE else View.GONE
        // Visibility checks for blank text, yet linkified text is set for any non-null
        // description, even a blank one. Links go to transitionHelper.consumer.
        screen.description?.let { description ->
            tvDescription.setLinkifiedText(
                description,
                transitionHelper.consumer
            )
        }
        // The conditions row appears only for a non-blank string that URLUtil accepts as a valid
        // URL. A click goes through the openUrl extension below, so closeOnAction applies. Any
        // other value hides the row.
        screen.linkToConditions
            ?.takeIf { it.isNotBlank() && URLUtil.isValidUrl(it) }
            ?.let { linkToConditions ->
                tvCondition.visibility = View.VISIBLE
                tvCondition.setOnClickListener {
                    navigator?.openUrl(linkToConditions)
                }
            }
            ?: run {
                tvCondition.visibility = View.GONE
            }
        // The button appears only when its action is not null. A click sends the link through the
        // same consumer as description links, so it reaches the observers set in
        // onViewStateRestored. For an action kind other than URL or DEEPLINK, the click does
        // nothing.
        screen.button
            ?.takeIf { it.action != null }
            ?.let { button ->
                btnAction.text = button.text
                btnAction.setOnClickListener {
                    when (button.action) {
                        ActionLink.Kind.URL -> transitionHelper.consumer.openUrl(button.getLink())
                        ActionLink.Kind.DEEPLINK -> transitionHelper.consumer.openDeepLink(button.getLink())
                    }
                }
                btnAction.visibility = View.VISIBLE
            }
            ?: run {
                btnAction.visibility = View.GONE
            }
        // Bottom padding is the fade view's height plus offset_24, so the last content can scroll
        // clear of the fade. For example, a 120 px fade with a 72 px offset gives 192 px. Padding
        // is set only when it differs, and doOnPreDraw runs once, after the fade has its size.
        val bottomOffset = resources.getDimensionPixelOffset(R.dimen.offset_24)
        checkedBinding.viewFade.doOnPreDraw {
            val height = checkedBinding.viewFade.height + bottomOffset
            checkedBinding.scrollView.let {
                if (height != it.paddingBottom) {
                    it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, height)
                }
            }
        }
        view.setOnApplyWindowInsetsListener(BottomPaddingInsetsListener(this, checkedBinding))
    }

    /**
     * @inheritDoc
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observers use viewLifecycleOwner, so they end with the view. If transitionHelper had not
        // been assigned in onViewCreated, the lateinit read here would throw.
        transitionHelper.linkEventsLive.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is HtmlTextViewConsumer.LinkEvent.DeeplinkEvent -> {
                    val deeplink = event.deeplink
                    // A deep link equal to this screen's own url is dropped, so the screen does
                    // not reopen itself.
                    if (!deeplink.contentEquals(customScreen.url)) {
                        openDeepLink(deeplink)
                    }
                }
                is HtmlTextViewConsumer.LinkEvent.UrlEvent -> navigator?.openUrl(event.url)
            }
        })
        transitionHelper.menuEventsLive.observe(viewLifecycleOwner, EventObserver(::openMenu))
        transitionHelper.menuSectionEventsLive.observe(viewLifecycleOwner, EventObserver(::openMenuSection))
        transitionHelper.productEventsLive.observe(viewLifecycleOwner, EventObserver(::openProduct))
        // Product and product-card events both use openProduct. Offer-card and MOP offer-card
        // events both use openOffer.
        transitionHelper.productCardEventsLive.observe(viewLifecycleOwner, EventObserver(::openProduct))
        transitionHelper.offersEventsLive.observe(viewLifecycleOwner, EventObserver(::openOffers))
        transitionHelper.offerCardEventsLive.observe(viewLifecycleOwner, EventObserver(::openOffer))
        transitionHelper.mopOfferCardEventsLive.observe(viewLifecycleOwner, EventObserver(::openOffer))
        transitionHelper.mapEventsLive.observe(viewLifecycleOwner, EventObserver(::openRestaurants))
        transitionHelper.pboEventsLive.observe(viewLifecycleOwner, EventObserver(::openPboDetails))
        transitionHelper.wchasEventsLive.observe(viewLifecycleOwner, EventObserver(::openOrderDetails))
        transitionHelper.availableSubscriptionCardEventsLive.observe(viewLifecycleOwner, EventObserver(::openAvailableSubscription))
        transitionHelper.purchasedSubscriptionCardEventsLive.observe(viewLifecycleOwner, EventObserver(::openPurchasedSubscription))
        transitionHelper.subscriptionPaymentCardEventsLive.observe(viewLifecycleOwner, EventObserver(::openSubscriptionPayment))
        transitionHelper.mopLoyaltyEventsLive.observe(viewLifecycleOwner, EventObserver(::openMopLoyaltyCard))
    }

    /**
     * Открытие ссылки.
     *
     * @param url - ссылка.
     */
    private fun CustomScreenNavigator.openUrl(url: String) {
        // With closeOnAction, the sheet hides first, then the screen closes and the URL opens.
        // Without it, the URL opens while the sheet stays open.
        if (customScreen.closeOnAction) {
            runWhenReady {
                close()
                open(url)
            }
        } else {
            open(url)
        }
    }

    /**
     * Открытие диплинка.
     *
     * @param deepLink - диплинк.
     */
    private fun openDeepLink(deepLink: String) {
        navigator?.run {
            // The deep link is deferred when the screen has a button or closeOnAction is set.
            // Otherwise it is applied at once and the screen stays.
            if (customScreen.button != null || customScreen.closeOnAction) {
                runWhenReady {
                    closeAndRun {
                        apply(deepLink)
                    }
                }
            } else {
                apply(deepLink)
            }
        }
    }

    /**
     * Открытие меню.
     *
     * @param restaurantId - идентификатор ресторана.
     */
    private fun openMenu(restaurantId: Int?) {
        // This route and those below share one order: hide the sheet, close the screen, then
        // navigate. With a null navigator nothing happens and the sheet stays.
        navigator?.run {
            runWhenReady {
                closeAndRun {
                    openMenu(restaurantId)
                }
            }
        }
    }

    private fun openMenuSection(sectionId: Int?) {
        navigator?.run {
            runWhenReady {
                closeAndRun {
                    openMenuSection(sectionId)
                }
            }
        }
    }

    /**
     * Открытие экрана продукта.
     *
     * @param productId - идентификатор продукта.
     */
    private fun openProduct(productId: ProductEvent) {
        navigator?.run {
            runWhenReady {
                closeAndRun {
                    openMenuItem(productId.productId, productId.restaurantId)
                }
            }
        }
    }

    private fun openOffers(unit: Unit) {
        navigator?.run {
            runWhenReady {
                closeAndRun {
                    // Only this route also calls close() inside closeAndRun before opening offers.
                    close()
                    openOffers()
                }
            }
        }
    }

    /**
     * Открытие экрана товара повышения продаж.
     *
     * @param offerId - идентификатор товара повышения продаж.
     */
    private fun openOffer(offerId: String?) {
        navigator?.run {
            runWhenReady {
                closeAndRun {
                    openOfferItem(offerId)
                }
            }
        }
    }

    /**
     * Открытие экрана списка ресторанов.
     *
     * @param animated - флаг анимации открытия
     */
    private fun openRestaurants(animated: Boolean) {
        navigator?.run {
            runWhenReady {
                closeAndRun {
                    openRestaurants(animated)
                }
            }
        }
    }

    /**
     * Открытие экрана PBO.
     *
     * @param wchId - идентификатор.
     */
    private fun openPboDetails(wchId: Int) {
        navigator?.run {
            runWhenReady {
                closeAndRun {
                    openPboDetails(wchId)
                }
            }
        }
    }

    /**
     * Открытие экрана заказа.
     *
     * @param orderId - идентификатор заказа
     */
    private fun openOrderDetails(orderId: String) {
        navigator?.run {
            runWhenReady {
                closeAndRun {
                    openOrderStatusByLocation(orderId)
                }
            }
        }
    }

    private fun openAvailableSubscription(unit: Unit) {
        navigator?.run {
            runWhenReady {
                closeAndRun {
                    openSubscriptionList()
                }
            }
        }
    }

    /**
     * Purchased-subscription events reach the openSubscriptionPayment overload that takes a source
     * type. The next method uses the overload that takes a description id.
     */
    private fun openPurchasedSubscription(subscriptionSourceType: SubscriptionSourceType) {
        navigator?.run {
            runWhenReady {
                closeAndRun {
                    openSubscriptionPayment(subscriptionSourceType)
                }
            }
        }
    }

    private fun openSubscriptionPayment(subscriptionDescriptionId: String?) {
        navigator?.run {
            runWhenReady {
                closeAndRun {
                    openSubscriptionPayment(subscriptionDescriptionId)
                }
            }
        }
    }

    private fun openMopLoyaltyCard(unit: Unit) {
        navigator?.run {
            runWhenReady {
                closeAndRun {
                    // The club card opens only when the auth result is true. On false, navigation
                    // stops after auth.
                    openAuthWithResult { success ->
                        if (success) {
                            openClubCard()
                        }
                    }
                }
            }
        }
    }

    companion object
}
