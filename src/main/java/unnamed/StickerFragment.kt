/*
 * Runs a full-screen sticker screen that fades its background layout in when first shown and fades
 * it out before running a caller's action. Attaching cancels any earlier load and starts a new one
 * against the activity's content view. Creation either sends the sticker id argument to the view
 * model or, when none is given, asks it to refresh. Once the view exists, a lifecycle observer and
 * a back-press interceptor are bound to the view lifecycle, and the loading state and the prize
 * are observed. Any pending action is run and cleared when a fade finishes, when no fade is
 * needed, or on detach.
 */
package unnamed
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyFragmentStickerBinding
import ru.ralnotra.android.feature.monopoly.prize.StickerViewModel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View

import com.apegroup.mcdonaldsrussia.R

import kotlinx.coroutines.Job

import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding

class StickerFragment :
    BaseNavigationFragment(R.layout.feature_monopoly_fragment_sticker),
    DeferredActionRegistry {

    private val lifecycleObserver = LifecycleObserverHolder()
    private val backPressInterceptor = BlockingBackPressInterceptor()

    private var background: Bitmap? = null
    /**
     * True after recreation from saved state or once the fade-in has started; while true,
     * applyBackgroundBitmap skips the fade.
     */
    private var restored: Boolean = false
    private var stickerBounds: RectF? = null
    private val binding by viewBinding(FeatureMonopolyFragmentStickerBinding::bind)
    /**
     * Invoked and set to null at the start of runWhenReady, after a fade-in, when no fade-in is
     * needed, and in onDetach.
     */
    private var pendingAction: DeferredAction? = null
    private val isOverlay = true
    private var loadJob: Job? = null

    override fun runWhenReady(action: () -> Unit) {
        pendingAction?.invoke()
        pendingAction = null
        // Base time unit: the platform short animation time divided by eight, using integer
        // division. For a 200 ms value the unit is 25 ms, which gives a 400 ms prize exit, a 150
        // ms fade delay and a 300 ms fade.
        val animationDuration =
            resources.getInteger(android.R.integer.config_shortAnimTime).toLong() / 8L
        val currentFragment =
            childFragmentManager.findFragmentById(R.id.fragmentContainer)

        // When a prize child is shown, only the background layout fades while the prize animates
        // out; otherwise the whole fragment view fades.
        val backgroundLayout: View? = if (currentFragment is PrizeStickerFragment) {
            currentFragment.animatePrizeOut(16 * animationDuration)
            binding?.backgroundLayout
        } else {
            view
        }
        backgroundLayout?.let { currentLayout ->
            ObjectAnimator
                .ofFloat(
                    currentLayout,
                    View.ALPHA,
                    1.0f,
                    0.0f
                )
                .setDuration(animationDuration * 12)
                .apply {
                    // The fade starts six units into the sixteen-unit prize exit, so the two
                    // animations overlap.
                    if (currentFragment is PrizeStickerFragment) {
                        startDelay = animationDuration * 6
                    }
                }
                .apply {
                    addListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(
                                animation: Animator
                            ) {
                                action()
                            }

                            override fun onAnimationCancel(
                                animation: Animator
                            ) {
                                action()
                            }
                        }
                    )
                }.start()
        } ?: run {
            // When there is no layout to fade, for example when the view does not exist, the
            // action runs at once.
            action()
        }
    }

    override val backNavigator: BackPressController by NavigatorInjector()

    override val viewModel: StickerViewModel by ViewModelInjector()

    private fun applyBackgroundBitmap() {
        val currentBinding = binding ?: return
        val background = background
        with(currentBinding.backgroundLayout) {
            // A null bitmap leaves the layout's current background in place.
            if (background != null) {
                this.background = BitmapDrawable(this@StickerFragment.resources, background)
            }
            // The fade runs only on a fresh start; after recreation the pending action runs at
            // once and the layout is left as it is.
            if (!restored) {
                ObjectAnimator.ofFloat(this, View.ALPHA, 0.0f, 1.0f)
                    .setDuration(
                        this@StickerFragment.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                    )
                    .apply {
                        addListener(
                            object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    pendingAction?.invoke()
                                    pendingAction = null
                                    // Forcing full alpha keeps a cancelled fade from leaving the
                                    // layout partly transparent.
                                    alpha = 1.0f
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                    pendingAction?.invoke()
                                    pendingAction = null
                                    alpha = 1.0f
                                }

                                override fun onAnimationStart(animation: Animator) {
                                    // Setting this at the start stops a later call from starting a
                                    // second fade.
                                    restored = true
                                }
                            }
                        )
                    }.start()
            } else {
                pendingAction?.invoke()
                pendingAction = null
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = requireActivity()
        // A bitmap from an earlier attachment is recycled before the new load begins.
        background?.recycle()
        background = null
        val content = activity.findViewById<View>(android.R.id.content) ?: return
        // Cancelling the old job first keeps only one load running from this fragment.
        loadJob?.cancel()
        loadJob = launchDefault(lifecycleObserver) { loadStickerBlock(content, activity) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null saved state means recreation, which makes applyBackgroundBitmap skip its
        // fade-in.
        restored = savedInstanceState != null
        val viewModel = viewModel
        // A stickerId argument goes to the view model; without one, refreshTrigger is emitted
        // instead. requireArguments throws if no arguments bundle was set.
        if (requireArguments().getString("stickerId")?.also { stickerId ->
                viewModel.stickerId.value = stickerId
            } == null) {
            viewModel.refreshTrigger.value = Unit
        }
    }

    override fun onDetach() {
        // Runs any action still waiting so it is not dropped when the fragment leaves, then frees
        // the bitmap.
        pendingAction?.invoke()
        pendingAction = null
        background?.recycle()
        background = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        // Bound to the view lifecycle, so the interceptor is active only while this fragment's
        // view exists.
        backNavigator.addBackPressInterceptor(viewLifecycleOwner, backPressInterceptor)
        applyBackgroundBitmap()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Throws IllegalStateException when the binding is missing.
        val currentBinding = checkNotNull(binding)
        // The observers stop with the view and are registered again for each new view.
        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            currentBinding.setViewState(state)
        }
        viewModel.prize.observe(viewLifecycleOwner) { prize ->
            showPrize(prize)
        }
    }

    private class BlockingBackPressInterceptor : BackPressInterceptor() {
        /**
         * Returns true for every back press and does nothing else.
         */
        override fun onBackPress(): Boolean {
            return true
        }
    }

    companion object {

    }
}
