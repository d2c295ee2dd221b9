/*
 * Hosts a subclass's inner view inside a VerticalDragView and slides it in from the bottom or top
 * edge, fading a tinted background as it moves. onCreateView wraps the child, and a pre-draw
 * listener calls show once the child has a height. Taps outside the child, or a drag reported
 * through VerticalDragListener, call navigateHide, which asks the navigator to go back. hide, the
 * OverlayFragment entry point, runs the reverse slide with dragging off until it ends or is
 * cancelled. isHiding stops a second back navigation while a hide is pending.
 */
package ru.ralnotra.android.common.ui.fragments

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
import ru.ralnotra.android.common.ui.getStatusBarHeight
import ru.ralnotra.android.common.ui.widget.VerticalDragView

/**
 * Caps the fade ratio in refreshBg, so the background alpha never goes above 255 * .55, which
 * truncates to 140.
 */
const val DEFAULT_MAX_ALPHA = .55F

abstract class FixedHeightOverlayFragment : Fragment(), OverlayFragment {
    private val navigator: FixedHeightOverlayNavigator by NavigatorInjector()

    var isCanceledByTouchOutside = true

    var bgColor = Color.BLACK

    /**
     * The setter copies the flag onto the current VerticalDragView if one exists; onCreateView
     * copies it when the view is created.
     */
    var isScrollEnabled = true
        set(value) {
            field = value
            (view as? VerticalDragView)?.isScrollEnabled = value
        }

    protected var childView: View? = null
        private set

    /**
     * VerticalDragListener handles only TOP and BOTTOM and throws for any other value, while show
     * and hide treat every value but TOP like BOTTOM.
     */
    protected open var gravity = Gravity.BOTTOM

    protected open var fadeBackground = true

    /**
     * With TOP gravity, this moves the child below the status bar by setting its top margin.
     */
    protected open var offsetInsets = true

    private val duration = 300L

