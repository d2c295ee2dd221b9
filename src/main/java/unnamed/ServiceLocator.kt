/*
 * Builds one fixed set of navigation helpers for a MainActivity when the object is constructed,
 * and exposes that set as a lookup table from interface class to implementation. Two proxies are
 * created first from the activity, fragment manager, back-press handler and dispatch lambda. The
 * init block then builds helper objects on top of those proxies and passes the same helper
 * instances into many registered implementations. Every object is created eagerly, once per
 * ServiceLocator, so entries that receive the same helper share one instance of it. Values in the
 * table are typed Any?, so a reader must cast a value to the interface it looked up.
 */
package unnamed
import ru.ralnotra.android.app.core.presentation.main.MainNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.TableInputNavigatorImpl

import androidx.fragment.app.FragmentManager
import com.apegroup.mcdonaldsrussia.activities.main.MainActivity
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.coupling.TableInputNavigator
import ru.ralnotra.android.common.coupling.UpNavigator

/**
 * The constructor arguments are plain parameters, not properties, so only the property
 * initializers and the init block below can use them; after construction, only navigatorProxy,
 * fragmentNavigatorProxy and registry remain readable. backPressHandler arrives as the concrete
 * BackPressHandlerImpl. The same object goes to both proxies and many entries, and it is
 * registered under the BackPressHandler interface. dispatch is passed only to NavigatorProxy.
 */
