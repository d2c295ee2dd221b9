/*
 * Drives a two-layer sticker panel in which a bottom layout slides vertically and the top layout
 * scales with that slide. setExpanded animates the bottom layout in to 0 or out to
 * hiddenTranslation; if either layout isn't laid out yet, it only sets visibility. While expanded,
 * gestureListener drags the bottom layout on scroll. A vertical fling calls animateSlide, which
 * moves the bottom layout to maxTranslation or back to 0. At most one tracked animator runs,
 * because each new animation cancels the previous one. Set topLayout, bottomLayout and both
 * translations before use.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import kotlin.math.min
import ru.ralnotra.android.feature.monopoly.shared.StickerConstraintLayout

class StickerSwipeController {
    val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return when {
                // Any nonzero vertical velocity is consumed, even when a layout is missing. An
                // upward fling has negative velocity and passes isExpandAction = true.
                velocityY != 0f -> {
                    val bottom = bottomLayout
                    val top = topLayout
                    if (bottom != null && top != null) {
                        animateSlide(top, bottom, velocityY < 0)
                    }
                    true
                }
                else -> false
            }
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return when {
                // Scrolling moves the bottom layout only while expanded; otherwise the event is
                // left unhandled.
                expanded -> {
                    bottomLayout?.let {
                        // distanceY is the previous position minus the current one, so dragging
                        // the finger down increases translationY. clampFloat bounds the result
                        // using maxTranslation and 0f.
                        val y = clampFloat(it.translationY - distanceY, maxTranslation, 0f)
                        it.translationY = y
                        // Only negative translation shrinks the top layout, by about 0.1 at full
                        // slide. Example: with maxTranslation -200 and y -100, scale is 1 - (-100
                        // * 0.1 / -200) = 0.95; at y -200 it is 0.9; at y >= 0 it is 1.
                        val scale = 1f - min(0f, y) * 0.100000024f / maxTranslation
                        topLayout?.let {
                            it.scaleX = scale
                            it.scaleY = scale
                        }
                    }
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Every animator this class starts uses this listener, so the top layout's scale follows the
     * bottom layout during animations too. It does nothing while bottomLayout is null.
     */
    val animatorUpdateListener = ValueAnimator.AnimatorUpdateListener {
        val bottomLayout = bottomLayout ?: return@AnimatorUpdateListener

        // The top layout follows the slide with the same scale as a drag in onScroll.
        val scale = 1f - min(0f, bottomLayout.translationY) * 0.100000024f / maxTranslation
        topLayout?.let {
            it.scaleX = scale
            it.scaleY = scale
        }
    }
    var topLayout: StickerConstraintLayout? = null
    var bottomLayout: StickerConstraintLayout? = null
    /**
     * The last started animator, kept so the next animation can cancel it.
     */
    private var animator: ObjectAnimator? = null
    /**
     * Gates onScroll and animateSlide; only setExpanded changes it.
     */
    private var expanded = false
    /**
     * The translation where a slide is complete. It is also the divisor of the scale formula, so
     * it must be nonzero before any drag or animation.
     */
    var maxTranslation = 0f
    /**
     * The bottom layout's hidden translation: the target of collapse animations and the start
     * point when the layout is shown again.
     */
    var hiddenTranslation = 0f
    /**
     * Runs after an expand slide has set the sliding layout to GONE.
     */
    var onHide: () -> Unit = {}

    var onShow: () -> Unit = {}

    /**
     * v is the layout that scales and tv the one that slides; nothing happens unless expanded.
     */
    fun animateSlide(v: StickerConstraintLayout, tv: StickerConstraintLayout, isExpandAction: Boolean) {
        if(!expanded) return

        val duration = v.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

        val translationY = when {
            isExpandAction -> maxTranslation
            else -> 0f
        }

        // Pivoting at top center keeps v's top edge fixed while it scales.
        v.pivotX = v.width / 2f
        v.pivotY = 0f

        // The previous slide stops where it is, and that translation becomes this slide's start
        // value.
        animator?.apply { cancel() }

        ObjectAnimator.ofFloat(tv, View.TRANSLATION_Y, tv.translationY, translationY).apply {
            this.duration = duration
            addUpdateListener(animatorUpdateListener)
            // The same callback runs when the slide ends or is cancelled.
            val onSlideFinished: (Animator) -> Unit = {
                if (isExpandAction) {
                    // An expand slide leaves tv GONE and calls onHide, even when it is cancelled
                    // before reaching maxTranslation.
                    tv.visibility = View.GONE
                    onHide()
                }
            }
            addListener(AnimationLayoutCallbacks(
                end = onSlideFinished,
                cancel = onSlideFinished
            ))
            interpolator = DecelerateInterpolator()
            start()
            animator = this
        }
    }

    /**
     * The flag is stored before the null checks, so gestures follow it even when a layout is
     * missing.
     */
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded

        val top = topLayout ?: return

        val bottom = bottomLayout ?: return

        when {
            // Animates only once both layouts have been laid out; otherwise visibility is set
            // directly.
            top.isLaidOut && bottom.isLaidOut -> {
                animator?.apply {
                    cancel()
                }

                // 1.5 times the platform short animation time; for example, 200 ms becomes 300 ms.
                val duration = (1.5f * top.resources.getInteger(android.R.integer.config_shortAnimTime)).toLong()
                val animatorUpdateListener = animatorUpdateListener

                when {
                    expanded -> {
                        // A hidden bottom layout is first moved to hiddenTranslation, so it slides
                        // in from there rather than from its old offset.
                        if (bottom.visibility != View.VISIBLE) {
                            bottom.translationY = hiddenTranslation
                            bottom.visibility = View.VISIBLE
                        }

                        top.pivotX = top.width / 2f
                        top.pivotY = 0f

                        // Starts from the current translation, so an interrupted collapse reverses
                        // from where it stopped.
                        ObjectAnimator.ofFloat(bottom, View.TRANSLATION_Y, bottom.translationY, 0f).apply {
                                this.duration = duration
                                addUpdateListener(animatorUpdateListener)
                                interpolator = SlideInterpolator()
                                start()
                                animator = this
                            }
                    }
                    else -> ObjectAnimator.ofFloat(
                            bottom,
                            View.TRANSLATION_Y,
                            bottom.translationY,
                            hiddenTranslation
                        ).apply {
                            this.duration = duration
                            addUpdateListener(animatorUpdateListener)
                            // INVISIBLE keeps the bottom layout in the layout, whereas the
                            // not-laid-out branch uses GONE.
                            val hideBottom: (Animator) -> Unit = {
                                bottom.visibility = View.INVISIBLE
                            }
                            addListener(AnimationLayoutCallbacks(
                                end = hideBottom,
                                cancel = hideBottom
                            ))
                            interpolator = AccelerateInterpolator()
                            start()
                            animator = this
                        }
                }
            }
            else -> bottom.visibility = if (expanded) View.VISIBLE else View.GONE
        }

    }
}
