/*
 * Base fragment that wraps subclass content in a SwipeToHideLayout, slides it in from the top or
 * bottom edge, and dims a black backdrop as it moves. A pre-draw listener waits until the content
 * has a measured height before animateIn runs. A finished swipe or a tap on the backdrop calls
 * navigateBack. navigateBack finds a BackNavigator, caches it in navigatorInjector, and uses
 * isDismissing to ignore repeat calls. runWhenReady slides the content out before running an
 * action. CollapseAnimatorListener brings swiping back if that slide is cancelled.
 */
package unnamed
import ru.ralnotra.android.common.coupling.BackNavigator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider

abstract class SlideUpFragment : Fragment(), DeferredActionRegistry {

    /**
     * Caches the BackNavigator that navigateBack finds, so later calls skip the provider lookup.
     */
    val navigatorInjector = NavigatorInjector()

    /**
     * Set at the end of onCreateView. While it is null, getOffsetHeight returns 0 and no slide can
     * run.
     */
    private var contentView: View? = null

    val hasScrollable: Boolean = true

    /**
     * Applied to the layout at creation, and applied again when a collapse slide is cancelled.
     */
    val scrollEnabled: Boolean = true

    /**
     * onSlide handles only TOP and BOTTOM, and any other value reaches FragmentChecks.fail. The
     * slide animations treat every value except TOP as travel downward.
     */
    open val gravity: Int = Gravity.BOTTOM

    /**
     * Controls only the backdrop dimming. The translation animations run either way.
     */
    open val shouldAnimate: Boolean = true

    /**
     * Takes effect only with TOP gravity, where it replaces the content's top margin with the
     * status bar height.
     */
    open val useStatusBarInset: Boolean = true

    private val animationDuration: Long = 300L

    /**
     * Set by the first navigateBack call. It is cleared when runWhenReady runs its action at once,
     * or when its slide is cancelled.
     */
    private var isDismissing = false