    // Starts the show animation once the child view has been measured.
    private val onPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            val view = childView ?: return true
            // A zero height would give a zero start offset and nothing to slide, so the listener
            // waits for a later frame.
            if (view.measuredHeight == 0) return true
            view.viewTreeObserver.removeOnPreDrawListener(this)
            show()
            // Returning false cancels this frame's draw, so the child is never drawn at rest
            // before the animation moves it to its start offset.
            return false
        }
    }

    /**
     * navigateHide sets this flag. It is cleared only when hide finds nothing to animate or the
     * hide animation is cancelled, not when a hide finishes.
     */
    private var isHiding = false

    private val verticalDragViewListener = VerticalDragListener(this)

    /**
     * Gives the full slide distance, which is the measured height plus the top and bottom margins;
     * for example 400 + 24 + 0 = 424 px. It returns 0 before the child exists and assumes the
     * child's layout params are MarginLayoutParams.
     */
    private fun getChildHeight(): Float {
        val view = childView ?: return 0F
        return (view.measuredHeight + (view.layoutParams as ViewGroup.MarginLayoutParams)
            .run { bottomMargin + topMargin }).toFloat()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val parent = VerticalDragView(requireContext()).apply {
            gravity = this@FixedHeightOverlayFragment.gravity
            listener = verticalDragViewListener
            setOnClickListener {
                if (isCanceledByTouchOutside) {
                    navigateHide()
                }
            }
            isScrollEnabled = this@FixedHeightOverlayFragment.isScrollEnabled
        }
        val child = createInnerView(inflater, parent, savedInstanceState)
        val childParams =
            FrameLayout.LayoutParams(child.layoutParams as ViewGroup.MarginLayoutParams).apply {
                gravity = this@FixedHeightOverlayFragment.gravity
                if (gravity == Gravity.TOP && offsetInsets) {
                    topMargin = requireActivity().getStatusBarHeight()
                }
            }
        child.layoutParams = childParams
        child.viewTreeObserver.addOnPreDrawListener(onPreDrawListener)
        // An empty listener takes the child's taps, so they never reach the wrapper's outside-tap
        // handler.
        child.setOnClickListener {}
        parent.addView(child)
        childView = child
        return parent
    }

    override fun show() {
        // The child starts one full height off screen, below for BOTTOM and above for TOP because
        // the value is negated, and animates translationY to 0.
        var animatingChildHeight = getChildHeight()
        if (gravity == Gravity.TOP){
            animatingChildHeight = - animatingChildHeight
        }
        ObjectAnimator.ofFloat(childView, View.TRANSLATION_Y, animatingChildHeight, 0f)
            .apply {
                duration = this@FixedHeightOverlayFragment.duration
                interpolator = AccelerateDecelerateInterpolator()

                if (fadeBackground) {
                    addUpdateListener {
                        // The ratio runs from 0 at the offset to 1 at rest; for example,
                        // translationY 106 of 424 gives 0.75, which refreshBg caps at .55.
                        refreshBg(1 - (childView?.translationY ?: 0F) / animatingChildHeight)
                    }
                }

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        onShow()
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationStart(animation: Animator) {

                    }
                })
            }
            .start()
    }

    protected open fun onShow() {
    }

    protected open fun navigateHide() {
        // Until isHiding is cleared, only the first call reaches onBeforeHide and goBack, and
        // later taps or drags do nothing.
        if (!isHiding) {
            isHiding = true
            onBeforeHide()
            navigator.goBack()
        }
    }

    protected open fun onBeforeHide() {
    }

    override fun hide(onHide: (() -> Unit)?) {
        val childHeight = getChildHeight()
        // With no measured height there is nothing to animate; the flag is reset, and onHide runs
        // at once.
        if (childHeight == 0f) {
            isHiding = false
            onHide?.invoke()
            return
        }
        (view as? VerticalDragView)?.apply {
            isScrollEnabled = false
            listener = null
        }

        var animatingChildHeight = childHeight
        if (gravity == Gravity.TOP){
            animatingChildHeight = - animatingChildHeight
        }

        // The animation starts from the current translationY, which may be partway through a drag,
        // and ends at the full offset.
        ObjectAnimator.ofFloat(
            childView,
            View.TRANSLATION_Y,
            childView?.translationY ?: 0f,
            animatingChildHeight
        )
            .apply {
                duration = this@FixedHeightOverlayFragment.duration
                // Without onHide no HideListener is added, so a cancelled animation leaves
                // isHiding set and dragging off.
                if (onHide != null) {
                    addListener(HideListener(onHide, this@FixedHeightOverlayFragment))
                }
                interpolator = DecelerateInterpolator()
                if (fadeBackground) {
                    addUpdateListener {
                        refreshBg(1 - (childView?.translationY ?: 0F) / animatingChildHeight)
                    }
                }
                start()
            }
    }

    /**
     * Negative ratios give alpha 0, ratios above .55 give 140, and any other ratio gives 255 *
     * ratio truncated, so 0.4 gives 102. Only the alpha changes; the RGB of bgColor is kept.
     */
    protected fun refreshBg(heightRatio: Float) {
        val alpha = when {
            heightRatio < 0 -> 0F
            heightRatio > DEFAULT_MAX_ALPHA -> 255 * DEFAULT_MAX_ALPHA
            else -> 255 * heightRatio
        }
        val color = Color.argb(alpha.toInt(), bgColor.shr(16).and(0xFF), bgColor.shr(8).and(0xFF), bgColor.and(0xFF))
        view?.setBackgroundColor(color)
    }

    /**
     * This supplies the sliding content. container is the wrapping VerticalDragView, and the
     * returned view must carry MarginLayoutParams.
     */
    abstract fun createInnerView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    private class HideListener(
        private val onHide: () -> Unit,
        private val fragment: FixedHeightOverlayFragment
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            onHide()
        }

        // A cancelled hide gives dragging back to the user.
        override fun onAnimationCancel(animation: Animator) {
            fragment.isHiding = false
            (fragment.view as? VerticalDragView)?.apply {
                isScrollEnabled = fragment.isScrollEnabled
                listener = fragment.verticalDragViewListener
            }
        }
    }

    internal class VerticalDragListener(
        private val fragment: FixedHeightOverlayFragment
    ) : VerticalDragView.VerticalDragViewListener {
        override fun onViewHidden() {
            fragment.navigateHide()
        }

        /**
         * This divides distance by the child's height, negated for TOP, and passes 1 minus the
         * result. For example, with BOTTOM, 212 of 424 gives refreshBg 0.5.
         */
        override fun onViewMoved(distance: Float) {
            if (fragment.fadeBackground) {
                val heightRatio = when (fragment.gravity) {
                    Gravity.TOP -> - distance / fragment.getChildHeight()
                    Gravity.BOTTOM -> distance / fragment.getChildHeight()
                    else -> throw IllegalStateException()

                }
                fragment.refreshBg(1 - heightRatio)
            }
        }
    }
}
