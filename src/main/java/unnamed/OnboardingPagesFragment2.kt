/*
 * Shows four subscription onboarding pages and, when the parent fragment is not a FrameHolder,
 * lets the user drag the screen to dismiss it. onCreate finds a BackNavigator and builds the
 * DragDismissController. onCreateView wraps the base view in a drag-dismiss layout and hands its
 * frame and scrim to the controller. onCreateAnimation picks the exit animation from the drag
 * direction. onResume adds the controller's listeners to the frame, and onPause and onDestroyView
 * release the controller. With a null controller, every hook falls back to the base behavior.
 */
package unnamed
import ru.ralnotra.android.feature.subscription.onboarding.SubscriptionOnboardingViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.ui.widget.ElasticDragDismissFrameLayout

class OnboardingPagesFragment : BaseStatelessFragment2() {
    val navigatorInjector = NavigatorInjector()
    val viewModelInjector = ViewModelInjector()
    /**
     * Set only in onCreate, and only outside a FrameHolder parent; otherwise it stays null, which
     * every later override checks.
     */
    var dragDismissController: DragDismissController? = null

    override val pages: List<OnboardingPage> = listOf(
        OnboardingPage(
            R.string.feature_subscription_onboarding_title_1,
            R.string.feature_subscription_onboarding_message_1,
            R.drawable.feature_subscription_onboarding_1
        ),
        OnboardingPage(
            R.string.feature_subscription_onboarding_title_2,
            R.string.feature_subscription_onboarding_message_2,
            R.drawable.feature_subscription_onboarding_2
        ),
        OnboardingPage(
            R.string.feature_subscription_onboarding_title_3,
            R.string.feature_subscription_onboarding_message_3,
            R.drawable.feature_subscription_onboarding_3
        ),
        OnboardingPage(
            R.string.feature_subscription_onboarding_title_4,
            R.string.feature_subscription_onboarding_message_4,
            R.drawable.feature_subscription_onboarding_4
        )
    )

    override fun getLayoutRes(): Int {
        val parent = parentFragment
        return if (parent is FrameHolder) {
            defaultLayoutRes
        } else {
            R.layout.feature_subscription_fragment_onboarding_pages
        }
    }