    /**
     * Returning false skips the current frame, so the content is never drawn at rest before it
     * slides in. The listener removes itself on the first frame that has a height, so animateIn
     * runs only once.
     */
    private val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            val view = contentView
            return if (view != null && view.measuredHeight != 0) {
                view.viewTreeObserver.removeOnPreDrawListener(this)
                animateIn()
                false
            } else {
                true
            }
        }
    }

    private val scrollListener = object : SwipeToHideLayout.OnSwipeListener {
        // Dims the backdrop as the content is dragged. For example, with BOTTOM gravity, a height
        // of 400 and a drag of 100 give an alpha of 0.75, which setBackgroundAlpha caps at 0.55.
        // With TOP gravity the offset is negated, because the content moves upward.
        override fun onSlide(offset: Float) {
            if (shouldAnimate) {
                val alpha = when (gravity) {
                    Gravity.TOP -> 1 - (-offset / getOffsetHeight())
                    Gravity.BOTTOM -> 1 - (offset / getOffsetHeight())
                    else -> {
                        FragmentChecks.fail()
                        return
                    }
                }
                setBackgroundAlpha(alpha)
            }
        }

        override fun onHidden() {
            navigateBack()
        }
    }

    /**
     * Runs function after sliding the content fully off its edge. Swiping and the swipe listener
     * are turned off first, so the user cannot interrupt the slide and onSlide cannot also change
     * the alpha.
     */
    final override fun runWhenReady(function: () -> Unit) {
        val offset = getOffsetHeight()
        // With nothing measured there is no slide to run, so the action runs at once and
        // dismissal is allowed again.
        if (offset == 0f) {
            isDismissing = false
            function()
        } else {
            (view as? SwipeToHideLayout)?.apply {
                setScrollEnabled(false)
                setListener(null)
            }

            var travel = offset
            if (gravity == Gravity.TOP) {
                travel = -travel
            }

            // Starting from the current translation continues a partly swiped position instead of
            // jumping back to rest.
            val currentTranslation = contentView?.translationY ?: 0f

            val animator = ObjectAnimator.ofFloat(
                contentView,
                View.TRANSLATION_Y,
                currentTranslation,
                travel
            ).apply {
                duration = animationDuration
                addListener(CollapseAnimatorListener(function, this@SlideUpFragment))
                interpolator = DecelerateInterpolator()
                // Alpha follows the remaining distance. For example, with a travel of 400 and an
                // animated value of 200, the alpha is 0.5.
                if (shouldAnimate) {
                    addUpdateListener { animation ->
                        setBackgroundAlpha(1f - (animation.animatedValue as Float) / travel)
                    }
                }
            }

            animator.start()
        }
    }

    /**
     * Returns the distance needed to hide the content: measured height plus vertical margins. For
     * example, 400 + 24 + 0 gives 424.
     */
    fun getOffsetHeight(): Float = (contentView)?.let {
        val height = it.measuredHeight
        val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
        height + layoutParams.topMargin + layoutParams.bottomMargin.toFloat()
    } ?: 0f

    open fun navigateBack() {
        // Only the first call proceeds. Lookup order is the cached navigator, then the parent
        // fragment, then the activity as NavigatorProvider. When no provider is found, or the
        // result is of the wrong type, the error is reported and the call returns without
        // navigating.
        if (!isDismissing) {
            isDismissing = true

            val navigator: Any? = navigatorInjector.navigator ?: run {
                val provider = parentFragment as? NavigatorProvider
                    ?: activity as? NavigatorProvider

                if (provider == null) {
                    ClassTagLogger.report(this, "Could not find NavigatorProvider for ")
                    return
                }
                val found: Any? = provider.getNavigator(BackNavigator::class.java)
                // A null result passes this check and is cached, and then goBack is simply
                // skipped.
                if (found !is BackNavigator && found != null) {
                    ErrorReporter.report(
                        found.javaClass.canonicalName + " does not implement " +
                            BackNavigator::class.java.canonicalName
                    )
                    return
                }
                navigatorInjector.navigator = found
                found
            }
            (navigator as? BackNavigator)?.goBack()
        }
    }

    /**
     * Maps an alpha of 0 to 1 onto the backdrop's black alpha channel, capped at 0.55 of 255. For
     * example, 0.3 gives 76, 0.8 gives 140 and any negative value gives 0.
     */
    fun setBackgroundAlpha(alpha: Float) {
        val a = when {
            alpha < 0 -> 0f
            alpha > 0.55f -> 0.55f * 255
            else -> alpha * 255
        }
        view.let {
            it?.setBackgroundColor(Color.argb(a.toInt(), 0, 0, 0))
        }
    }

    /**
     * Slides the content from its off-edge offset to its resting position. As the value nears 0
     * the backdrop fades in, up to the cap set by setBackgroundAlpha.
     */
    fun animateIn() {
        var travel = this.getOffsetHeight()
        if (gravity == Gravity.TOP) {
            travel = -travel
        }

        ObjectAnimator.ofFloat(contentView, View.TRANSLATION_Y, travel, 0f).apply {
            duration = this@SlideUpFragment.animationDuration
            interpolator = AccelerateDecelerateInterpolator()
            if (this@SlideUpFragment.shouldAnimate) {
                addUpdateListener { animation ->
                    setBackgroundAlpha(1f - (animation.animatedValue as Float) / travel)
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
        }.start()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()

        // A tap on the wrapper, meaning outside the content, dismisses the fragment.
        val slideUpLayout = SwipeToHideLayout(context).apply {
            setGravity(this@SlideUpFragment.gravity)
            setListener(scrollListener)
            setOnClickListener { navigateBack() }
            setScrollEnabled(this@SlideUpFragment.scrollEnabled)
        }

        // The returned view must already carry MarginLayoutParams, or the cast below throws. Its
        // margins are copied into FrameLayout params so the wrapper can apply gravity.
        val contentView = createContentView(inflater, slideUpLayout)
        with(contentView.layoutParams as ViewGroup.MarginLayoutParams) {
            val adjustedParams = FrameLayout.LayoutParams(this)

            adjustedParams.gravity = this@SlideUpFragment.gravity
            if (adjustedParams.gravity == Gravity.TOP && useStatusBarInset) {
                adjustedParams.topMargin = SystemBars.statusBarHeight(requireActivity())
            }

            contentView.layoutParams = adjustedParams
        }

        // Registered before the view is attached, so the first frame is caught before anything is
        // drawn.
        contentView.viewTreeObserver.addOnPreDrawListener(preDrawListener)

        // A click listener makes the content clickable, so taps on it are consumed and do not
        // reach the wrapper's dismiss click.
        contentView.setOnClickListener(NoOpClickListener())
        slideUpLayout.addView(contentView)
        // Stored last. The pre-draw listener, the slides and getOffsetHeight all read it.
        this.contentView = contentView

        return slideUpLayout
    }

    abstract fun createContentView(inflater: LayoutInflater, container: SwipeToHideLayout): View

    /**
     * Handles the end of the collapse slide. Android calls onAnimationEnd after onAnimationCancel
     * as well, so function still runs after a cancel. The cancel path also allows dismissal again
     * and gives back the swiping and the swipe listener.
     */
    private class CollapseAnimatorListener(
        private val function: () -> Unit,
        private val owner: SlideUpFragment
    ) : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            owner.isDismissing = false
            (owner.view as? SwipeToHideLayout)?.apply {
                setScrollEnabled(owner.scrollEnabled)
                setListener(owner.scrollListener)
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            function()
        }
    }
}