class ServiceLocator(
    activity: MainActivity,
    scanningLauncherProvider: GoogleMessagingProvider,
    fragmentManager: FragmentManager,
    backPressHandler: BackPressHandlerImpl,
    dispatch: DispatchLambda

) {

    /**
     * Kotlin runs property initializers and init blocks in the order they appear in the class
     * body. This declaration must therefore stay above fragmentNavigatorProxy, which takes it as
     * an argument; otherwise that proxy would be built before this value is assigned.
     */
    val navigatorProxy: NavigatorProxy =
        NavigatorProxy(activity, fragmentManager, backPressHandler, dispatch)

    /**
     * Built from the same activity, fragment manager and back-press handler as navigatorProxy,
     * plus navigatorProxy itself. Most helpers and registry entries receive this one instance, so
     * their fragment navigation all goes through the same object.
     */
    val fragmentNavigatorProxy: FragmentNavigatorProxy =
        FragmentNavigatorProxy(
            activity,
            fragmentManager,
            navigatorProxy,
            backPressHandler
        )

    // Each coupling interface mapped to the implementation used by this activity.
    val registry: Map<Class<*>, Any?>

    /**
     * Runs after both proxy initializers because it comes after them in the class body. It is the
     * only place registry, a val with no initializer, gets its single assignment. The locals are
     * declared in dependency order, because each constructor call can use only the locals above
     * it. For example, linkRouter must precede matchingOffersRouter, and all five routers and
     * components passed to mainScreenNavigator must precede it.
     */
    init {
        // Created once and shared. MainNavigator2, MainRouter, FeatureCoupling9Impl and many later
        // entries receive this same instance, so any state it holds is seen by all of them.
        val subscriptionLoadingController = SubscriptionLoadingController(fragmentNavigatorProxy)
        // The first of two OverlayNavigator2 objects built with identical arguments. Only the
        // FeatureCoupling82 and FeatureCoupling114 entries receive this one; the overlayNavigator
        // created further down goes to the other overlay users, so the two groups hold different
        // instances.
        val primaryOverlayNavigator = OverlayNavigator2(fragmentNavigatorProxy, fragmentManager)
        // Needs only the activity. This shared instance goes to MainNavigator,
        // FeatureCoupling7Impl, FeatureCoupling8Impl and the other entries that list
        // settingsNavigator as an argument.
        val settingsNavigator = SettingsNavigator(activity)
        // Received by exactly three consumers: MainNavigator2, FeatureCoupling9Impl and
        // FeatureCoupling119Impl.
        val sharedComponent1 = SharedComponent1(fragmentNavigatorProxy, fragmentManager)
        // Takes no dependencies, and FeatureCoupling9Impl is its only consumer.
        val sharedComponent2 = SharedComponent2()
        // Must be built before mainScreenNavigator, which takes it. The same instance also goes to
        // MainRouter, MainNavigator, and the FeatureCoupling45, FeatureCoupling46 and
        // FeatureCoupling83 implementations.
        val myPrizesRouter = MyPrizesRouter(fragmentNavigatorProxy, fragmentManager)
        // mainScreenNavigator is the only consumer, so this object is reachable only through that
        // navigator.
        val serviceHolder = ServiceHolder6(fragmentNavigatorProxy)
        // Needs only the activity. It has to come before matchingOffersRouter and
        // mainScreenNavigator, which wrap it. Many entries also take it directly, so they and
        // those two routers share one instance.
        val linkRouter = LinkRouter(activity)
        // Combines the fragment proxy with the shared linkRouter. The resulting instance goes to
        // MainRouter, featureCoupling32 and the FeatureCoupling8, FeatureCoupling68,
        // FeatureCoupling108, FeatureCoupling114 and FeatureCoupling127 implementations.
        val matchingOffersRouter = MatchingOffersRouter(fragmentNavigatorProxy, linkRouter)
        // mainScreenNavigator is the only consumer of this component.
        val sharedComponent3 = SharedComponent3(fragmentNavigatorProxy, fragmentManager)
        // Unlike most helpers, it takes both proxies. Only the FeatureCoupling77,
        // FeatureCoupling78, FeatureCoupling81 and FeatureCoupling82 implementations receive it.
        val sharedComponent4 = SharedComponent4(fragmentNavigatorProxy, navigatorProxy, fragmentManager)
        // One instance shared by MainRouter, MainNavigator, FeatureCoupling7Impl and several later
        // entries, such as FeatureCoupling21, FeatureCoupling101 and FeatureCoupling149.
        val overlayPresenter = OverlayPresenter(fragmentNavigatorProxy, fragmentManager)
        // Takes both proxies and the fragment manager. MainNavigator2, MainRouter and the
        // FeatureCoupling7, FeatureCoupling105 and FeatureCoupling116 implementations share it.
        val orderSheetLauncher = OrderSheetLauncher(fragmentNavigatorProxy, navigatorProxy, fragmentManager)
        // Must precede mainScreenNavigator, which takes it. MainRouter, FeatureCoupling7Impl and
        // the FeatureCoupling102, FeatureCoupling103, FeatureCoupling112, FeatureCoupling113 and
        // FeatureCoupling126 implementations use the same instance.
        val sharedComponent5 = SharedComponent5(fragmentNavigatorProxy, fragmentManager)
        // Shared by MainNavigator, FeatureCoupling7Impl and FeatureCoupling46Impl.
        val sharedComponent6 = SharedComponent6(fragmentNavigatorProxy, fragmentManager)
        // Held in a local so that the instance registered under FeatureCoupling34 is the same
        // object injected into FeatureCoupling8Impl, FeatureCoupling9Impl, featureCoupling32, and
        // the FeatureCoupling23, FeatureCoupling29, FeatureCoupling114, FeatureCoupling127 and
        // FeatureCoupling152 implementations. Building a second one inside the map would give the
        // registered entry and its consumers different objects.
        val featureCoupling34 = FeatureCoupling34Impl(activity)
        // Shared by MainRouter, FeatureCoupling7Impl and the FeatureCoupling102 and
        // FeatureCoupling129 implementations.
        val addressSearchStore = AddressSearchStore(fragmentNavigatorProxy)
        // Only FeatureCoupling7Impl and FeatureCoupling103Impl receive this component.
        val sharedComponent7 = SharedComponent7(fragmentNavigatorProxy)
        // Its nine arguments include five locals built above, so it has to come after all of them.
        // The same instance is registered under MeProvider and is also passed to MainRouter and to
        // the FeatureCoupling50, FeatureCoupling52 and FeatureCoupling99 implementations.
        val mainScreenNavigator = MainScreenNavigator(
            activity,
            fragmentManager,
            fragmentNavigatorProxy,
            navigatorProxy,
            myPrizesRouter,
            serviceHolder,
            linkRouter,
            sharedComponent5,
            sharedComponent3
        )
        // The second OverlayNavigator2, separate from primaryOverlayNavigator. MainNavigator,
        // FeatureCoupling9Impl and the overlay-using entries from FeatureCoupling40 through
        // FeatureCoupling120, except FeatureCoupling82 and FeatureCoupling114, receive this one.
        val overlayNavigator = OverlayNavigator2(fragmentNavigatorProxy, fragmentManager)
        // Only the FeatureCoupling74, FeatureCoupling77 and FeatureCoupling90 implementations use
        // it.
        val sharedComponent8 = SharedComponent8(fragmentNavigatorProxy, navigatorProxy, fragmentManager)
        // Depends on featureCoupling34 and matchingOffersRouter, so it must follow both.
        // FeatureCoupling127Impl receives the same four dependencies, so both act on the shared
        // featureCoupling34 and router.
        val featureCoupling32 = FeatureCoupling32Impl(featureCoupling34, matchingOffersRouter, fragmentNavigatorProxy, navigatorProxy)
        // Shared by the FeatureCoupling48, FeatureCoupling102 and FeatureCoupling132
        // implementations.
        val sharedComponent9 = SharedComponent9(fragmentNavigatorProxy)

        // mapOf keeps insertion order. If a Class key appears twice, the later pair replaces the
        // earlier one without error, so a new entry must use a key not already listed. Keys are
        // exact Class objects, so looking up a subtype, a supertype or an unlisted interface
        // returns null. Values constructed inline, such as MainNavigator2 or MainRouter, exist
        // only inside this map. Values named by a local are the same instances injected elsewhere.
        // fragmentNavigatorProxy answers both BackNavigator and UpNavigator.
        registry = mapOf(
            BackNavigator::class.java to fragmentNavigatorProxy,
            UpNavigator::class.java to fragmentNavigatorProxy,
            MeProvider::class.java to mainScreenNavigator,
            FeatureCoupling4::class.java to MainNavigator2(
                fragmentNavigatorProxy,
                subscriptionLoadingController,
                navigatorProxy,
                sharedComponent1,
                orderSheetLauncher
            ),
            FeatureCoupling5::class.java to MainRouter(
                activity,
                fragmentManager,
                mainScreenNavigator,
                fragmentNavigatorProxy,
                myPrizesRouter,
                overlayPresenter,
                matchingOffersRouter,
                sharedComponent5,
                subscriptionLoadingController,
                orderSheetLauncher,
                addressSearchStore,
                navigatorProxy
            ),
            FeatureCoupling6::class.java to MainNavigator(
                fragmentManager,
                fragmentNavigatorProxy,
                backPressHandler,
                overlayNavigator,
                navigatorProxy,
                myPrizesRouter,
                overlayPresenter,
                settingsNavigator,
                sharedComponent6,
                linkRouter,
                scanningLauncherProvider
            ),
            FeatureCoupling7::class.java to FeatureCoupling7Impl(
                fragmentNavigatorProxy,
                overlayPresenter,
                settingsNavigator,
                orderSheetLauncher,
                sharedComponent6,
                addressSearchStore,
                sharedComponent7,
                sharedComponent5
            ),
            FeatureCoupling8::class.java to FeatureCoupling8Impl(
                fragmentNavigatorProxy,
                backPressHandler,
                settingsNavigator,
                featureCoupling34,
                navigatorProxy,
                matchingOffersRouter
            ),
            FeatureCoupling9::class.java to FeatureCoupling9Impl(
                activity,
                fragmentNavigatorProxy,
                subscriptionLoadingController,
                settingsNavigator,
                sharedComponent1,
                sharedComponent2,
                overlayNavigator,
                navigatorProxy,
                featureCoupling34,
                linkRouter
                ),
            FeatureCoupling10::class.java to FeatureCoupling10Impl(linkRouter),
            BackPressHandler::class.java to backPressHandler,
            FeatureCoupling12::class.java to FeatureCoupling12Impl(fragmentNavigatorProxy),
            FeatureCoupling13::class.java to FeatureCoupling13Impl(fragmentNavigatorProxy, linkRouter),
            FeatureCoupling14::class.java to FeatureCoupling14Impl(fragmentNavigatorProxy),
            FeatureCoupling15::class.java to FeatureCoupling15Impl(fragmentNavigatorProxy, navigatorProxy, backPressHandler),
            FeatureCoupling16::class.java to FeatureCoupling16Impl(backPressHandler, settingsNavigator, fragmentNavigatorProxy),
            FeatureCoupling17::class.java to FeatureCoupling17Impl(linkRouter),
            FeatureCoupling18::class.java to FeatureCoupling18Impl(activity, fragmentNavigatorProxy, linkRouter),
            FeatureCoupling19::class.java to FeatureCoupling19Impl(fragmentNavigatorProxy, fragmentManager, subscriptionLoadingController),
            FeatureCoupling20::class.java to FeatureCoupling20Impl(fragmentNavigatorProxy, backPressHandler),
            FeatureCoupling21::class.java to FeatureCoupling21Impl(fragmentNavigatorProxy, settingsNavigator, overlayPresenter),
            FeatureCoupling22::class.java to FeatureCoupling22Impl(fragmentNavigatorProxy),
            FeatureCoupling23::class.java to FeatureCoupling23Impl(fragmentNavigatorProxy, featureCoupling34),
            FeatureCoupling24::class.java to FeatureCoupling24Impl(fragmentNavigatorProxy),
            FeatureCoupling25::class.java to FeatureCoupling25Impl(fragmentNavigatorProxy),
            FeatureCoupling26::class.java to FeatureCoupling26Impl(fragmentNavigatorProxy, fragmentManager),
            FeatureCoupling27::class.java to FeatureCoupling27Impl(fragmentNavigatorProxy),
            FeatureCoupling28::class.java to FeatureCoupling28Impl(fragmentNavigatorProxy, fragmentManager, backPressHandler, linkRouter),
            FeatureCoupling29::class.java to FeatureCoupling29Impl(fragmentNavigatorProxy, fragmentManager, linkRouter, backPressHandler, featureCoupling34),
            FeatureCoupling30::class.java to FeatureCoupling30Impl(fragmentNavigatorProxy, navigatorProxy, linkRouter, backPressHandler),
            FeatureCoupling31::class.java to FeatureCoupling31Impl(fragmentNavigatorProxy),
            FeatureCoupling32::class.java to featureCoupling32,
            FeatureCoupling33::class.java to FeatureCoupling33Impl(activity, fragmentNavigatorProxy, backPressHandler),
            FeatureCoupling34::class.java to featureCoupling34,
            FeatureCoupling35::class.java to SettingsNavigator(activity),
            FeatureCoupling36::class.java to FeatureCoupling36Impl(fragmentNavigatorProxy),
            FeatureCoupling37::class.java to FeatureCoupling37Impl(fragmentNavigatorProxy),
            FeatureCoupling38::class.java to FeatureCoupling38Impl(fragmentNavigatorProxy),
            FeatureCoupling39::class.java to FeatureCoupling39Impl(fragmentNavigatorProxy, fragmentManager, navigatorProxy, linkRouter, subscriptionLoadingController),
            FeatureCoupling40::class.java to FeatureCoupling40Impl(overlayNavigator, linkRouter, fragmentNavigatorProxy),
            FeatureCoupling41::class.java to FeatureCoupling41Impl(fragmentNavigatorProxy, navigatorProxy),
            FeatureCoupling42::class.java to FeatureCoupling42Impl(fragmentNavigatorProxy, navigatorProxy, backPressHandler),
            FeatureCoupling43::class.java to FeatureCoupling43Impl(fragmentNavigatorProxy),
            FeatureCoupling44::class.java to FeatureCoupling44Impl(subscriptionLoadingController),
            FeatureCoupling45::class.java to FeatureCoupling45Impl(fragmentNavigatorProxy, myPrizesRouter),
            FeatureCoupling46::class.java to FeatureCoupling46Impl(fragmentNavigatorProxy, myPrizesRouter, sharedComponent6, navigatorProxy, overlayPresenter, fragmentManager),
            FeatureCoupling47::class.java to FeatureCoupling47Impl(fragmentNavigatorProxy),
            FeatureCoupling48::class.java to FeatureCoupling48Impl(sharedComponent9),
            FeatureCoupling49::class.java to FeatureCoupling49Impl(fragmentNavigatorProxy, fragmentManager, linkRouter, scanningLauncherProvider),
            FeatureCoupling50::class.java to FeatureCoupling50Impl(fragmentNavigatorProxy, mainScreenNavigator),
            FeatureCoupling51::class.java to FeatureCoupling51Impl(fragmentNavigatorProxy, linkRouter),
            FeatureCoupling52::class.java to FeatureCoupling52Impl(fragmentNavigatorProxy, mainScreenNavigator),
            FeatureCoupling53::class.java to FeatureCoupling53Impl(fragmentNavigatorProxy, settingsNavigator, overlayNavigator, overlayPresenter, fragmentManager, scanningLauncherProvider, linkRouter, backPressHandler),
            FeatureCoupling54::class.java to FeatureCoupling54Impl(fragmentNavigatorProxy),
            FeatureCoupling55::class.java to FeatureCoupling55Impl(fragmentNavigatorProxy, backPressHandler, subscriptionLoadingController, linkRouter, navigatorProxy),
            FeatureCoupling56::class.java to FeatureCoupling56Impl(fragmentNavigatorProxy, overlayNavigator, backPressHandler, linkRouter),
            FeatureCoupling57::class.java to FeatureCoupling57Impl(fragmentNavigatorProxy),
            FeatureCoupling58::class.java to FeatureCoupling58Impl(fragmentNavigatorProxy, navigatorProxy),
            FeatureCoupling59::class.java to FeatureCoupling59Impl(fragmentNavigatorProxy, navigatorProxy),
            FeatureCoupling60::class.java to FeatureCoupling60Impl(fragmentNavigatorProxy, navigatorProxy, fragmentManager, backPressHandler),
            FeatureCoupling61::class.java to FeatureCoupling61Impl(fragmentNavigatorProxy, navigatorProxy),
            FeatureCoupling62::class.java to FeatureCoupling62Impl(linkRouter, fragmentNavigatorProxy, navigatorProxy),
            FeatureCoupling63::class.java to FeatureCoupling63Impl(fragmentNavigatorProxy),
            FeatureCoupling64::class.java to FeatureCoupling64Impl(activity, fragmentNavigatorProxy, fragmentManager, backPressHandler, subscriptionLoadingController, linkRouter),
            FeatureCoupling65::class.java to FeatureCoupling65Impl(fragmentNavigatorProxy, backPressHandler, navigatorProxy, linkRouter, fragmentManager, overlayNavigator),
            FeatureCoupling66::class.java to FeatureCoupling66Impl(activity, fragmentNavigatorProxy, fragmentManager, linkRouter),
            FeatureCoupling67::class.java to FeatureCoupling67Impl(overlayNavigator, activity, fragmentNavigatorProxy, fragmentManager),
            FeatureCoupling68::class.java to FeatureCoupling68Impl(fragmentNavigatorProxy, backPressHandler, settingsNavigator, matchingOffersRouter, navigatorProxy),
            FeatureCoupling69::class.java to FeatureCoupling69Impl(fragmentNavigatorProxy),
            FeatureCoupling70::class.java to FeatureCoupling70Impl(fragmentNavigatorProxy, linkRouter, fragmentManager, navigatorProxy),
            FeatureCoupling71::class.java to FeatureCoupling71Impl(fragmentNavigatorProxy),
            FeatureCoupling72::class.java to FeatureCoupling72Impl(fragmentNavigatorProxy),
            FeatureCoupling73::class.java to FeatureCoupling73Impl(fragmentNavigatorProxy),
            FeatureCoupling74::class.java to FeatureCoupling74Impl(fragmentNavigatorProxy, linkRouter, navigatorProxy, backPressHandler, sharedComponent8, settingsNavigator, fragmentManager),
            FeatureCoupling75::class.java to FeatureCoupling75Impl(overlayNavigator, linkRouter, fragmentNavigatorProxy),
            FeatureCoupling76::class.java to FeatureCoupling76Impl(linkRouter, fragmentNavigatorProxy, navigatorProxy),
            FeatureCoupling77::class.java to FeatureCoupling77Impl(overlayNavigator, sharedComponent8, sharedComponent4),
            FeatureCoupling78::class.java to FeatureCoupling78Impl(fragmentNavigatorProxy, navigatorProxy, fragmentManager, sharedComponent4),
            FeatureCoupling79::class.java to FeatureCoupling79Impl(fragmentNavigatorProxy, navigatorProxy, fragmentManager, backPressHandler),
            FeatureCoupling80::class.java to FeatureCoupling80Impl(fragmentNavigatorProxy, navigatorProxy, fragmentManager),
            FeatureCoupling81::class.java to FeatureCoupling81Impl(fragmentNavigatorProxy, navigatorProxy, fragmentManager, sharedComponent4),
            FeatureCoupling82::class.java to FeatureCoupling82Impl(backPressHandler, primaryOverlayNavigator, linkRouter, sharedComponent4),
            FeatureCoupling83::class.java to FeatureCoupling83Impl(fragmentNavigatorProxy, backPressHandler, myPrizesRouter),
            FeatureCoupling84::class.java to FeatureCoupling84Impl(fragmentNavigatorProxy, navigatorProxy, fragmentManager),
            FeatureCoupling85::class.java to FeatureCoupling85Impl(fragmentNavigatorProxy, navigatorProxy, fragmentManager),
            FeatureCoupling86::class.java to FeatureCoupling86Impl(fragmentNavigatorProxy, fragmentManager),
            FeatureCoupling87::class.java to FeatureCoupling87Impl(fragmentNavigatorProxy, backPressHandler),
            FeatureCoupling88::class.java to FeatureCoupling88Impl(linkRouter, fragmentNavigatorProxy, backPressHandler),
            FeatureCoupling89::class.java to FeatureCoupling89Impl(linkRouter, fragmentNavigatorProxy, backPressHandler),
            FeatureCoupling90::class.java to FeatureCoupling90Impl(fragmentNavigatorProxy, sharedComponent8),
            FeatureCoupling91::class.java to FeatureCoupling91Impl(fragmentNavigatorProxy, backPressHandler),
            FeatureCoupling92::class.java to FeatureCoupling92Impl(fragmentNavigatorProxy),
            TableInputNavigator::class.java to TableInputNavigatorImpl(fragmentNavigatorProxy),
            FeatureCoupling94::class.java to FeatureCoupling94Impl(fragmentNavigatorProxy, backPressHandler),
            FeatureCoupling95::class.java to FeatureCoupling95Impl(fragmentNavigatorProxy),
            FeatureCoupling96::class.java to FeatureCoupling96Impl(navigatorProxy, fragmentNavigatorProxy, subscriptionLoadingController),
            FeatureCoupling97::class.java to FeatureCoupling97Impl(fragmentNavigatorProxy, fragmentManager, backPressHandler),
            FeatureCoupling98::class.java to FeatureCoupling98Impl(fragmentNavigatorProxy, settingsNavigator),
            FeatureCoupling99::class.java to FeatureCoupling99Impl(fragmentNavigatorProxy, mainScreenNavigator),
            FeatureCoupling100::class.java to FeatureCoupling100Impl(fragmentNavigatorProxy, fragmentManager, navigatorProxy, settingsNavigator),
            FeatureCoupling101::class.java to FeatureCoupling101Impl(fragmentNavigatorProxy, overlayPresenter),
            FeatureCoupling102::class.java to FeatureCoupling102Impl(fragmentNavigatorProxy, backPressHandler, fragmentManager, sharedComponent5, navigatorProxy, sharedComponent9, addressSearchStore),
            FeatureCoupling103::class.java to FeatureCoupling103Impl(fragmentNavigatorProxy, overlayPresenter, fragmentManager, subscriptionLoadingController, sharedComponent5, sharedComponent7),
            FeatureCoupling104::class.java to FeatureCoupling104Impl(fragmentNavigatorProxy),
            FeatureCoupling105::class.java to FeatureCoupling105Impl(fragmentNavigatorProxy, fragmentManager, subscriptionLoadingController, backPressHandler, overlayPresenter, orderSheetLauncher, navigatorProxy, linkRouter),
            FeatureCoupling106::class.java to FeatureCoupling106Impl(fragmentNavigatorProxy),
            FeatureCoupling107::class.java to FeatureCoupling107Impl(fragmentNavigatorProxy, linkRouter),
            FeatureCoupling108::class.java to FeatureCoupling108Impl(fragmentNavigatorProxy, matchingOffersRouter),
            FeatureCoupling109::class.java to FeatureCoupling109Impl(fragmentNavigatorProxy, overlayPresenter),
            FeatureCoupling110::class.java to FeatureCoupling110Impl(fragmentNavigatorProxy),
            FeatureCoupling111::class.java to FeatureCoupling111Impl(fragmentNavigatorProxy, navigatorProxy, backPressHandler, subscriptionLoadingController),
            FeatureCoupling112::class.java to FeatureCoupling112Impl(navigatorProxy, fragmentNavigatorProxy, overlayPresenter, linkRouter, backPressHandler, subscriptionLoadingController, sharedComponent5),
            FeatureCoupling113::class.java to FeatureCoupling113Impl(fragmentNavigatorProxy, sharedComponent5, linkRouter),
            FeatureCoupling114::class.java to FeatureCoupling114Impl(fragmentNavigatorProxy, navigatorProxy, linkRouter, featureCoupling34, matchingOffersRouter, primaryOverlayNavigator),
            FeatureCoupling115::class.java to FeatureCoupling115Impl(fragmentNavigatorProxy, fragmentManager, backPressHandler),
            FeatureCoupling116::class.java to FeatureCoupling116Impl(fragmentNavigatorProxy, backPressHandler, orderSheetLauncher),
            FeatureCoupling117::class.java to FeatureCoupling117Impl(fragmentNavigatorProxy),
            FeatureCoupling118::class.java to FeatureCoupling118Impl(fragmentNavigatorProxy, fragmentManager, backPressHandler),
            FeatureCoupling119::class.java to FeatureCoupling119Impl(scanningLauncherProvider, backPressHandler, fragmentNavigatorProxy, fragmentManager, overlayNavigator, navigatorProxy, linkRouter, sharedComponent1),
            FeatureCoupling120::class.java to FeatureCoupling120Impl(scanningLauncherProvider, fragmentNavigatorProxy, navigatorProxy, fragmentManager, overlayNavigator, linkRouter),
            FeatureCoupling121::class.java to FeatureCoupling121Impl(),
            FeatureCoupling122::class.java to FeatureCoupling122Impl(fragmentNavigatorProxy),
            FeatureCoupling123::class.java to FeatureCoupling123Impl(fragmentNavigatorProxy),
            FeatureCoupling124::class.java to FeatureCoupling124Impl(fragmentNavigatorProxy, navigatorProxy),
            FeatureCoupling125::class.java to FeatureCoupling125Impl(fragmentNavigatorProxy),
            FeatureCoupling126::class.java to FeatureCoupling126Impl(fragmentNavigatorProxy, sharedComponent5),
            FeatureCoupling127::class.java to FeatureCoupling127Impl(featureCoupling34, matchingOffersRouter, fragmentNavigatorProxy, navigatorProxy),
            FeatureCoupling128::class.java to FeatureCoupling128Impl(fragmentNavigatorProxy),
            FeatureCoupling129::class.java to FeatureCoupling129Impl(fragmentNavigatorProxy, overlayPresenter, addressSearchStore),
            FeatureCoupling130::class.java to FeatureCoupling130Impl(fragmentNavigatorProxy),
            FeatureCoupling131::class.java to FeatureCoupling131Impl(fragmentNavigatorProxy, subscriptionLoadingController),
            FeatureCoupling132::class.java to FeatureCoupling132Impl(fragmentNavigatorProxy, sharedComponent9, navigatorProxy),
            FeatureCoupling133::class.java to FeatureCoupling133Impl(fragmentNavigatorProxy),
            FeatureCoupling134::class.java to FeatureCoupling134Impl(fragmentNavigatorProxy, settingsNavigator),
            FeatureCoupling135::class.java to FeatureCoupling135Impl(fragmentNavigatorProxy, linkRouter),
            FeatureCoupling136::class.java to FeatureCoupling136Impl(fragmentNavigatorProxy, navigatorProxy, linkRouter, fragmentManager, backPressHandler),
            FeatureCoupling137::class.java to FeatureCoupling137Impl(fragmentNavigatorProxy),
            FeatureCoupling138::class.java to FeatureCoupling138Impl(linkRouter),
            FeatureCoupling139::class.java to FeatureCoupling139Impl(linkRouter),
            FeatureCoupling140::class.java to FeatureCoupling140Impl(linkRouter),
            FeatureCoupling141::class.java to FeatureCoupling141Impl(fragmentNavigatorProxy),
            FeatureCoupling142::class.java to FeatureCoupling142Impl(fragmentNavigatorProxy),
            FeatureCoupling143::class.java to FeatureCoupling143Impl(fragmentNavigatorProxy),
            FeatureCoupling144::class.java to FeatureCoupling144Impl(linkRouter, fragmentNavigatorProxy, backPressHandler),
            FeatureCoupling145::class.java to FeatureCoupling145Impl(fragmentNavigatorProxy, fragmentManager),
            FeatureCoupling146::class.java to FeatureCoupling146Impl(linkRouter, fragmentNavigatorProxy, backPressHandler),
            FeatureCoupling147::class.java to FeatureCoupling147Impl(),
            FeatureCoupling148::class.java to FeatureCoupling148Impl(fragmentNavigatorProxy, linkRouter),
            FeatureCoupling149::class.java to FeatureCoupling149Impl(fragmentNavigatorProxy, overlayPresenter, backPressHandler),
            FeatureCoupling150::class.java to FeatureCoupling150Impl(fragmentNavigatorProxy),
            FeatureCoupling151::class.java to FeatureCoupling151Impl(fragmentNavigatorProxy),
            FeatureCoupling152::class.java to FeatureCoupling152Impl(fragmentNavigatorProxy, featureCoupling34)
        )
    }
}
