/*
 * Turns Transition objects into navigation events, with one event stream per destination kind.
 * handleTransition picks a branch from the transition's direction: app screens go through
 * handleScreen, which matches the screen key string and invokes the matching event source, while
 * external links and custom screens are invoked directly. Each mutable source comes from an
 * EventSource; by default this is one built here with fresh instances. Each source is paired with
 * a throttled LiveData made by throttleNavigationEvent on the given scope. All pairs are created
 * during construction, so the source's accessors are read only then.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.banners.Transition
import ru.ralnotra.android.feature.transition.CustomScreen

/**
 * scope is used only to build the throttled streams, and source decides which MutableLiveData
 * instances back each event kind.
 */
class NavigationEvents(
    scope: n04,
    source: EventSource
) {

    /**
     * There is one accessor per event kind. The class calls each one once while initialising its
     * properties, except o(), which it calls twice to back both the offer-card and award-card
     * properties.
     */
    interface EventSource {
        fun r(): MutableLiveData<Event<Link>>
        fun h(): MutableLiveData<Event<CustomScreen>>
        fun i(): MutableLiveData<Event<Unit>>
        fun b(): MutableLiveData<Event<List<String>>>
        fun t(): MutableLiveData<Event<String>>
        fun j(): MutableLiveData<Event<String>>
        fun o(): MutableLiveData<Event<String>>
        fun p(): MutableLiveData<Event<String>>
        fun n(): MutableLiveData<Event<String>>
        fun f(): MutableLiveData<Event<String>>
        fun l(): MutableLiveData<Event<String>>
        fun c(): MutableLiveData<Event<String>>
        fun q(): MutableLiveData<Event<String>>
        fun m(): MutableLiveData<Event<String>>
        fun d(): MutableLiveData<Event<String>>
        fun g(): MutableLiveData<Event<Unit>>
        fun k(): MutableLiveData<Event<String>>

        fun s(): MutableLiveData<Event<Unit>>
        fun u(): MutableLiveData<Event<Unit>>

        fun a(): MutableLiveData<Event<Unit>>
        fun e(): MutableLiveData<Event<Unit>>
    }

    /**
     * Every pair below follows this pattern: the mutable field is what handleScreen or
     * handleTransition invokes, and the Live field is the throttled view built over it with scope,
     * for observers.
     */
    val linkEvents: MutableLiveData<Event<Link>> = source.r()
    val linkEventsLive: LiveData<Event<Link>> = linkEvents.throttleNavigationEvent(scope)

    val customScreenEvents: MutableLiveData<Event<CustomScreen>> = source.h()
    val customScreenEventsLive: LiveData<Event<CustomScreen>> = customScreenEvents.throttleNavigationEvent(scope)

    val wchasEvents: MutableLiveData<Event<Unit>> = source.i()
    val wchasEventsLive: LiveData<Event<Unit>> = wchasEvents.throttleNavigationEvent(scope)

    val mapEvents: MutableLiveData<Event<List<String>>> = source.b()
    val mapEventsLive: LiveData<Event<List<String>>> = mapEvents.throttleNavigationEvent(scope)

    val pboEvents: MutableLiveData<Event<String>> = source.t()
    val pboEventsLive: LiveData<Event<String>> = pboEvents.throttleNavigationEvent(scope)

    val offersEvents: MutableLiveData<Event<String>> = source.j()
    val offersEventsLive: LiveData<Event<String>> = offersEvents.throttleNavigationEvent(scope)

    val offerCardEvents: MutableLiveData<Event<String>> = source.o()
    val offerCardEventsLive: LiveData<Event<String>> = offerCardEvents.throttleNavigationEvent(scope)

    // Uses the same source as the offer card events
    val awardCardEvents: MutableLiveData<Event<String>> = source.o()
    /**
     * With the default source, awardCardEvents is the same object offerCardEvents holds, so this
     * stream and offerCardEventsLive are both built over one MutableLiveData.
     */
    val awardCardEventsLive: LiveData<Event<String>> = awardCardEvents.throttleNavigationEvent(scope)

    val mopOfferCardEvents: MutableLiveData<Event<String>> = source.p()
    val mopOfferCardEventsLive: LiveData<Event<String>> = mopOfferCardEvents.throttleNavigationEvent(scope)

    val menuEvents: MutableLiveData<Event<String>> = source.n()
    val menuEventsLive: LiveData<Event<String>> = menuEvents.throttleNavigationEvent(scope)

    val menuSectionEvents: MutableLiveData<Event<String>> = source.f()
    val menuSectionEventsLive: LiveData<Event<String>> = menuSectionEvents.throttleNavigationEvent(scope)

    val productEvents: MutableLiveData<Event<String>> = source.l()
    val productEventsLive: LiveData<Event<String>> = productEvents.throttleNavigationEvent(scope)

    val productCardEvents: MutableLiveData<Event<String>> = source.c()
    val productCardEventsLive: LiveData<Event<String>> = productCardEvents.throttleNavigationEvent(scope)

    val availableSubscriptionCardEvents: MutableLiveData<Event<String>> = source.q()
    val availableSubscriptionCardEventsLive: LiveData<Event<String>> = availableSubscriptionCardEvents.throttleNavigationEvent(scope)

    val purchasedSubscriptionCardEvents: MutableLiveData<Event<String>> = source.m()
    val purchasedSubscriptionCardEventsLive: LiveData<Event<String>> = purchasedSubscriptionCardEvents.throttleNavigationEvent(scope)

    val subscriptionPaymentCardEvents: MutableLiveData<Event<String>> = source.d()
    val subscriptionPaymentCardEventsLive: LiveData<Event<String>> = subscriptionPaymentCardEvents.throttleNavigationEvent(scope)

    val mopLoyaltyEvents: MutableLiveData<Event<Unit>> = source.g()
    val mopLoyaltyEventsLive: LiveData<Event<Unit>> = mopLoyaltyEvents.throttleNavigationEvent(scope)

    val orderHistoryCardEvents: MutableLiveData<Event<String>> = source.k()
    val orderHistoryCardEventsLive: LiveData<Event<String>> = orderHistoryCardEvents.throttleNavigationEvent(scope)


    /**
     * These are Unit events for the four local screens; handleScreen invokes them with no
     * argument.
     */
    val localStartScreenEvents: MutableLiveData<Event<Unit>> = source.s()
    val localStartScreenEventsLive: LiveData<Event<Unit>> = localStartScreenEvents.throttleNavigationEvent(scope)

    val localAuthScreenEvents: MutableLiveData<Event<Unit>> = source.u()
    val localAuthScreenEventsLive: LiveData<Event<Unit>> = localAuthScreenEvents.throttleNavigationEvent(scope)

    val localLoyaltyQrCodeEvents: MutableLiveData<Event<Unit>> = source.a()
    val localLoyaltyQrCodeEventsLive: LiveData<Event<Unit>> = localLoyaltyQrCodeEvents.throttleNavigationEvent(scope)

    val localLoyaltySpendEvents: MutableLiveData<Event<Unit>> = source.e()
    val localLoyaltySpendEventsLive: LiveData<Event<Unit>> = localLoyaltySpendEvents.throttleNavigationEvent(scope)

    /**
     * A convenience constructor that supplies an EventSource holding one new MutableLiveData per
     * accessor. Each accessor returns the same field on every call.
     */
    constructor(
        scope: n04
    ) : this(
        scope,
        object : EventSource {
            // These are created once per anonymous EventSource with no initial value, so each
            // value stays null until it is first set.
            private val linkEvents: MutableLiveData<Event<Link>> = MutableLiveData()
            private val customScreenEvents: MutableLiveData<Event<CustomScreen>> = MutableLiveData()
            private val wchasEvents: MutableLiveData<Event<Unit>> = MutableLiveData()
            private val mapEvents: MutableLiveData<Event<List<String>>> = MutableLiveData()
            private val pboEvents: MutableLiveData<Event<String>> = MutableLiveData()
            private val offersEvents: MutableLiveData<Event<String>> = MutableLiveData()
            private val offerCardEvents: MutableLiveData<Event<String>> = MutableLiveData()
            private val mopOfferCardEvents: MutableLiveData<Event<String>> = MutableLiveData()
            private val menuEvents: MutableLiveData<Event<String>> = MutableLiveData()
            private val menuSectionEvents: MutableLiveData<Event<String>> = MutableLiveData()
            private val productEvents: MutableLiveData<Event<String>> = MutableLiveData()
            private val productCardEvents: MutableLiveData<Event<String>> = MutableLiveData()
            private val availableSubscriptionCardEvents: MutableLiveData<Event<String>> = MutableLiveData()
            private val purchasedSubscriptionCardEvents: MutableLiveData<Event<String>> = MutableLiveData()
            private val subscriptionPaymentCardEvents: MutableLiveData<Event<String>> = MutableLiveData()
            private val mopLoyaltyEvents: MutableLiveData<Event<Unit>> = MutableLiveData()
            private val orderHistoryCardEvents: MutableLiveData<Event<String>> = MutableLiveData()
            private val localStartScreenEvents: MutableLiveData<Event<Unit>> = MutableLiveData()
            private val localAuthScreenEvents: MutableLiveData<Event<Unit>> = MutableLiveData()
            private val localLoyaltyQrCodeEvents: MutableLiveData<Event<Unit>> = MutableLiveData()
            private val localLoyaltySpendEvents: MutableLiveData<Event<Unit>> = MutableLiveData()

            override fun r(): MutableLiveData<Event<Link>> =
                linkEvents

            override fun h(): MutableLiveData<Event<CustomScreen>> =
                customScreenEvents

            override fun i(): MutableLiveData<Event<Unit>> =
                wchasEvents

            override fun b(): MutableLiveData<Event<List<String>>> =
                mapEvents

            override fun t(): MutableLiveData<Event<String>> =
                pboEvents

            override fun j(): MutableLiveData<Event<String>> =
                offersEvents

            // This serves both offer-card and award-card events, because the class calls o() for
            // both.
            override fun o(): MutableLiveData<Event<String>> =
                offerCardEvents

            override fun p(): MutableLiveData<Event<String>> =
                mopOfferCardEvents

            override fun n(): MutableLiveData<Event<String>> =
                menuEvents

            override fun f(): MutableLiveData<Event<String>> =
                menuSectionEvents

            override fun l(): MutableLiveData<Event<String>> =
                productEvents

            override fun c(): MutableLiveData<Event<String>> =
                productCardEvents

            override fun q(): MutableLiveData<Event<String>> =
                availableSubscriptionCardEvents

            override fun m(): MutableLiveData<Event<String>> =
                purchasedSubscriptionCardEvents

            override fun d(): MutableLiveData<Event<String>> =
                subscriptionPaymentCardEvents

            override fun g(): MutableLiveData<Event<Unit>> =
                mopLoyaltyEvents

            override fun k(): MutableLiveData<Event<String>> =
                orderHistoryCardEvents

            override fun s(): MutableLiveData<Event<Unit>> =
                localStartScreenEvents

            override fun u(): MutableLiveData<Event<Unit>> =
                localAuthScreenEvents

            override fun a(): MutableLiveData<Event<Unit>> =
                localLoyaltyQrCodeEvents

            override fun e(): MutableLiveData<Event<Unit>> =
                localLoyaltySpendEvents
        }
    )

    fun handleScreen(
        screen: Transition.Screen,
        offerEditEnabled: Boolean
    ) {
        // A null key returns without invoking anything, and a key that matches no branch is
        // ignored because this when has no else. Branches of the form screen.b()?.a()?.let(...)
        // forward the string from b().a() and invoke nothing when b() or its a() is null. For
        // example, key "product" with b().a() == "42" invokes productEvents with "42".
        when (screen.a() ?: return) {
            "wchas" -> wchasEvents(Unit)
            "map" -> mapEvents(null)
            "pbo" -> screen.b()?.a()?.let(pboEvents::invoke)
            "offers" -> {
                // offers fires only when b() is non-null, but it never forwards anything from b().
                if (screen.b() != null) {
                    // This is invoked with null, as map and menu are. The app_section branch below
                    // reaches this same call when b().a() is "offers", maps "menu" and "map" the
                    // same way, and ignores any other value.
                    offersEvents(null)
                }
            }
            "offer_card" -> screen.b()?.a()?.let(offerCardEvents::invoke)
            "award_card" -> screen.b()?.a()?.let(awardCardEvents::invoke)
            "mop_offer_card" -> screen.b()?.a()?.let(mopOfferCardEvents::invoke)
            "menu" -> menuEvents(null)
            "menu_section" -> screen.b()?.a()?.let(menuSectionEvents::invoke)
            "product" -> screen.b()?.a()?.let(productEvents::invoke)
            "mop_product_card" -> screen.b()?.a()?.let(productCardEvents::invoke)
            "app_section" ->
                screen.b()?.a()?.let { screen ->
                    when (screen) {
                        "offers" -> offersEvents(null)
                        "menu" -> menuEvents(null)
                        "map" -> mapEvents(null)
                        else -> Unit
                    }
                }
            "available_subscription_card" -> screen.b()?.a()?.let(availableSubscriptionCardEvents::invoke)
            "subscription_payment_card" -> screen.b()?.a()?.let(subscriptionPaymentCardEvents::invoke)
            "purchased_subscription_card" -> if (offerEditEnabled) {
                // purchased_subscription_card invokes nothing when offerEditEnabled is false, even
                // if b().a() holds a value.
                screen.b()?.a()?.let(purchasedSubscriptionCardEvents::invoke)
            }
            "mop_loyalty" -> mopLoyaltyEvents(Unit)
            "order_history_card" -> if (offerEditEnabled) {
                // order_history_card uses the same offerEditEnabled gate.
                screen.b()?.a()?.let(orderHistoryCardEvents::invoke)
            }

            // Локальные экраны перехода
            "_local_StartScreen" -> localStartScreenEvents()
            "_local_AuthScreen" -> localAuthScreenEvents()
            "_local_LoyaltyQrCode" -> localLoyaltyQrCodeEvents()
            "_local_LoyaltySpend" -> localLoyaltySpendEvents()
        }
    }

    /**
     * A null transition, or a direction other than the three handled ones, does nothing.
     */
    fun handleTransition(
        transition: Transition?,
        offerEditEnabled: Boolean
    ) {
        transition ?: return
        when (transition.d()) {
            // offerEditEnabled is passed through unchanged so handleScreen can gate its two
            // flag-dependent screens; a null k() invokes nothing.
            Transition.Direction.APP_SCREEN ->
                transition.k()?.let { handleScreen(it, offerEditEnabled) }

            // Without g(), no link is sent. j() defaults to true when null, so href "x" with j()
            // == null yields Link("x", true), while j() == false yields Link("x", false).
            Transition.Direction.EXTERNAL_LINK ->
                transition.g()?.let { href ->
                    val open = transition.j() ?: true
                    linkEvents(Link(href, open))
                }

            // This fires only if c() or e() is non-blank, or a() or f() is non-null. h() is not
            // checked, so a transition with c() == " ", e(), a() and f() null, and only h() set
            // invokes nothing.
            Transition.Direction.CUSTOM_SCREEN ->
                if (transition.c()?.isNotBlank() == true ||
                    transition.e()?.isNotBlank() == true ||
                    transition.a() != null ||
                    transition.f() != null
                ) {
                    // Inside run, e(), c() and the rest are the transition's own getters. The
                    // constructor takes them in the order e, c, a, h, f, which differs from the
                    // check above, so keep these positions matched to CustomScreen's parameters
                    // when editing.
                    customScreenEvents(transition.run {
                        CustomScreen(
                            e(),
                            c(),
                            a(),
                            h(),
                            f()
                        )
                    })
                }

            else -> Unit
        }
    }

}
