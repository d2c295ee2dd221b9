/*
 * Shows a cart icon with a numeric counter and animates both when the cart count changes or when a
 * product lands in the cart. setCartItemsCount either sets alpha, text and visibility at once (on
 * the first count, or when the count is unchanged) or stores the new count and its direction, then
 * posts counterUpdater. playCounterAnimation cancels whatever set is running, then fades the icon
 * and counter in, runs a two-step fade on the counter, or fades both out and hides the view at
 * zero. Listener classes keep currentAnimator pointing at the running set, and
 * onProductImageAnimationStarted plays a separate timed bounce of the icon.
 */
package ru.ralnotra.android.feature.ordering.shared.catalog

import kotlin.jvm.internal.Ref

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.apegroup.mcdonaldsrussia.R

import unnamed.CartAnimationListener
import unnamed.CartAnimationEndListener
import unnamed.CartAnimationStartListener
import unnamed.CartAnimationRunnable
import unnamed.CartViewBinding
import unnamed.NullPointerFailures
import unnamed.FadeUpdateListener
import androidx.viewbinding.ViewBindings

/**
 * The layout must hold counterSpace, ivCart and tvCartCounter, or construction throws.
 */
class CartAnimationView(context: Context, attrs: AttributeSet?) :
        ConstraintLayout(context, attrs, 0) {

    companion object {
        const val INITIAL_COUNT = 0

        @JvmStatic
        fun updateCounter(view: CartAnimationView, i: Int) {
            view.setCounter(i)
        }

        @JvmStatic
        fun playCounterAnimation(view: CartAnimationView) {
            // Cancelling first stops a previous set from fighting this one over the same alpha
            // properties; a cancelled set still gets onAnimationEnd, so ClearAnimatorListener
            // clears currentAnimator.
            val h = view.currentAnimator
            val c1 = view.binding
            h?.cancel()
            val j = view.cartCount
            val property = View.ALPHA
            var animator: Animator? = null
            // A positive count with pendingAnimation set leaves animator null, so the call only
            // cancels the running set.
            if (j > 0) {
                val g = view.pendingAnimation
                var animator1: ObjectAnimator? = null
                if (!g) {
                    val c2 = c1.counter
                    val b1 = c1.cartIcon
                    // Taken when both views are already opaque or the count went up; a decrease
                    // from a partly faded state takes the plain fade-in branch below.
                    if ((c2.alpha == 1.0f && b1.alpha == 1.0f) || view.increasing) {
                        // The icon fade-in runs only if the icon is not yet opaque, and it is also
                        // what makes the view visible again.
                        val animator2: ObjectAnimator? =
                                if (b1.alpha == 1.0f) null else {
                                    view.visibility = View.VISIBLE
                                    ObjectAnimator.ofFloat(b1, property, b1.alpha, 1.0f).also { it.duration = 250L }
                                }
                        val ha = FadeUpdateListener(view)
                        // The steps are chained by delays. With the icon at alpha 0.5 and the
                        // counter at 1, the icon fades in over 0–250 ms, this animator runs
                        // 250–500 ms and animator4 starts at 500 ms.
                        val animator3: ValueAnimator? = if (c2.alpha == 0.0f) null else ValueAnimator.ofFloat(0.0f, 1.0f)
                            .also {
                                it.duration = 250L
                                it.startDelay = animator2?.duration ?: 0L
                                it.addUpdateListener(ha)
                            }
                        val animator4: ValueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f).also {
                            it.duration = 250L
                            it.startDelay =
                                animator3?.let { it.duration + it.startDelay } ?: animator2?.duration ?: 0L
                            it.addUpdateListener(ha)
                            // When this step starts, CounterSyncListener writes cartCount into the
                            // counter text, so the new number appears only at this point in the
                            // sequence.
                            it.addListener(CounterSyncListener(view))
                        }
                        if (c2.alpha != 1.0f) {
                            // Starts together with animator4; no duration is set, so the
                            // ObjectAnimator default applies.
                            animator1 = ObjectAnimator.ofFloat(c2, property, c2.alpha, 1.0f).also {
                                it.startDelay = animator4.startDelay
                            }
                        }
                        animator = AnimatorSet().also {
                            it.playTogether(
                                listOfNotNull(
                                    animator2,
                                    animator3,
                                    animator1,
                                    animator4
                                )
                            )
                        }
                    } else {
                        // Text is set at once here, not by CounterSyncListener.
                        view.setCounter(view.cartCount)
                        view.visibility = View.VISIBLE
                        val b2 =
                            ObjectAnimator.ofFloat(c2, property, c2.alpha, 1.0f).also {
                                it.duration = 250L
                                it.start()
                            }
                        val b3 = ObjectAnimator.ofFloat(b1, property, b1.alpha, 1.0f).also {
                            it.duration = 250L
                            it.start()
                        }
                        animator = AnimatorSet().also {
                            it.playTogether(b2, b3)
                        }
                    }
                }
            } else {
                // Count zero or below: both views fade to 0 over 200 ms; setCounter would ignore
                // the count, so the counter keeps its last number while fading.
                val c2 = c1.counter
                val animator1: ObjectAnimator? =
                        ObjectAnimator.ofFloat(c2, property, c2.alpha, 0.0f).also {
                            it.duration = 200L
                            it.start()
                        }
                val b1 = c1.cartIcon
                val animator3 = ObjectAnimator.ofFloat(b1, property, b1.alpha, 0.0f).also {
                    it.duration = 200L
                }
                // Shared flag. A cancelled animator still gets onAnimationEnd, so without it a
                // newer animation bringing the view back could find the view hidden by this old
                // one.
                val iqe1 = Ref.BooleanRef()
                animator3.addListener(HideOnEndListener(iqe1, view))
                animator3.addListener(CancelFlagListener(iqe1))
                animator3.start()
                animator = AnimatorSet().also {
                    it.playTogether(animator1, animator3)
                }
            }
            if (animator != null) {
                // Start and end listeners keep currentAnimator equal to the set that is playing,
                // which the next call cancels.
                animator.addListener(TrackAnimatorListener(view))
                animator.addListener(ClearAnimatorListener(view))
                animator.start()
                return
            }
        }
    }

    internal val binding: CartViewBinding
    /**
     * -1 means no count yet; setCartItemsCount then applies the first value without animating.
     */
    var cartCount = -1;
    /**
     * Removed on detach and before each repost, so at most one posted run is queued.
     */
    private val counterUpdater: Runnable = CartAnimationRunnable(this)
    private var currentAnimator: Animator? = null
    /**
     * Set by setCartItemsCount to whether the count rose; it picks the branch in
     * playCounterAnimation.
     */
    public var increasing = false
    public var onCartNewItemAnimationEndListener: OnNewItemAnimationEndListener? = null
    /**
     * While true, positive counts start no counter animation.
     */
    internal var pendingAnimation = false

    /**
     * getExpandedCartGlobalRect uses maxScale, so both must change together.
     */
    private val maxScale: Float = 1.27f
    /**
     * Peak scale of the counter during the product bounce.
     */
    private val midScale: Float = 1.25f

    interface OnNewItemAnimationEndListener {
        fun onAnimationEnd()
    }

    /**
     * Only records that the animator was cancelled, for HideOnEndListener to read.
     */
    class CancelFlagListener(private val cancelFlag: Ref.BooleanRef) : Animator.AnimatorListener {
        override fun onAnimationCancel(animator: Animator) {
            cancelFlag.element = true
        }

        override fun onAnimationEnd(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {}
    }

    /**
     * Hides the view after the fade-out only if the fade ran to completion.
     */
    class HideOnEndListener(private val cancelFlag: Ref.BooleanRef, private val view: CartAnimationView) :
        Animator.AnimatorListener {
        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationEnd(animator: Animator) {
            if (!cancelFlag.element) {
                view.visibility = View.INVISIBLE
            }
        }

        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {}
    }

    class ClearAnimatorListener(private val view: CartAnimationView) : Animator.AnimatorListener {
        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationEnd(animator: Animator) {
            view.currentAnimator = null
        }

        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {}
    }

    class TrackAnimatorListener(private val view: CartAnimationView) : Animator.AnimatorListener {
        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationEnd(animator: Animator) {}

        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationStart(h: Animator) {
            view.currentAnimator = h
        }
    }

    class CounterSyncListener(private val view: CartAnimationView) : Animator.AnimatorListener {
        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationEnd(animator: Animator) {}

        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {
            updateCounter(view, view.cartCount)
        }
    }

    /**
     * missingId is advanced before each lookup, so the error names the first required child that
     * was not found.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.feature_ordering_catalog_cart, this)
        var missingId = R.id.counterSpace
        binding = run {
            if ((ViewBindings.findChildViewById(this, R.id.counterSpace) as Space?) != null) {
                missingId = R.id.ivCart
                val cartIcon = ViewBindings.findChildViewById(this, R.id.ivCart) as ImageView?
                if (cartIcon != null) {
                    missingId = R.id.tvCartCounter
                    val counter = ViewBindings.findChildViewById(this, R.id.tvCartCounter) as TextView?
                    if (counter != null) {
                        return@run CartViewBinding(this, cartIcon, counter)
                    }
                }
            }
            NullPointerFailures.report("Missing required view with ID: " + resources.getResourceName(missingId))
            throw NullPointerException()
        }
    }

    fun onProductImageAnimationStarted() {

        val c1 = binding
        val b1 = c1.cartIcon

        // A bottom-centre pivot makes the icon grow upward, which getExpandedCartGlobalRect
        // accounts for with its upward shift.
        b1.pivotX = b1.width / 2f
        b1.pivotY = b1.height.toFloat()

        val c2 = c1.counter
        val alpha = c2.alpha
        val property = View.SCALE_Y
        val property1 = View.SCALE_X
        val property2 = View.ALPHA
        val e1 = midScale
        val set: AnimatorSet?
        if (alpha > 0.0f) {
            val animator = ObjectAnimator.ofFloat(c2, property1, 1.0f, e1)
            val animator1 = ObjectAnimator.ofFloat(c2, property, 1.0f, e1)
            val animator2 = ObjectAnimator.ofFloat(c2, property2, c2.alpha, 0.0f)
            set = AnimatorSet().also {
                it.playTogether(animator2, animator, animator1)
                it.duration = 250L
                it.startDelay = 250L
                it.interpolator = AccelerateDecelerateInterpolator()
            }
        } else {
            set = null
        }
        // Icon grows to maxScale from 250 to 500 ms, fading in as well if it is not already
        // opaque.
        val animator = ObjectAnimator.ofFloat(b1, property1, b1.scaleX, maxScale)
        val animator1 = ObjectAnimator.ofFloat(b1, property, b1.scaleY, maxScale)
        val animator2: ObjectAnimator? =
            if (b1.alpha == 1.0f) null else ObjectAnimator.ofFloat(b1, property2, b1.alpha, 1.0f)
        val set1 = AnimatorSet().also {
            if (animator2 != null) {
                it.playTogether(animator, animator1, animator2)
            } else {
                it.playTogether(animator, animator1)
            }
            it.duration = 250L
            it.startDelay = 250L
            it.interpolator = AccelerateDecelerateInterpolator()
        }
        // Icon shrinks back to normal from 550 to 750 ms.
        val animator3 = ObjectAnimator.ofFloat(b1, property1, maxScale, 1.0f)
        val animator4 = ObjectAnimator.ofFloat(b1, property, maxScale, 1.0f)
        val set3 = AnimatorSet().also {
            it.playTogether(animator3, animator4)
            it.duration = 200L
            it.startDelay = 550L
            it.interpolator = AccelerateDecelerateInterpolator()
        }
        val animator5: Animator =
            ObjectAnimator.ofFloat(c2, property2, 0.0f, 1.0f).also { it.addListener(CartAnimationListener(this)) }
        val animator6 = ObjectAnimator.ofFloat(c2, property1, e1, 1.0f)
        val animator7 = ObjectAnimator.ofFloat(c2, property, e1, 1.0f)
        // Counter returns from midScale to full size while fading in: 550–750 ms if it was faded
        // out above, else 750–1000 ms, after the icon is back at normal size.
        val set5 = AnimatorSet().also {
            it.playTogether(animator5, animator6, animator7)
            it.duration = (if (set != null) 200 else 250).toLong()
            it.startDelay = (if (set == null) 750 else 550).toLong()
            it.interpolator = AccelerateDecelerateInterpolator()
        }

        AnimatorSet().also {
            it.playTogether(listOfNotNull(set, set1, set3, set5))
            it.addListener(CartAnimationStartListener(this))
            it.addListener(CartAnimationEndListener(this))
            it.start()
        }
    }

    // Cart icon bounds widened and shifted up to cover the icon at its maximum scale.
    fun getExpandedCartGlobalRect(rect: Rect) {
        // Example: a 100×40 icon rect. The inset is (-27/2).toInt() = -13, so the rect widens by
        // 13 on each side to 126.
        binding.cartIcon.getGlobalVisibleRect(rect)
        rect.inset(
                (-(rect.width() * maxScale - rect.width()) / 2.0f).toInt(),
                0)
        // The offset is -(10.8.toInt()) = -10, so the whole rect, bottom edge included, moves up
        // 10 px with its height unchanged, matching growth from the bottom pivot.
        rect.offset(
                0,
                -(rect.height() * maxScale - rect.height()).toInt())
    }

    override fun onDetachedFromWindow() {
        // Drops a pending counter update so it cannot run after the view leaves the window.
        removeCallbacks(counterUpdater)
        super.onDetachedFromWindow()
    }

    fun setCartItemsCount(count: Int) {
        val j = cartCount
        // Example: from 3 to 5 sets increasing and reposts; from 3 to 0 clears increasing. Only
        // cartCount changes here, and the views are updated later.
        if (count != j && j != -1) {
            val flag = count > j
            increasing = flag
            cartCount = count
            val k = counterUpdater
            removeCallbacks(k)
            post(k)
        } else {
            // Example: count 0 sets both alphas to 0 and makes the view INVISIBLE, but leaves the
            // old text in place.
            cartCount = count
            setCounter(count)
            val f1: Float = if (count > 0) 1.0f else 0.0f
            val c1 = binding
            c1.counter.alpha = f1
            c1.cartIcon.alpha = f1
            visibility = if (f1 == 0.0f) View.INVISIBLE else View.VISIBLE;
        }
    }

    private fun setCounter(count: Int) {
        // Zero and negative counts leave the text as is, so a fading counter keeps showing its
        // last number.
        if (count > 0) {
            binding.counter.text = count.toString()
        }
    }
}
