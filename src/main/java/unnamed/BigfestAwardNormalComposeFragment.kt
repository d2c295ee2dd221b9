/*
 * Hosts a Compose screen for a Bigfest award, built through newInstance from an action and two
 * flags held by the argument and flag delegates. The navigator is looked up on first use, from the
 * parent fragment or else the activity, and then cached in navigatorInjector. While the view
 * exists, back presses are routed to that navigator. sendAction passes the award to the view
 * model. showErrorDelayed leaves the screen and shows an expired-award notice after a short wait.
 */
package unnamed

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.delay
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.ui.fragments.NotificationParam

class BigfestAwardNormalComposeFragment : BaseLayoutFragment() {
    private var action by argument<BigfestAction.Defined>()
    private var showAnimation by flag()
    private var isBottomSlideFragment by flag()

    companion object {
        fun newInstance(action: BigfestAction.Defined, showAnimation: Boolean, isBottomSlideFragment: Boolean): BigfestAwardNormalComposeFragment {
            return BigfestAwardNormalComposeFragment().apply {
                this.action = action
                this.showAnimation = showAnimation
                this.isBottomSlideFragment = isBottomSlideFragment
            }
        }
    }

    /**
     * Screen analytics come from the view model, so reading this property resolves the view model.
     */
    override val screenAnalytics: ScreenModel
        get() = viewModel

    private val viewModelInjector = ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()

    private val navigator: NavigationTarget
        get() {
            // The lookup runs only once; later reads return the navigator already stored in
            // navigatorInjector.
            if (navigatorInjector.navigator == null) {
                // The parent fragment takes priority; the activity is checked only when the parent
                // is not a NavigatorProvider.
                val navigatorProvider = (parentFragment as? NavigatorProvider)
                    ?: activity as? NavigatorProvider
                if (navigatorProvider == null) {
                    AnalyticsLogger.logMissingNavigator(this, "Could not find NavigatorProvider for ")
                    throw IllegalStateException("NavigatorProvider is not available")
                }
                val navigator = navigatorProvider.getNavigator(NavigationTarget::class.java)
                if (navigator !is NavigationTarget && navigator != null) {
                    CoroutineErrors.fail(navigator::class.java.canonicalName + " does not implement " + NavigationTarget::class.java.canonicalName)
                }
                navigatorInjector.navigator = navigator
            }
            return navigatorInjector.navigator as NavigationTarget
        }
    private val viewModel: BigFestAwardNormalComposeViewModel by viewModelInjector

    /**
     * Always consumes the back press: it navigates back and then returns true.
     */
    private val backPressInterceptor = object : BackPressInterceptor {
        override fun onBackPress(): Boolean {
            navigator.goBack()
            return true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against viewLifecycleOwner, so the registration follows the view rather than
        // the fragment.
        navigator.addBackPressInterceptor(viewLifecycleOwner, backPressInterceptor)
    }

    override fun onDestroyView() {
        navigator.removeBackPressInterceptor(backPressInterceptor)
        super.onDestroyView()
    }

    internal fun sendAction() {
        viewModel.handleAction(BigfestAwardEvent.Show(action))
    }

    fun showAwardExpiredError() {
        // The screen is left first, and only then is a notification shown with the expired-award
        // message and a close button.
        navigator.goBack()
        navigator.showNotification(
            NotificationParam(
                message = textResource(R.string.feature_bigfest_error_award_expired),
                negativeBtn = textResource(R.string.common_ui_close)
            )
        )
    }

    internal suspend fun showErrorDelayed() {
        // Waits 100 ms before navigating; if the calling coroutine is cancelled during the wait,
        // the error is never shown.
        delay(100)
        showAwardExpiredError()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes the fragment itself to the composable, which gives the composable access to the
        // fragment's internal methods.
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            BigfestAwardContent(this)
        }
        return composeView
    }

}
