/*
 * Turns banner transitions and custom-screen button clicks into one-shot navigation events, with
 * one live-data stream per destination. Each source stream comes from an EventsHolder, which is
 * either passed in or built by the secondary constructor. The award stream is the one exception:
 * the helper always creates it itself. Every public stream is the matching source passed through
 * throttleNavigationEvent in the given coroutine scope. Screens observe the public streams, while
 * onTransition, onCustomScreenButtonClick and the private navigateToScreen methods write only to
 * the sources. Inputs that lack a required field, and screen types that match no case, produce no
 * event.
 */
package ru.ralnotra.android.feature.transition

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.banners.Transition

/**
 * The coroutine scope is used only while the public streams are built at construction. Passing a
 * shared holder lets other code write into the same source streams that this instance wraps.
 */
class ScreenTransitionHelper(
    coroutineScope: CoroutineScope,
    holder: EventsHolder
) {

    /**
     * Every pair follows one pattern: the private field is the live data this class writes, and
     * the public field beside it is the wrapped stream to observe. Adding a destination means
     * adding both fields, a holder property and its instance in the secondary constructor.
     */
    private val _linkNavigationEvent = holder.linkNavigationEvent
    val linkNavigationEvent = _linkNavigationEvent.throttleNavigationEvent(coroutineScope)

    private val _customScreenNavigationEvent = holder.customScreenNavigationEvent
    val customScreenNavigationEvent = _customScreenNavigationEvent.throttleNavigationEvent(coroutineScope)

    private val _surveyNavigationEvent = holder.surveyNavigationEvent
    val surveyNavigationEvent = _surveyNavigationEvent.throttleNavigationEvent(coroutineScope)

    private val _mapNavigationEvent = holder.mapNavigationEvent
    val mapNavigationEvent = _mapNavigationEvent.throttleNavigationEvent(coroutineScope)

    private val _restaurantNavigationEvent = holder.restaurantNavigationEvent
    val restaurantNavigationEvent = _restaurantNavigationEvent.throttleNavigationEvent(coroutineScope)

    private val _offersNavigationEvent = holder.offersNavigationEvent
    val offersNavigationEvent = _offersNavigationEvent.throttleNavigationEvent(coroutineScope)

    private val _offerIdNavigationEvent = holder.offerIdNavigationEvent
    val offerIdNavigationEvent = _offerIdNavigationEvent.throttleNavigationEvent(coroutineScope)

    /**
     * This source is not taken from the holder, so award events stay inside this instance even
     * when an external holder is shared.
     */
    private val _awardIdNavigationEvent = MutableLiveData<Event<String>>()
    val awardIdNavigationEvent = _awardIdNavigationEvent.throttleNavigationEvent(coroutineScope)

    private val _orderingOfferIdNavigationEvent = holder.orderingOfferIdNavigationEvent
    val orderingOfferIdNavigationEvent = _orderingOfferIdNavigationEvent.throttleNavigationEvent(coroutineScope)

    private val _catalogNavigationEvent = holder.catalogNavigationEvent
    val catalogNavigationEvent = _catalogNavigationEvent.throttleNavigationEvent(coroutineScope)

    private val _catalogCategoryNavigationEvent = holder.catalogCategoryNavigationEvent
    val catalogCategoryNavigationEvent = _catalogCategoryNavigationEvent.throttleNavigationEvent(coroutineScope)

    private val _catalogProductNavigationEvent = holder.catalogProductNavigationEvent
    val catalogProductNavigationEvent = _catalogProductNavigationEvent.throttleNavigationEvent(coroutineScope)

    private val _orderingProductNavigationEvent = holder.orderingProductNavigationEvent
    val orderingProductNavigationEvent = _orderingProductNavigationEvent.throttleNavigationEvent(coroutineScope)

    private val _availableSubscriptionIdNavigationEvent = holder.availableSubscriptionIdNavigationEvent
    val availableSubscriptionIdNavigationEvent = _availableSubscriptionIdNavigationEvent.throttleNavigationEvent(coroutineScope)

    private val _activeSubscriptionIdNavigationEvent = holder.activeSubscriptionIdNavigationEvent
    val activeSubscriptionIdNavigationEvent = _activeSubscriptionIdNavigationEvent.throttleNavigationEvent(coroutineScope)

    private val _subscriptionCheckoutNavigationEvent = holder.subscriptionCheckoutNavigationEvent
    val subscriptionCheckoutNavigationEvent = _subscriptionCheckoutNavigationEvent.throttleNavigationEvent(coroutineScope)

    private val _orderingLoyaltyNavigationEvent = holder.orderingLoyaltyNavigationEvent
    val orderingLoyaltyNavigationEvent = _orderingLoyaltyNavigationEvent.throttleNavigationEvent(coroutineScope)

    private val _orderHistoryCardNavigationEvent = holder.orderHistoryCardNavigationEvent
    val orderHistoryCardNavigationEvent = _orderHistoryCardNavigationEvent.throttleNavigationEvent(coroutineScope)

    private val _startScreenNavEvent = holder.startScreenNavEvent
    val startScreenNavEvent = _startScreenNavEvent.throttleNavigationEvent(coroutineScope)

    private val _authScreenNavEvent = holder.authScreenNavEvent
    val authScreenNavEvent = _authScreenNavEvent.throttleNavigationEvent(coroutineScope)

    private val _loyaltyQrNavEvent = holder.loyaltyQrNavEvent
    val loyaltyQrNavEvent = _loyaltyQrNavEvent.throttleNavigationEvent(coroutineScope)

    private val _loyaltySpendNavEvent = holder.loyaltySpendNavEvent
    val loyaltySpendNavEvent = _loyaltySpendNavEvent.throttleNavigationEvent(coroutineScope)

    /**
     * A simpler constructor that creates its own [EventsHolder]
     * */
    constructor(coroutineScope: CoroutineScope) : this(
        coroutineScope,
        object : EventsHolder {
            // Each property is a fresh, empty live data, so a helper built this way shares its
            // source streams with no other object.
            override val linkNavigationEvent = MutableLiveData<Event<Link>>()
            override val customScreenNavigationEvent = MutableLiveData<Event<CustomScreen>>()
            override val surveyNavigationEvent = MutableLiveData<Event<Unit>>()
            override val mapNavigationEvent = MutableLiveData<Event<List<String>?>>()
            override val restaurantNavigationEvent = MutableLiveData<Event<String>>()
            override val offersNavigationEvent = MutableLiveData<Event<String?>>()
            override val offerIdNavigationEvent = MutableLiveData<Event<String>>()
            override val orderingOfferIdNavigationEvent = MutableLiveData<Event<String>>()
            override val catalogNavigationEvent = MutableLiveData<Event<String?>>()
            override val catalogCategoryNavigationEvent = MutableLiveData<Event<String>>()
            override val catalogProductNavigationEvent = MutableLiveData<Event<String>>()
            override val orderingProductNavigationEvent = MutableLiveData<Event<String>>()
            override val availableSubscriptionIdNavigationEvent = MutableLiveData<Event<String>>()
            override val activeSubscriptionIdNavigationEvent = MutableLiveData<Event<String>>()
            override val subscriptionCheckoutNavigationEvent = MutableLiveData<Event<String>>()
            override val orderingLoyaltyNavigationEvent = MutableLiveData<Event<Unit>>()
            override val orderHistoryCardNavigationEvent = MutableLiveData<Event<String>>()
            override val startScreenNavEvent = MutableLiveData<Event<Unit>>()
            override val authScreenNavEvent = MutableLiveData<Event<Unit>>()
            override val loyaltyQrNavEvent = MutableLiveData<Event<Unit>>()
            override val loyaltySpendNavEvent = MutableLiveData<Event<Unit>>()
        }
    )

    /**
     * Interface to pass external navigation events holders
     * */
    interface EventsHolder {
        // The Link payload carries the URL and whether to open it in the browser.
        val linkNavigationEvent: MutableLiveData<Event<Link>>

        val customScreenNavigationEvent: MutableLiveData<Event<CustomScreen>>

        val surveyNavigationEvent: MutableLiveData<Event<Unit>>

        // The payload is a nullable list, but this class only ever sends null on this stream.
        val mapNavigationEvent: MutableLiveData<Event<List<String>?>>

        val restaurantNavigationEvent: MutableLiveData<Event<String>>

        // The payload is nullable, and this class only ever sends null here; the same holds for
        // the catalog stream.
        val offersNavigationEvent: MutableLiveData<Event<String?>>

        val offerIdNavigationEvent: MutableLiveData<Event<String>>

        val orderingOfferIdNavigationEvent: MutableLiveData<Event<String>>

        val catalogNavigationEvent: MutableLiveData<Event<String?>>

        val catalogCategoryNavigationEvent: MutableLiveData<Event<String>>

        val catalogProductNavigationEvent: MutableLiveData<Event<String>>

        val orderingProductNavigationEvent: MutableLiveData<Event<String>>

        val availableSubscriptionIdNavigationEvent: MutableLiveData<Event<String>>

        val activeSubscriptionIdNavigationEvent: MutableLiveData<Event<String>>

        val subscriptionCheckoutNavigationEvent: MutableLiveData<Event<String>>

        val orderingLoyaltyNavigationEvent: MutableLiveData<Event<Unit>>

        val orderHistoryCardNavigationEvent: MutableLiveData<Event<String>>

        val startScreenNavEvent: MutableLiveData<Event<Unit>>

        val authScreenNavEvent: MutableLiveData<Event<Unit>>

        val loyaltyQrNavEvent: MutableLiveData<Event<Unit>>

        val loyaltySpendNavEvent: MutableLiveData<Event<Unit>>
    }

    /**
     * Dispatches on the transition direction. A null transition returns at once, and any direction
     * other than external link, custom screen or app screen is ignored. isAuthorized matters only
     * for app-screen targets.
     */
    fun onTransition(transition: Transition?, isAuthorized: Boolean) {
        if (transition == null) return
        when (transition.direction) {
            Transition.Direction.EXTERNAL_LINK -> {
                val link = transition.link
                if (link != null) {
                    // A missing openInBrowser flag defaults to true, so a link that lacks the flag
                    // opens in the browser.
                    _linkNavigationEvent.invoke(Link(
                        link,
                        transition.openInBrowser ?: true
                    ))
                }
            }

            Transition.Direction.CUSTOM_SCREEN -> {
                val description = transition.description
                // Description and header count only when non-blank, so a value of only spaces
                // fails. Button and images pass on being non-null alone. linkToConditions is not
                // checked, so a transition that carries only that link emits nothing.
                val descriptionCheckSuccess =
                    description.isNullOrBlank().not()
                val headerCheckSuccess =
                        transition.header.isNullOrBlank().not()
                val buttonCheckSuccess =
                        transition.button != null
                val picturesCheckSuccess =
                        transition.imagesAndroid != null
                // Any one field is enough. For example, header "Sale" with a null description,
                // button and images passes on headerCheckSuccess alone and emits a screen whose
                // description is null.
                if (
                    descriptionCheckSuccess
                    || headerCheckSuccess
                    || buttonCheckSuccess
                    || picturesCheckSuccess
                ) {
                    // The whole transition is converted, not only the fields that passed the
                    // check.
                    _customScreenNavigationEvent.invoke(toCustomScreen(transition))
                }
            }

            Transition.Direction.APP_SCREEN -> {
                val screen = transition.screen
                if (screen != null) {
                    // Uses the same routing as custom-screen buttons, so both paths share the type
                    // table and the authorization rule.
                    navigateToScreen(screen, isAuthorized)
                }
            }

            else -> {

            }
        }
    }

    /**
     * Handles a tap on a custom screen's button. Button types other than external link and app
     * section are ignored.
     */
    fun onCustomScreenButtonClick(button: Transition.Button, isAuthorized: Boolean) {
        when (button.type) {
            Transition.Button.Type.EXTERNAL_LINK -> {
                val link = button.link
                    if (link != null) {
                        // This path sets the value directly rather than using invoke, and LiveData
                        // allows that only on the main thread. The browser flag defaults to true
                        // here as well.
                        _linkNavigationEvent.value = Event(Link(link, openInBrowser = button.openInBrowser ?: true))
                    }
            }
            Transition.Button.Type.MOBILE_APP_SECTION -> {
                navigateToScreen(button.screen, isAuthorized)
            }
            else -> {

            }
        }
    }

    /**
     * Routes on the exact, case-sensitive screen type string, and an unknown type emits nothing.
     * Most types need screen.value?.id and silently skip when either the value or the id is null.
     * menu, map, wchas, mop_loyalty and the _local_ types read no id.
     */
    private fun navigateToScreen(screen: Transition.Screen, isAuthorized: Boolean) {
        when (screen.type) {
            "menu" -> {
                // The catalog event is sent with a null payload, and no id is read for this type.
                _catalogNavigationEvent.invoke(null)
            }
            "menu_section" -> {
                // This null-checked id pattern repeats across the entity cases below. An absent
                // value and an absent id both end the case without an event.
                val id = screen.value?.id
                if (id != null) {
                    _catalogCategoryNavigationEvent.invoke(id)
                }
            }
            "product" -> {
                val id = screen.value?.id
                if (id != null) {
                    _catalogProductNavigationEvent.invoke(id)
                }
            }
            "mop_product_card" -> {
                val id = screen.value?.id
                if (id != null) {
                    _orderingProductNavigationEvent.invoke(id)
                }
            }
            "mop_offer_card" -> {
                val id = screen.value?.id
                if (id != null) {
                    _orderingOfferIdNavigationEvent.invoke(id)
                }
            }
            "available_subscription_card" -> {
                val id = screen.value?.id
                if (id != null) {
                    _availableSubscriptionIdNavigationEvent.invoke(id)
                }
            }
            "purchased_subscription_card" -> {
                // Only authorized users are routed. For a guest the request is dropped with no
                // fallback event, and order_history_card below works the same way.
                if (isAuthorized) {
                    val id = screen.value?.id
                    if (id != null) {
                        _activeSubscriptionIdNavigationEvent.invoke(id)
                    }
                }
            }
            "subscription_payment_card" -> {
                val id = screen.value?.id
                if (id != null) {
                    _subscriptionCheckoutNavigationEvent.invoke(id)
                }
            }
            "map" -> {
                _mapNavigationEvent.invoke(null)
            }
            "pbo" -> {
                val id = screen.value?.id
                if (id != null) {
                    _restaurantNavigationEvent.invoke(id)
                }
            }
            "offers" -> {
                // Emits only when a value object is present, yet its contents are not forwarded:
                // the offers event always carries null.
                if (screen.value != null) {
                    _offersNavigationEvent.invoke(null)
                }
            }
            "offer_card" -> {
                val id = screen.value?.id
                if (id != null) {
                    _offerIdNavigationEvent.invoke(id)
                }
            }
            "order_history_card" -> {
                if (isAuthorized) {
                    val id = screen.value?.id
                    if (id != null) {
                        _orderHistoryCardNavigationEvent.invoke(id)
                    }
                }
            }
            "award_card" -> {
                val id = screen.value?.id
                if (id != null) {
                    // Writes to the helper's own award source, not to a holder property.
                    _awardIdNavigationEvent.invoke(id)
                }
            }
            "wchas" -> {
                _surveyNavigationEvent.invoke(Unit)
            }
            "app_section" -> {
                val id = screen.value?.id
                if (id != null) {
                    // Here the id names a section rather than an entity. "menu", "map" and
                    // "offers" are mapped by navigateToScreenValue, and any other id is dropped.
                    navigateToScreenValue(id)
                }
            }
            "_local_StartScreen" -> {
                // The _local_ types take no payload and use the no-argument invoke form.
                _startScreenNavEvent.invoke()
            }
            "_local_AuthScreen" -> {
                _authScreenNavEvent.invoke()
            }
            "_local_LoyaltyQrCode" -> {
                _loyaltyQrNavEvent.invoke()
            }
            "_local_LoyaltySpend" -> {
                _loyaltySpendNavEvent.invoke()
            }
            "mop_loyalty" -> {
                _orderingLoyaltyNavigationEvent.invoke(Unit)
            }
        }
    }

    /**
     * Resolves an app_section id to a top-level section and sends each event with a null payload.
     * Unlike the "offers" screen type, this path needs no value object, so id "offers" always
     * emits.
     */
    private fun navigateToScreenValue(value: String) {
        when (value) {
            "menu" -> _catalogNavigationEvent.invoke(null)
            "map" -> _mapNavigationEvent.invoke(null)
            "offers" -> _offersNavigationEvent.invoke(null)
        }
    }

    /**
     * Builds the screen model from the transition. Fields that passed the check in onTransition
     * may still be null here, because only one of them needs to be present. The header becomes
     * the title, and the Android images become the image.
     */
    private fun toCustomScreen(transition: Transition): CustomScreen {
        // linkToConditions is copied through even though onTransition never checks it.
        return CustomScreen(
            title = transition.header,
            description = transition.description,
            button = transition.button,
            linkToConditions = transition.linkToConditions,
            image = transition.imagesAndroid
        )
    }
}