    override fun getPageStore(): SubscriptionOnboardingViewModel {
        // Reuse the cached view model or create it with the factory of the owning fragment or activity
        val injector = viewModelInjector
        // Sets this fragment as the owner before the cache is read. On the first call the Fragment
        // branch scopes the view model to this fragment, and later calls skip ViewModelProvider
        // once the injector holds the instance.
        injector.delegatedFrom = this
        var viewModel = injector.viewModel
        if (viewModel == null) {
            val delegatedFrom = injector.delegatedFrom
            viewModel = when (delegatedFrom) {
                is Fragment -> {
                    val provider = requireApplication(delegatedFrom) as ViewModelFactoryProvider
                    // The lazy factory is evaluated only when the ViewModelProvider is built on
                    // the next line. If the application is not a ViewModelFactoryProvider, the
                    // cast throws ClassCastException.
                    val factory by lazy { provider.getViewModelFactory(SubscriptionOnboardingViewModel::class.java) }
                    ViewModelProvider(delegatedFrom, factory).get(SubscriptionOnboardingViewModel::class.java)
                }
                is FragmentActivity -> {
                    val provider = delegatedFrom.application as ViewModelFactoryProvider
                    val factory by lazy { provider.getViewModelFactory(SubscriptionOnboardingViewModel::class.java) }
                    ViewModelProvider(delegatedFrom, factory).get(SubscriptionOnboardingViewModel::class.java)
                }
                else -> throw IllegalStateException(
                    "ViewModel can be obtained either from Fragment or FragmentActivity."
                )
            }
            injector.viewModel = viewModel
        }
        return viewModel as SubscriptionOnboardingViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parent = parentFragment
        if (parent !is FrameHolder) {
            // A navigator the injector already holds is reused. Otherwise the parent fragment is
            // asked first, then the activity, and if neither is a NavigatorProvider this throws.
            val navigator = navigatorInjector.navigator ?: run {
                val provider = parentFragment as? NavigatorProvider
                    ?: activity as? NavigatorProvider
                    ?: throw IllegalStateException("Could not find NavigatorProvider for $this")
                val instance: Any? = provider.getNavigator(BackNavigator::class.java)
                // A non-null result that is not a BackNavigator throws, naming both classes; a
                // null result is stored as it is.
                if (instance !is BackNavigator && instance != null) {
                    throw IllegalStateException(
                        "${instance.javaClass.canonicalName} does not implement ${BackNavigator::class.java.canonicalName}"
                    )
                }
                navigatorInjector.navigator = instance as BackNavigator?
                instance
            }

            dragDismissController = DragDismissController(navigator as BackNavigator)
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val dragDismissController = dragDismissController
        return if (dragDismissController == null) {
            super.onCreateAnimation(transit, enter, nextAnim)
        } else {
            // Only exit animations are replaced: direction 1 picks the top return slide, 2 bottom,
            // 4 left and 8 right, and any other value keeps nextAnim.
            val animationRes = if (!enter) {
                when (dragDismissController.dragDirection) {
                    1 -> R.anim.slide_out_top_return
                    2 -> R.anim.slide_out_bottom_return
                    4 -> R.anim.slide_out_left_return
                    8 -> R.anim.slide_out_right_return
                    else -> nextAnim
                }
            } else {
                nextAnim
            }
            val frame = dragDismissController.frame
            // Loading needs the frame's context. Before onCreateView sets the frame, or after
            // onDestroyView clears it, the base animation is used instead.
            val animation = if (animationRes != nextAnim && frame != null) {
                AnimationUtils.loadAnimation(frame.context, animationRes)
            } else {
                null
            }
            if (animation != null) {
                animation
            } else {
                super.onCreateAnimation(transit, enter, nextAnim)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        val dragDismissController = dragDismissController
        return if (dragDismissController == null) {
            rootView
        } else {
            // The base view must exist, because it is moved into the scroll container below; a
            // null view throws NullPointerException.
            rootView!!
            val dragDismissLayout = inflater.inflate(
                R.layout.common_drag_dismiss_fragment, container, false
            ) as ViewGroup

            // Registers a DetachCleanupListener holding the controller for the wrapper's
            // attach-state changes.
            dragDismissLayout.addOnAttachStateChangeListener(DetachCleanupListener(dragDismissController))

            val frame = dragDismissLayout.findViewById<ElasticDragDismissFrameLayout>(R.id.draggableFrame)
            frame.draggingLeftEnabled = dragDismissController.dragEnabled
            frame.draggingRightEnabled = dragDismissController.dragEnabled
            // Upward dragging is always off; left, right and down follow the controller's
            // dragEnabled flag as read when the view is created.
            frame.draggingUpEnabled = false
            frame.draggingDownEnabled = dragDismissController.dragEnabled
            dragDismissController.frame = frame

            dragDismissController.scrim = dragDismissLayout.findViewById(R.id.scrimView)

            val nestedScrollView = dragDismissLayout.findViewById<NestedScrollView>(R.id.nestedScrollView)
            // The base view goes inside the NestedScrollView so tall pages scroll within the
            // draggable frame. The wrapper, not the base view, is returned as the fragment's view.
            nestedScrollView.addView(rootView)
            dragDismissLayout
        }
    }

    override fun onDestroyView() {
        // Clearing scrim and frame stops the controller, which lives as long as the fragment, from
        // holding views of a destroyed hierarchy.
        dragDismissController?.let {
            it.release()
            it.scrim = null
            it.frame = null
        }
        super.onDestroyView()
    }

    override fun onPause() {
        // Pairs with onResume, which adds the controller's listeners to the frame again after each
        // pause.
        dragDismissController?.release()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val dragDismissController = dragDismissController
        val frame = dragDismissController?.frame
        if (dragDismissController != null && frame != null) {
            // Runs only while a frame exists, between onCreateView and onDestroyView.
            for (listener in dragDismissController.listeners) {
                frame.listeners.add(listener)
            }
        }
    }
}
