/*
 * The main activity hosts the app's fragment screens and turns one-shot view-model events into
 * calls on the navigators. It also adjusts the window to whichever fragment is on top. onCreate
 * installs the splash screen, inflates the binding, injects preferences, wires views and
 * observers, and forwards the launch intent only on a fresh start; onNewIntent sends later intents
 * down the same handleIntent path. Navigation runs one way: the view model emits an event,
 * subscribers() routes it to MainNavigator or BannersNavigator, and getNavigator resolves both
 * through a lazily built MainNavigatorProvider. Fragment resume and pause callbacks, root-fragment
 * swaps and layout passes call updateSystemUiStyles and adjustMenuVisibility, which pick status
 * bar, brightness, soft-input mode and bottom-menu visibility from the top fragment's class.
 * Bottom navigation taps are sent back to the view model rather than switching screens here.
 */
package ru.ralnotra.android.app.core.presentation.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.my.tracker.MyTracker
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.coupling.Screen
import ru.ralnotra.android.app.core.McApp
import ru.ralnotra.android.app.core.R
import ru.ralnotra.android.app.core.activity.buildtype.BuildTypeActivity
import ru.ralnotra.android.app.core.databinding.ActivityMainBinding
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.model.extractScreenTransition
import ru.ralnotra.android.common.model.widgets.getWidgetAction
import ru.ralnotra.android.common.model.widgets.getWidgetState
import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.common.platform.getInstance
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.common.util.autotestLog
import ru.ralnotra.android.datasource.pref.AppVersionPreferences
import ru.ralnotra.android.domain.loyalty.BonusLossWarningStrategy
import ru.ralnotra.android.feature.auth.AuthFragment
import ru.ralnotra.android.feature.auth.social.AuthSocialFragment
import ru.ralnotra.android.feature.banners.BannersNavigator
import ru.ralnotra.android.feature.cities.CitiesFragment
import ru.ralnotra.android.feature.enterinformer.EnterInformerBlockFragment
import ru.ralnotra.android.feature.loyalty.code.LoyaltyCodeFragment
import ru.ralnotra.android.feature.loyalty.offer.onboarding.LoyaltyOnboardingActivity
import ru.ralnotra.android.feature.loyalty.offer.onboarding.LoyaltyOnboardingNavigationIntention
import ru.ralnotra.android.feature.loyalty.offer.onboarding.LoyaltyOnboardingNavigator
import ru.ralnotra.android.feature.monopoly.code.MonopolyCodeFragment
import ru.ralnotra.android.feature.more.MoreFragment
import ru.ralnotra.android.feature.offers.OfferSectionsFragment
import ru.ralnotra.android.feature.offers.offer.code.OfferCodeFragment
import ru.ralnotra.android.feature.onboarding.StartOnBoardingFragment
import ru.ralnotra.android.feature.onboarding.pages.OnboardingPagesFragment
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressMapFragment
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapFragment
import ru.ralnotra.android.feature.restaurants.map.RestaurantsMapFragment
import ru.ralnotra.android.feature.start.StartFragment
import ru.ralnotra.android.feature.subscription.code.SubscriptionCodeFragment

/**
 * appVersionName comes in through the constructor and is written to AppVersionPreferences on every
 * onCreate. The NotificationDialogListener callbacks at the end of the class pass dialog button
 * presses and displays to the view model by tag.
 */
