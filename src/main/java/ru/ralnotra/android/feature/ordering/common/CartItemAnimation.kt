/*
 * Flies a product image from a list item into the cart. The class follows the owner's lifecycle.
 * onCreate adds a hidden image view to overlayContainer, and a pre-draw listener registered while
 * started copies the item's size onto it. setImageUrl loads the picture, and animateProductToCart
 * places it over the item and hands off to CartItemAnimationView.animateTo. onDestroy detaches the
 * image view.
 */
package ru.ralnotra.android.feature.ordering.common

import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.RequestManager
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.ui.isCompletelyVisible
import ru.ralnotra.android.common.ui.isVisible

class CartItemAnimation(
    private val lifecycleOwner: LifecycleOwner,
    private val requestManager: RequestManager,
    private val overlayContainer: ViewGroup,
    private val cartRect: RectF
) : DefaultLifecycleObserver {

    private var productAnimationView: CartItemAnimationView? = null
    private val tmpRect = Rect()

    /**
     * Runs on each pre-draw pass until the item has a nonzero size, then unregisters itself and
     * copies that size; returning true lets the frame draw.
     */
    private val cartItemViewTreeObserver = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            val cartItemView = cartItemView ?: return true
            if (cartItemView.width > 0 && cartItemView.height > 0) {
                cartItemView.viewTreeObserver.removeOnPreDrawListener(this)
                // The listener is already removed here, so a missing image view waits for the next
                // registration from onStart or the setter.
                val productAnimationView = productAnimationView ?: return true
                productAnimationView.layoutParams?.apply {
                    width = cartItemView.width
                    height = cartItemView.height
                }
            }

            return true
        }
    }

    var cartItemView: View? = null
        set(value) {
            field = value
            // Below STARTED, onStart attaches the listener instead; onStop detaches it.
            if (value != null && lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                value.viewTreeObserver?.addOnPreDrawListener(cartItemViewTreeObserver)
            }
        }

    init {
        // A lifecycle registry replays events already passed, so onCreate and onStart run at once
        // for an owner that is already started.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        val view = productAnimationView
        val context = overlayContainer.context
        if (view == null) {
            val animation = CartItemAnimationView(context)
            // INVISIBLE keeps the view in layout so it can be sized while hidden; index -1 appends
            // it, drawing it above earlier children.
            animation.visibility = View.INVISIBLE
            // height and width will be updated from cartItemViewTreeObserver
            overlayContainer.addView(animation, -1)
            productAnimationView = animation
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        cartItemView?.apply {
            // The next pre-draw pass sizes the animation view, whether or not the item is measured.
            viewTreeObserver.addOnPreDrawListener(cartItemViewTreeObserver)
        }
    }

    /**
     * Does nothing before onCreate or after onDestroy; animateProductToCart refuses to run until a
     * drawable has loaded.
     */
    fun setImageUrl(imageUrl: String) {
        productAnimationView?.let {
            requestManager.load(imageUrl).into(it)
        }
    }

    /**
     * Animates the product image to the cart view. Animation starts when the product card item is visible.
     * @param onStart to call when product image animation is started.
     * @param onFinish to call when product image animation is finished.
     */
    fun animateProductToCart(onStart: () -> Unit, onFinish: () -> Unit): Boolean {
        // Returns false with no side effects if the item, STARTED state, image size, drawable or
        // item visibility is missing.
        val cartItemView = cartItemView ?: return false
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val productAnimationView = productAnimationView
            if (productAnimationView != null
                && productAnimationView.width != 0
                && productAnimationView.height != 0
                && productAnimationView.drawable != null
                && cartItemView.isVisible(tmpRect)) {
                _cartItemAnimationEvent.value = Event(Unit)
                productAnimationView.translationX = tmpRect.left.toFloat()
                // Subtracting the top of the item's locally visible part shifts the image up by
                // any clipped amount: with tmpRect.top 300 and 40 pixels hidden above,
                // translationY is 260.
                productAnimationView.translationY = tmpRect.top.toFloat() - Rect().also { cartItemView.getLocalVisibleRect(it) }.top
                productAnimationView.visibility = View.VISIBLE
                // A fully visible item is hidden at once; otherwise the image first fades in over
                // 150 ms, and only then is the item hidden and onStart called.
                if (cartItemView.isCompletelyVisible(tmpRect)) {
                    cartItemView.visibility = View.INVISIBLE
                    onStart()
                    productAnimationView.animateTo(cartRect, onFinish)
                } else {
                    productAnimationView.alpha = 0f
                    productAnimationView.animate()
                        .setDuration(150)
                        .alpha(1f)
                        .withEndAction {
                            cartItemView.visibility = View.INVISIBLE
                            onStart()
                            productAnimationView.animateTo(cartRect, onFinish)
                        }
                        .start()
                }
                // True means started or scheduled, even if onStart has not run yet.
                return true
            }
        }
        return false
    }

    override fun onStop(owner: LifecycleOwner) {
        cartItemView?.apply {
            // ViewTreeObserver throws when used after it is no longer alive.
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnPreDrawListener(cartItemViewTreeObserver)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val productAnimationView = productAnimationView ?: return
        // Drops the reference afterwards, so later calls do nothing and another onCreate builds a
        // fresh view.
        if (productAnimationView.parent == overlayContainer) {
            overlayContainer.removeView(productAnimationView)
        }
        this.productAnimationView = null
    }
}
