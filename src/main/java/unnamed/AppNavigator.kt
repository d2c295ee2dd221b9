/*
 * Carries out subscription-feature navigation and back navigation by turning each request into a
 * fragment, dialog, activity launch or link, using the router proxy, the fragment manager and the
 * link handler. Methods whose callers need a result open the screen and then return a LiveData of
 * Event taken from a holder object rather than one created per call, so every call hands back the
 * same stream. Several methods first check which fragment fills overlayContainer. That check
 * decides whether a fragment replaces the current one, is added inside a bottom slide, or is
 * opened through router.showDialog.
 */
package unnamed

import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.feature.monopoly.prize.StickerFragment
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapFragment
import ru.ralnotra.android.feature.subscription.transaction.SubscriptionTransactionsFragment

import ru.ralnotra.android.common.ui.AlertMessage

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.apegroup.mcdonaldsrussia.R
import com.apegroup.mcdonaldsrussia.activities.main.MainActivity
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus
import ru.ralnotra.android.common.model.subscription.CheckoutParams
import ru.ralnotra.android.common.model.subscription.SubscriptionShort
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment
import ru.ralnotra.android.feature.pick.product.PickProductData
import ru.ralnotra.android.feature.subscription.checkout.CheckoutActivity

class AppNavigator(
    private val activity: MainActivity,
    private val router: FragmentNavigatorProxy,
    private val fragmentManager: FragmentManager,
    private val deepLinkHandler: LinkRouter
) : SubscriptionViewModelContract, BackNavigator {
    /**
     * The Int reaches the transactions fragment as text, so i = 42 is passed as "42".
     */
    override fun showDialog(i: Int, s: String) {
        SubscriptionTransactionsFragment.newInstance(i.toString(), s)
            .let(router::replaceFragment)
    }

    /**
     * false is passed both to the card fragment factory and to replaceFragment, unlike the
     * single-argument replaceFragment used elsewhere.
     */
    override fun openOrderDetails(s: String) {
        ActiveCardFragment.newInstance(s, false).let { router.replaceFragment(it, false) }
    }

    override fun openRestaurantDetails(s: String) {
        // restaurantId is set inside apply, so it is already on the fragment when the router
        // receives it.
        RestaurantDetailsFragment().apply { restaurantId = s }
            .let(router::replaceFragment)
    }

    override fun openTextPage(data: BoundData<String>, s: String) {
        SubscriptionCodeFragment().apply {
            qrCodeDescription = data
            qrCodeDescriptionMessage = s
        }.let(router::replaceFragment)
    }

    /**
     * Copies the four alert fields one to one into NotificationParam and shows the dialog without
     * a tag. The holder's stream is returned right after the show call is made.
     */
    override fun showNotification(g: AlertMessage): MutableLiveData<Event<Unit>> {
        NotificationParam(
            message = g.message,
            title = g.title,
            positiveBtn = g.positiveAction,
            negativeBtn = g.negativeAction
        ).let {
            NotificationDialogFragment.newInstance(it, AlertNoticeCreator)
        }.let {
            // The cast gives null the static type String?, so the call binds to a String? tag
            // parameter.
            router.showDialogByTag(it, null as String?)
        }
        return AlertEventHolder.alertResultEvents
    }

    override fun openSubscriptionDetails(ss: SubscriptionShort) {
        SubscriptionDetailsFragment().apply { subscription = ss }
            .let(router::replaceFragment)
    }

    /**
     * The three ACTIVE_* statuses share a success dialog with only a positive button.
     * PAYMENT_ERROR and PAYMENT_NOT_FINISHED get retry and later buttons, and PAYMENT_IN_PROGRESS
     * gets a single confirm button. Any other status gives null, so no dialog opens, yet the
     * shared stream is still returned.
     */
    override fun showSubscriptionStatus(s: String, status: ActiveSubscriptionStatus): MutableLiveData<Event<Unit>> {
        val subscriptionStatus = when (status) {
            ActiveSubscriptionStatus.ACTIVE_AVAILABLE,
            ActiveSubscriptionStatus.ACTIVE_OUT_OF_PRODUCTS,
            ActiveSubscriptionStatus.ACTIVE_OUT_OF_LIMITS -> NotificationParam(
                message = ResourceString(R.string.feature_subscription_alert_message_success, null),
                title = ResourceString(R.string.feature_subscription_alert_title_success, null),
                positiveBtn = ResourceString(R.string.feature_subscription_alert_cool, null),
                negativeBtn = null
            )

            ActiveSubscriptionStatus.PAYMENT_ERROR,
            ActiveSubscriptionStatus.PAYMENT_NOT_FINISHED -> {
                NotificationParam(
                    message = ResourceString(R.string.feature_subscription_alert_message_error, null),
                    title = ResourceString(R.string.feature_subscription_alert_title_error, null),
                    positiveBtn = ResourceString(R.string.feature_subscription_alert_retry, null),
                    negativeBtn = ResourceString(R.string.feature_subscription_alert_later, null)
                )
            }

            ActiveSubscriptionStatus.PAYMENT_IN_PROGRESS -> {
                NotificationParam(
                    message = ResourceString(R.string.feature_subscription_alert_message_in_progress, null),
                    title = ResourceString(R.string.feature_subscription_alert_title_in_progress, null),
                    positiveBtn = ResourceString(R.string.feature_subscription_alert_confirm, null),
                    negativeBtn = null
                )
            }

            else -> null
        }
        // The factory result is cast to SubscriptionStatusNoticeFragment, so a different type from
        // the creator would throw ClassCastException. The subscription type and status are set
        // before the dialog is shown.
        val statusFragment = subscriptionStatus?.let {
            NotificationDialogFragment.newInstance(
                subscriptionStatus, SubscriptionStatusNoticeCreator
            ) as SubscriptionStatusNoticeFragment
        }?.apply {
            subscriptionType = s
            // The this qualifier is needed because the local val subscriptionStatus shadows the
            // fragment property of the same name.
            this.subscriptionStatus = status
        }
        statusFragment?.let { router.showDialogByTag(it, null as String?) }
        return SubscriptionStatusEventHolder.statusResultEvents
    }

    override fun openLink(link: Link) {
        link.openLink(deepLinkHandler)
    }

    /**
     * Starts CheckoutActivity with params built from the given context and a null second field,
     * then returns the checkout stream of String events.
     */
    override fun openCheckout(context: String): LiveData<Event<String>> {
        CheckoutParams(context, null)
            .let { CheckoutActivity.CheckoutIntentFactory.createIntent(activity, it) }
            .let(activity::startActivity)
        return CheckoutEventHolder.checkoutResultEvents
    }

    override fun goBack() {
        router.goBack()
    }

    override fun openProductPicker(data: PickProductData): MutableLiveData<Event<Unit>> {
        data.let {
            PickProductFragment.PickProductFragmentFactory.newInstance(it)
        }.let(router::replaceFragment)
        return PickProductEventHolder.pickProductEvents
    }

    override fun showRestaurants(list: List<RestaurantShort>) {
        AvailableRestaurantsMapFragment.create(
            nearestPartialRestaurants = list,
            titleResId = R.string.feature_subscription_restaurants_title,
            containerId = R.id.overlayContainer
        ).let {
            // openFragmentAndSaveCurrent is used here instead of replaceFragment, and the map is
            // created with overlayContainer as its container.
            router.openFragmentAndSaveCurrent(it)
        }
    }

    /**
     * When the overlay holds a promo code fragment, opening the map is wrapped in a lambda handed
     * to router.showDialog with false. Otherwise the map opens straight away. Either way the
     * restaurant selection stream is returned.
     */
    override fun openRestaurantSelector(): LiveData<Event<RestaurantShort>> {
        AvailableRestaurantsMapFragment.create(
            backAlwaysVisible = false,
            isRestaurantSelected = false,
            containerId = R.id.overlayContainer,
            useCase = null
        ).let { mapFragment ->
            when (fragmentManager.findFragmentById(R.id.overlayContainer)) {
                is PromocodeFragment, is PromocodeProcessingFragment -> {
                    router.showDialog({ router.openFragmentAndSaveCurrent(mapFragment) }, false)
                }

                else -> {
                    router.openFragmentAndSaveCurrent(mapFragment)
                }
            }
        }
        return RestaurantEventHolder.restaurantSelectedEventsAlias
    }

    override fun openPage(i: Int) {
        OnboardingPagesFragment2()
            .apply {
                // The page index travels in the fragment arguments under "current_page", so
                // openPage(2) stores 2 there.
                arguments = Bundle().apply { putInt("current_page", i) }
            }
            .let(router::replaceFragment)
    }

    override fun showPrizeInfo(s: String) {
        // The prize text becomes the third BoundData field with bind type NONE. The overlay
        // fragment is read once and reused for both decisions below.
        BoundData<String>(BoundData.BindType.NONE, "", s, false).let { data ->
            val metaContainer = fragmentManager.findFragmentById(R.id.overlayContainer)
            // replaceSticker is true when the manager holds a MyPrizesFragment or the overlay is a
            // StickerFragment. For example, a sticker overlay gives true even with no
            // MyPrizesFragment present.
            val replaceSticker = when {
                fragmentManager.hasFragment(MyPrizesFragment::class.java) || metaContainer is StickerFragment -> true
                else -> false
            }
            OfferDetailsFragment2.create(
                data,
                false,
                replaceSticker
            ).let { fragment ->
                when (metaContainer) {
                    is StickerFragment -> {
                        // With a sticker overlay, the replacement is deferred through
                        // router.showDialog rather than performed at once.
                        router.showDialog(
                            { router.replaceFragment(fragment) },
                            false
                        )
                    }

                    is BottomSlideFragment -> {
                        // Writes into the existing arguments Bundle before adding the offer inside
                        // the slide. requireArguments throws IllegalStateException when the
                        // fragment has no arguments.
                        metaContainer
                            .requireArguments().putBoolean("isBackAlwaysVisible", false)
                        metaContainer.addFragment(fragment, true, false)
                    }

                    else -> {
                        // With no slide or sticker in the overlay, the offer is wrapped in a new
                        // BottomSlideFragment and added through the router.
                        BottomSlideFragment.newInstance(
                            fragment,
                            false,
                            true
                        ).let {
                            router.addFragment(
                                it,
                                true,
                                false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * This overload passes an optional callback to the router; the parameterless goBack calls the
     * router without one.
     */
    override fun goBack(function: (() -> Unit)?) {
        router.goBack(function)
    }

}