open class MainActivityCore(
    private val appVersionName: String
) : BuildTypeActivity(), NotificationDialogListener {

    /**
     * Filled by datasourceComponent.inject in onCreate. Reading it before that call throws
     * UninitializedPropertyAccessException, so it must stay after the injection line.
     */
    @Inject
    lateinit var appVersionPreferences: AppVersionPreferences
    /**
     * Every onStop sets this and onResume clears it. That lets onResume tell a return after a stop
     * apart from the first resume following creation, and only the former observes informer data
     * again.
     */
    private var appWasMinimized = false

    /**
     * Fixed to ANIMATION, so initView always plays the start animation; the other branches of the
     * when in initView can only run if this value changes.
     */
    private val startScreen: StartScreen = StartScreen.ANIMATION

    /**
     * Assigned in onCreate before initView and subscribers run; every view access below depends on
     * that order.
     */
    internal lateinit var binding: ActivityMainBinding

    internal val viewModel: MainViewModel by ViewModelInjector()

    /**
     * This is a getter, not a stored field, so each read goes through getNavigator again instead
     * of caching a navigator instance.
     */
    private val bannerNavigator: BannersNavigator
        get() = getNavigator(BannersNavigator::class.java)

    internal val mainNavigator: MainNavigator
        get() = getNavigator(MainNavigator::class.java)

    private val backPressHandler = BackPressHandlerImpl()

    /**
     * Built on first access, which happens on the first navigator lookup or on a pause/resume
     * navigation event. The fragment manager is available by then. Main content, overlay and
     * notification containers are passed as the three target ids. backPressHandler is the same
     * instance onBackPressed consults. onRootFragmentChanged re-runs updateSystemUiStyles whenever
     * the root screen is swapped.
     */
    private val navigatorProvider: MainNavigatorProvider by lazy {
        MainNavigatorProvider(
            activity = this@MainActivityCore,
            platform = Platform.getInstance(),
            fragmentManager = supportFragmentManager,
            containerId = R.id.mainContainer,
            overlayContainerId = R.id.overlayContainer,
            detailsContainerId = R.id.notificationContainer,
            backPressHandler = backPressHandler,
            onRootFragmentChanged = { updateSystemUiStyles() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The system splash stays up while bootstrapProgress has no value; the first posted value
        // of any kind lets it go, and from then on the in-layout progress bar or start animation
        // covers loading. It is called before super.onCreate, as the splash-screen library
        // requires.
        installSplashScreen().setKeepOnScreenCondition { viewModel.bootstrapProgress.value == null }
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (applicationContext as McApp).datasourceComponent.inject(this)
        appVersionPreferences.setAppVersionName(appVersionName)
        initView()
        subscribers()
        // A non-null bundle means the activity is being recreated. Skipping onFirstCreate and
        // handleIntent then stops the launch intent's deep link or widget action from being
        // replayed on rotation or restore.
        if (savedInstanceState == null) {
            viewModel.onFirstCreate()
            handleIntent(intent)
        }
        // Unlike intent handling, this runs on every creation, because the collection is tied to
        // this instance's lifecycleScope and ends with it.
        observeLoyaltyStatusChanges()
    }

    /**
     * When a new intent reaches a running instance it is handled here. The intent property is not
     * replaced, so it still refers to the intent that created the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * The base context is wrapped in the Russian-locale context before super receives it. Then
     * newBase's configuration is applied as an override; any exception thrown by
     * applyOverrideConfiguration is caught by runCatching and dropped.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(setLocalRu(newBase))
        runCatching {
            applyOverrideConfiguration(newBase.resources?.configuration)
        }
    }

    /**
     * A null intent is ignored. Otherwise the tracker sees the intent first; then an extras-based
     * screen transition, a URI deep link and a widget action are each forwarded if present, so one
     * intent can trigger several of them. For the deep link, host and path are joined with no
     * separator: host "offers" with path "/42" yields "offers/42", and a missing part adds an
     * empty string. A widget transition is sent only when both action and state are present.
     */
    private fun handleIntent(intent: Intent?) {
        intent ?: return
        MyTracker.handleDeeplink(intent)
        intent.extras?.extractScreenTransition()?.let { viewModel.onTransition(it) }
        intent.data?.let { viewModel.onDeepLink("${it.host ?: ""}${it.path ?: ""}") }
        val widgetAction = intent.getWidgetAction()
        val widgetState = intent.getWidgetState()
        if (widgetAction != null && widgetState != null) {
            viewModel.onWidgetTransition(widgetAction, widgetState)
        }
    }

    /**
     * Every observer is bound to this activity as LifecycleOwner. LiveData therefore delivers
     * updates only while the activity is at least started and drops the observers on destroy.
     */
    private fun subscribers() {
        // The onboarding activity publishes its result through a LiveData on its companion, which
        // this activity observes. Each intention is turned into a LoyaltyOnboardingNavigator call,
        // and values not listed fall into the empty else.
        LoyaltyOnboardingActivity.navigationIntention.observe(this, EventObserver {
            val navigator = getNavigator(LoyaltyOnboardingNavigator::class.java)
            when (it) {
                LoyaltyOnboardingNavigationIntention.TO_START -> navigator.goToStartFromLoyaltyOnboarding()
                LoyaltyOnboardingNavigationIntention.OPEN_AGREEMENT -> navigator.openLoyaltyAgreementUrl()
                LoyaltyOnboardingNavigationIntention.TO_FAQ -> navigator.goToFaqFromLoyaltyOnboarding()
                else -> { }
            }
        })

        // The event is a pair: its second element is passed first, and its first element's name
        // second.
        viewModel.cityEvent.observe(this, EventObserver {
            mainNavigator.showWrongCityAlert(
                it.second,
                it.first.name
            )
        })

        // The value is destructured into isProgress, a nullable Boolean compared by equality, and
        // isProgressAfterClear. (false, false) reveals the content and starts informer
        // observation. (true, false) shows the progress bar and hides the content. A null
        // isProgress, or isProgressAfterClear being true, changes nothing. The splash-screen
        // condition in onCreate watches this same LiveData.
        viewModel.bootstrapProgress.observe(this) { (isProgress, isProgressAfterClear) ->
            if (isProgress == false && !isProgressAfterClear) {
                autotestLog("splashscreen closed")

                binding.apply {
                    progressBar.isVisible = false
                    startAnimationViewContainer.isVisible = false
                    coordinator.isVisible = true
                }

                // The window background is set to the normal colour once content is visible;
                // playStartAnimation sets the same resource when the animation starts.
                window.setBackgroundDrawableResource(ru.ralnotra.android.common.ui.R.color.window_background)

                // This is the first informer observation; each later one comes from onResume after
                // a stop.
                observeInformerData()

            } else if (isProgress == true && !isProgressAfterClear) {
                binding.apply {
                    progressBar.isVisible = true
                    coordinator.isVisible = false
                }
            }
        }

        // The onboarding launch is reported to the view model before navigating.
        viewModel.onBoardingNavigationEvent.observe(this, EventObserver {
            viewModel.sendEventLaunchOnboarding()
            mainNavigator.goToOnBoarding()
        })

        viewModel.monopolyOnBoardingNavigationEvent.observe(this, EventObserver {
            mainNavigator.goToMonopolyOnBoarding()
        })

        viewModel.bigfestOnboardingNavEvent.observe(this, EventObserver {
            mainNavigator.goToBigfestOnBoarding()
        })

        viewModel.adventOnboardingNavEvent.observe(this, EventObserver {
            mainNavigator.goToAdventOnBoarding()
        })

        viewModel.citySelectNavigationEvent.observe(this, EventObserver {
            mainNavigator.goToFirstCitySelect()
        })

        viewModel.startNavigationEvent.observe(
            this,
            EventObserver {
                mainNavigator.goToRootStart()
            }
        )

        viewModel.bannerNavigationEvent.observe(
            this,
            EventObserver {
                mainNavigator.goToRootStart(it)
            }
        )

        // The force-update screen has to stay on top. Before navigating to it, observers of four
        // events that could navigate elsewhere are removed for this activity. Observers of all
        // other events stay attached.
        viewModel.forceUpdateNavigationEvent.observe(this, EventObserver {
            with(viewModel) {
                cityEvent.removeObservers(this@MainActivityCore)
                onBoardingNavigationEvent.removeObservers(this@MainActivityCore)
                citySelectNavigationEvent.removeObservers(this@MainActivityCore)
                monopolyOnBoardingNavigationEvent.removeObservers(this@MainActivityCore)
            }

            mainNavigator.goToForceUpdate()
        })

        viewModel.linkNavigationEvent.observe(this, EventObserver {
            bannerNavigator.goToLink(it)
        })

        viewModel.orderingLoyaltyNavigationEvent.observe(this, EventObserver {
            bannerNavigator.goToOrderingLoyalty()
        })

        viewModel.orderHistoryCardNavigationEvent.observe(this, EventObserver {
            bannerNavigator.goToOrderHistoryCard(it)
        })

        viewModel.customScreenNavigationEvent.observe(this, EventObserver {
            bannerNavigator.goToCustomScreen(it)
        })

        viewModel.surveyNavigationEvent.observe(this, EventObserver {
            bannerNavigator.goToSurvey()
        })

        viewModel.restaurantNavigationEvent.observe(this, EventObserver {
            bannerNavigator.goToRestaurant(it)
        })

        viewModel.offersNavigationEvent.observe(this, EventObserver {
            bannerNavigator.goToOffers(it)
        })

        viewModel.offersCategoryNavigationEvent.observe(this, EventObserver {
            mainNavigator.goToOffersCategory(it)
        })

        viewModel.offerIdNavigationEvent.observe(this, EventObserver {
            bannerNavigator.goToOffer(it)
        })

        viewModel.catalogNavigationEvent.observe(this, EventObserver {
            bannerNavigator.goToCatalog(it)
        })

        viewModel.catalogCategoryNavigationEvent.observe(this, EventObserver {
            bannerNavigator.goToCatalogCategory(it)
        })

        viewModel.catalogProductNavigationEvent.observe(this, EventObserver {
            bannerNavigator.goToCatalogProduct(it)
        })

        viewModel.catalogNestedProductNavigationEvent.observe(this, EventObserver {
            bannerNavigator.goToCatalogProduct(it.catalogId, it.size)
        })

        viewModel.mapNavigationEvent.observe(this, EventObserver {
            bannerNavigator.goToMap(it)
        })

        viewModel.helpNavigationEvent.observe(this, EventObserver {
            mainNavigator.goToHelp()
        })

        viewModel.surveyNavigationEvent.observe(this, EventObserver {
            bannerNavigator.goToSurvey()
        })

        viewModel.awardsNavigationEvent.observe(this, EventObserver {
            mainNavigator.goToAwards()
        })

        viewModel.rateAppNavigationEvent.observe(this, EventObserver {
            mainNavigator.goToRateApp()
        })

        viewModel.profileNavigationEvent.observe(this, EventObserver {
            mainNavigator.goToProfile()
        })

        viewModel.authNavigationEvent.observe(this, EventObserver {
            mainNavigator.goToAuth()
        })

        viewModel.promoNavigationEvent.observe(this, EventObserver {
            mainNavigator.goToPromoInput(it)
        })

        // Showing notifications needs a laid-out decor view. If layout has not happened yet, the
        // call waits for the first pre-draw; either way the notifications are shown exactly once
        // per event.
        viewModel.inAppNotificationEvent.observe(this, EventObserver { notifications ->
            val showNotifications = MainActivityCoreShowNotifications(notifications, this@MainActivityCore)
            if (window.decorView.isLaidOut) {
                showNotifications()
            } else {
                window.decorView.doOnPreDraw {
                    showNotifications()
                }
            }
        })

        viewModel.availableSubscriptionIdNavigationEvent.observe(this, EventObserver {
            bannerNavigator.goToAvailableSubscription(it)
        })
        viewModel.activeSubscriptionIdNavigationEvent.observe(this, EventObserver {
            bannerNavigator.goToActiveSubscription(it)
        })
        viewModel.subscriptionPaymentNavigationEvent.observe(this, EventObserver {
            bannerNavigator.goToSubscriptionPayment(it)
        })

        viewModel.deliveryNavigationEvent.observe(this, EventObserver {
            mainNavigator.goToDelivery(deliveryLink = it)
        })

        viewModel.orderNavigationEvent.observe(this, EventObserver {
            mainNavigator.goToOrder(orderId = it)
        })

        // Maps the root destination to a navigator call. START goes through
        // goToRootStartTopIfNeeded rather than goToRootStart, and NONE falls back to goToRoot.
        viewModel.rootNavigationEvent.observe(this, EventObserver {
            when (it) {
                MainViewModel.RootNavigationDestination.START -> mainNavigator.goToRootStartTopIfNeeded()
                MainViewModel.RootNavigationDestination.ORDERING -> mainNavigator.goToRootOrderingCatalog()
                MainViewModel.RootNavigationDestination.OFFERS -> mainNavigator.goToRootOffers()
                MainViewModel.RootNavigationDestination.MAP -> mainNavigator.goToRootMap()
                MainViewModel.RootNavigationDestination.MORE -> mainNavigator.goToRootMore()
                MainViewModel.RootNavigationDestination.NONE -> mainNavigator.goToRoot()
                else -> { }
            }
        })

        // The notification's tag doubles as the fragment tag. The same tag is what comes back
        // through onPositiveClick, onNegativeClick and onDisplayed.
        viewModel.notificationEvent.observe(this, EventObserver {
            NotificationDialogFragment.create(it)
                .show(supportFragmentManager, it.tag)
        })

        // Each suggested action from the bonus-loss warning is mapped to the loyalty or ordering
        // screen it names; unlisted values are ignored.
        viewModel.bonusLossWarnNavigationEvent.observe(this, EventObserver {
            when (it) {
                BonusLossWarningStrategy.SuggestedAction.VISIT_OFFERS -> mainNavigator.goToLoyaltyGet()
                BonusLossWarningStrategy.SuggestedAction.VISIT_ORDERS -> mainNavigator.goToRootOrderingCatalog()
                BonusLossWarningStrategy.SuggestedAction.VISIT_AWARDS -> mainNavigator.goToLoyaltySpend()
                else -> { }
            }
        })

        // FLAG_IGNORE_GLOBAL_SETTING asks for the feedback even when the user has turned haptic
        // feedback off system-wide.
        viewModel.hapticEffectEvent.observe(this, EventObserver {
            binding.bottomNavView.performHapticFeedback(
                HapticFeedbackConstants.VIRTUAL_KEY,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
            )
        })

        // Pausing and resuming are delegated to the provider; this is also a point where the lazy
        // provider may be created.
        viewModel.pauseNavigationEvent.observe(this, EventObserver {
            navigatorProvider.pauseNavigation()
        })

        viewModel.resumeNavigationEvent.observe(this, EventObserver {
            navigatorProvider.resumeNavigation()
        })

        viewModel.startScreenNavEvent.observe(this, EventObserver {
            mainNavigator.goToRootStart()
        })

        viewModel.authScreenNavEvent.observe(this, EventObserver {
            mainNavigator.goToAuth()
        })

        viewModel.loyaltyQrNavEvent.observe(this, EventObserver {
            mainNavigator.goToLoyaltyCode()
        })

        viewModel.loyaltySpendNavEvent.observe(this, EventObserver {
            mainNavigator.goToLoyaltySpend()
        })

        viewModel.bigFestDailyNavigationEvent.observe(this, EventObserver {
            mainNavigator.goToBigFestDaily()
        })

        // The event's value is the permission string handed to the launcher. The result comes back
        // through notificationsPermissionRequestContract to onNotificationPermissionResult.
        viewModel.notificationPermissionNavEvent.observe(this, EventObserver {
            notificationsPermissionRequestContract.launch(it)
        })

        viewModel.orderingAwardsNavigationEvent.observe(this, EventObserver {
            mainNavigator.goToRootOrderingAwards()
        })

        viewModel.orderingPromoCodeNavigationEvent.observe(this, EventObserver {
            mainNavigator.goToRootOrderingPromoCodeInput()
        })

        viewModel.orderingProductNavigationEvent.observe(this, EventObserver {
            mainNavigator.goToRootOrderingProduct(id = it)
        })

        // Only a true value leads to the auth screen; false is ignored.
        viewModel.logoutEvent.observe(this, EventObserver { loggedOut ->
            if (loggedOut) {
                mainNavigator.goToAuth()
            }
        })
    }

    /**
     * The informer is consumed once: the observer removes itself on the first non-empty value, so later
     * updates do not reopen the informer screen. onResume calls this again after the app returns
     * from the background, which gives one new observation per return.
     */
    private fun observeInformerData() {
        // The observer object receives the LiveData itself so it can remove itself later.
        val liveData = viewModel.userInformerUseCase.liveData
        liveData.observe(this, Observer(MainActivityCoreInformerObserver(liveData, this)))
    }

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity is started, as registerForActivityResult requires.
     */
    private val notificationsPermissionRequestContract =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            viewModel.onNotificationPermissionResult(isGranted)
        }

    /**
     * fragments lists the fragments in this activity's manager, and reversing the list lets find
     * return the last resumed one. If that fragment is a BottomSlideFragment, its current fragment
     * is returned instead, so brightness follows what is shown inside the panel.
     */
    private fun getTopmostResumedFragment(): Fragment? =
        supportFragmentManager.fragments
            .reversed()
            .find { it.isResumed }
            ?.let { if (it is BottomSlideFragment) it.current else it }

    /**
     * This search skips BottomSlideFragment entirely, so the status bar colour follows the content
     * beneath an open slide-up panel.
     */
    private fun getTopmostResumedContentFragment(): Fragment? =
        supportFragmentManager.fragments.filter { it !is BottomSlideFragment }
            .reversed()
            .find { it.isResumed }

    /**
     * If either lookup finds nothing, the method returns without changing anything. The three
     * adjust* calls ignore both results and look up the fragment in mainContainer themselves. The
     * final step hands the view model a lambda that reads screenModel each time it is called; when
     * the resumed fragment is not a Screen, the previous provider is kept.
     */
    internal fun updateSystemUiStyles() {
        val resumedFragment = getTopmostResumedFragment() ?: return
        val resumedContentFragment = getTopmostResumedContentFragment() ?: return

        adjustFitsSystemWindows()
        adjustMenuVisibility()
        adjustSoftInputMode()
        adjustScreenBrightness(resumedFragment)
        updateStatusBarColor(resumedContentFragment)

        (resumedFragment as? Screen)?.let { screen ->
            viewModel.activeScreenModelProvider = { screen.screenModel }
        }
    }

    /**
     * Matching uses contains(fragment.javaClass), so only these exact classes qualify and
     * subclasses do not. The same holds for the other class lists below.
     */
    private val maxScreenBrightnessFragments = arrayOf<Class<out Fragment>>(
        LoyaltyCodeFragment::class.java,
        MonopolyCodeFragment::class.java,
        OfferCodeFragment::class.java,
        SubscriptionCodeFragment::class.java
    )

    private val adjustPanFragments = arrayOf(
        RestaurantsMapFragment::class.java,
        AvailableRestaurantsMapFragment::class.java
    )

    private val adjustFitsSystemWindowsFragments = arrayOf<Class<out Fragment>>(
        AddressMapFragment::class.java
    )

    private val bottomNavigationFragments = arrayOf(
        StartFragment::class.java,
        OrderingCatalogFragment::class.java,
        OfferSectionsFragment::class.java,
        RestaurantsMapFragment::class.java,
        MoreFragment::class.java
    )

    /**
     * Zero means not measured yet, and adjustMenuVisibility does nothing while it is zero. The
     * first global layout pass stores the root view's height here, and nothing resets it
     * afterwards.
     */
    private var initialContentHeight = 0

    private fun initView() {
        // The true flag makes the callbacks recursive, so resuming or pausing any nested child
        // fragment also recomputes the window styles.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
                    updateSystemUiStyles()
                }

                override fun onFragmentPaused(fm: FragmentManager, fragment: Fragment) =
                    updateSystemUiStyles()
            },
            true
        )

        // Global layout fires after every layout change, including the keyboard resizing the
        // content. That makes it the place where the menu is re-checked.
        binding.mainContainer.viewTreeObserver.addOnGlobalLayoutListener {
            if (initialContentHeight == 0) {
                initialContentHeight = binding.mainContainer.rootView.measuredHeight
            }
            adjustMenuVisibility()
        }

        binding.apply {
            bottomNavView.setOnItemReselectedListener(bottomNavigationReselectListener)
            bottomNavView.setOnItemSelectedListener(bottomNavigationListener)
            bottomNavView.isHapticFeedbackEnabled = true

            val keyboardHeight = resources.getDimensionPixelSize(R.dimen.keyboard_height)
            // An inset larger than the keyboard_height dimension counts as an open keyboard and
            // hides the bar. This listener never shows the bar again; adjustMenuVisibility does
            // that. The insets are returned unconsumed.
            ViewCompat.setOnApplyWindowInsetsListener(bottomNavView) { v, insets ->
                if (insets.systemWindowInsetBottom > keyboardHeight) {
                    v.isVisible = false
                }
                insets
            }
        }

        when (startScreen) {
            StartScreen.STICKERMANIA -> viewModel.scheduleFinishStartScreen()
            StartScreen.ANIMATION -> playStartAnimation()
            else -> { /* NOOP */ }
        }
    }

    /**
     * The listener is added before playAnimation, so the start callback is not missed. On start
     * the view takes colorPrimary as its background and the window background is set. On end the
     * view model is told, and bootstrap progress handling in subscribers later hides the animation
     * container.
     */
    private fun playStartAnimation() {
        binding.apply {
            startAnimationViewContainer.isVisible = true
            startAnimationView.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    startAnimationView.setBackgroundColor(
                        this@MainActivityCore.fetchColorAttribute(androidx.appcompat.R.attr.colorPrimary)
                    )
                    window.setBackgroundDrawableResource(ru.ralnotra.android.common.ui.R.color.window_background)
                }

                override fun onAnimationEnd(animation: Animator) {
                    viewModel.onStartAnimationFinished()
                }
            })
            startAnimationView.playAnimation()
        }
    }

    private fun playSnowAnimation() {
        binding.apply {
            snowView.startSnow()
        }
    }

    private fun stopSnowAnimation() {
        binding.apply {
            snowView.stopSnow()
        }
    }

    /**
     * CitiesFragment needs the light style only when its isFirstLaunch is true; the other listed
     * classes always need it, and every other fragment gets the dark variant.
     */
    private fun needLightStatusBar(fragment: Fragment): Boolean {
        return when (fragment) {
            is CitiesFragment -> fragment.isFirstLaunch
            is StartOnBoardingFragment,
            is OnboardingPagesFragment,
            is AuthFragment,
            is AuthSocialFragment,
            is AddressMapFragment -> true
            else -> false
        }
    }

    /**
     * In the light case the coordinator draws the bg_toolbar drawable behind the status bar and
     * the icon bit is set. Otherwise it draws colorPrimaryDark and the bit is cleared.
     */
    private fun updateStatusBarColor(fragment: Fragment) {
        val needLightStatusBar = needLightStatusBar(fragment)
        if (needLightStatusBar) {
            val drawable = ResourcesCompat.getDrawable(resources, R.drawable.bg_toolbar, theme)
            changeStatusBarIconColor(true)
            binding.coordinator.setStatusBarBackground(drawable)
        } else {
            changeStatusBarIconColor(false)
            binding.coordinator.setStatusBarBackgroundColor(
                fetchColorAttribute(androidx.appcompat.R.attr.colorPrimaryDark)
            )
        }
    }

    /**
     * Only bit 13 of the decor view's system UI visibility flags is changed; or keeps the other
     * flags and and-with-inverse clears only that bit. Example: flags 0 become 8192 when light is
     * true, and 8192 becomes 0 when it is false.
     */
    private fun changeStatusBarIconColor(light: Boolean) {
        val flags = window.decorView.systemUiVisibility
        if (light) {
            window.decorView.systemUiVisibility = flags or (0x1 shl 13)
        } else {
            window.decorView.systemUiVisibility = flags and (0x1 shl 13).inv()
        }
    }

    /**
     * The menu shows only when the fragment in mainContainer is a bottom-navigation root and the
     * root height minus the container height is at most keyboard_height. Example: with root 2000,
     * container 1850 and a dimension of 300, the difference of 150 shows it; a container of 1200
     * gives 800 and hides it. Hiding takes effect at once, while showing is posted to run after
     * the current layout pass.
     */
    private fun adjustMenuVisibility() {
        if (initialContentHeight == 0) return

        val fragment = supportFragmentManager.findFragmentById(binding.mainContainer.id) ?: return
        val isBottomNavFragment = bottomNavigationFragments.contains(fragment.javaClass)

        val currentHeight = binding.mainContainer.measuredHeight
        val keyboardHeight = resources.getDimensionPixelSize(R.dimen.keyboard_height)
        val shouldShowMenu = initialContentHeight - currentHeight <= keyboardHeight && isBottomNavFragment
        val isMenuShown = binding.bottomNavView.isVisible

        if (!shouldShowMenu && isMenuShown) {
            binding.bottomNavView.isVisible = false
        } else if (shouldShowMenu && !isMenuShown) {
            binding.bottomNavView.post { binding.bottomNavView.isVisible = true }
        }
    }

    /**
     * Brightness 1f forces the maximum for the code screens listed above. BRIGHTNESS_OVERRIDE_NONE
     * returns control to the user's setting. The attributes are assigned back to the window so the
     * change takes effect.
     */
    private fun adjustScreenBrightness(fragment: Fragment) {
        val lp = window.attributes
        if (maxScreenBrightnessFragments.contains(fragment.javaClass)) {
            lp.screenBrightness = 1f
        } else {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        }
        window.attributes = lp;
    }

    /**
     * For the two map fragments the keyboard pans the window. Every other fragment in
     * mainContainer, or none, gets resize behaviour, except that with no fragment the mode is left
     * as it was.
     */
    private fun adjustSoftInputMode() {
        val fragment = supportFragmentManager.findFragmentById(binding.mainContainer.id) ?: return

        if (adjustPanFragments.contains(fragment.javaClass)) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    /**
     * Only AddressMapFragment turns fitsSystemWindows off on the coordinator; every other fragment
     * turns it back on.
     */
    private fun adjustFitsSystemWindows() {
        val fragment = supportFragmentManager.findFragmentById(binding.mainContainer.id) ?: return

        if (adjustFitsSystemWindowsFragments.contains(fragment.javaClass)) {
            binding.coordinator.fitsSystemWindows = false
        } else {
            binding.coordinator.fitsSystemWindows = true
        }
    }

    /**
     * While the informer block is in rootContainer or AuthFragment is in mainContainer, Back moves
     * the task to the background instead of popping. Otherwise backPressHandler gets the first
     * chance, and the default behaviour runs only when it returns false.
     */
    override fun onBackPressed() {
        val enterInformerFragment =
            supportFragmentManager.findFragmentById(R.id.rootContainer)
        val authFragment =
            supportFragmentManager.findFragmentById(R.id.mainContainer)

        if (enterInformerFragment is EnterInformerBlockFragment) {
            moveTaskToBack(true)
        } else if (authFragment is AuthFragment) {
            moveTaskToBack(true)
        } else if (!backPressHandler.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * The toolbar's home/up button goes through mainNavigator.goBack rather than the default up
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                mainNavigator.goBack()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Returning false means the view does not mark the tapped item as selected. The highlight
     * changes only when selectedItemId is set in code, as setSelectedItemSilently does. Ids not
     * listed do nothing.
     */
    private val bottomNavigationListener = NavigationBarView.OnItemSelectedListener { item ->
        when (item.itemId) {
            R.id.menuStart -> viewModel.onBottomNavigationActivated(MainViewModel.RootNavigationDestination.START)
            R.id.menuMenu -> viewModel.onBottomNavigationActivated(MainViewModel.RootNavigationDestination.ORDERING)
            R.id.menuOffers -> viewModel.onBottomNavigationActivated(MainViewModel.RootNavigationDestination.OFFERS)
            R.id.menuMap -> viewModel.onBottomNavigationActivated(MainViewModel.RootNavigationDestination.MAP)
            R.id.menuMore -> viewModel.onBottomNavigationActivated(MainViewModel.RootNavigationDestination.MORE)
        }
        return@OnItemSelectedListener false
    }

    /**
     * A reselected tab goes through the same listener, so tapping the current tab sends its
     * destination to the view model again.
     */
    private val bottomNavigationReselectListener =
        NavigationBarView.OnItemReselectedListener {
            bottomNavigationListener.onNavigationItemSelected(it)
        }

    /**
     * Assigning selectedItemId would normally call the selection listener. Detaching both
     * listeners first keeps a programmatic change from being sent back to the view model;
     * afterwards the same listener instances are attached again.
     */
    internal fun setSelectedItemSilently(view: BottomNavigationView, id: Int) {
        view.setOnItemSelectedListener(null)
        view.setOnItemReselectedListener(null)
        view.selectedItemId = id
        view.setOnItemSelectedListener(bottomNavigationListener)
        view.setOnItemReselectedListener(bottomNavigationReselectListener)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first.
        Platform.getInstance().checkServices(this)

        // Re-subscribe to informer data after returning from the background
        if (appWasMinimized) {
            appWasMinimized = false
            observeInformerData()
        }
    }

    override fun onPause() {
        // The view model is notified before the framework's own pause handling.
        viewModel.onPause()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Marks the stop so the next onResume re-observes informer data. Stopping while the
        // informer block is shown finishes the activity instead of keeping it in the back stack.
        appWasMinimized = true
        if (supportFragmentManager.findFragmentById(R.id.rootContainer) is EnterInformerBlockFragment) {
            finish()
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // onResumeFragments runs once the activity's fragments have been resumed, so the view
        // model's onResume sees them already resumed.
        viewModel.onResume()
    }

    override fun onPositiveClick(tag: String?) = viewModel.onNotificationPositiveClick(tag)

    override fun onNegativeClick(tag: String?) = viewModel.onNotificationNegativeClick(tag)

    override fun onDisplayed(tag: String?) = viewModel.onNotificationDisplayed(tag)

    /**
     * Locale.setDefault changes the default for the whole process, not just this context. A
     * context built from the configuration with the Russian locale and its layout direction is
     * returned.
     */
    private fun setLocalRu(context: Context): Context {
        val language = RU
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration: Configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }

    /**
     * The provider is asked first, and the BuildTypeActivity implementation is used only when it
     * returns null. The first call also creates the lazy provider.
     */
    override fun <T> getNavigator(clazz: Class<T>): T =
        navigatorProvider.getNavigator(clazz) ?: super.getNavigator(clazz)

    private fun observeLoyaltyStatusChanges() {
        // The coroutine lives in lifecycleScope, so it is cancelled on destroy. It is not limited
        // to started states, so it keeps collecting while the activity is stopped. filterNotNull
        // and distinctUntilChanged let only non-null states that differ from the previous one
        // through, and each is handled by a new collector object.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.loyaltyWidgetState
                .filterNotNull()
                .distinctUntilChanged()
                .collect { state ->
                    MainActivityCoreLoyaltyStatusCollector(this@MainActivityCore).emit(state)
                }
        }
    }

    companion object {
        private const val RU = "ru"
    }
}
