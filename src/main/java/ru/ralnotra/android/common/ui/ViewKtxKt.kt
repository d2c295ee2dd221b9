@file:JvmName("ViewUtils")

package ru.ralnotra.android.common.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Outline
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.annotation.Px

/**
 * Focus is requested first because the input method only shows for a focused view; when focus is
 * refused nothing is shown.
 */
fun View.showKeyboard() {
    if (requestFocus()) {
        context.getSystemService(Context.INPUT_METHOD_SERVICE)
            ?.let { it as? InputMethodManager }
            ?.showSoftInput(this, 0)
    }
}

/**
 * Hides using this view's window token, then drops focus so the input method is not brought back
 * by a still focused view.
 */
fun View.hideKeyboard() {
    context.getSystemService(Context.INPUT_METHOD_SERVICE)
        ?.let { it as? InputMethodManager }
        ?.hideSoftInputFromWindow(windowToken, 0)

    clearFocus()
}

fun View.doOnPreDraw(
    removeOnPreDraw: (view: View) -> Boolean,
    action: (view: View) -> Boolean
): OneShotPreDrawListener = OneShotPreDrawListener.add(this, removeOnPreDraw) { action(this) }

/**
 * The listener removes itself after its first call, so block runs once, on the next global layout
 * pass.
 */
inline fun <T : View> T.doOnGlobalLayout(crossinline block: (T) -> Unit) {
    val observer = viewTreeObserver
    observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removal uses the view's current observer, since the one captured before attach may
            // have been merged into the window's observer.
            block(this@doOnGlobalLayout)
            this@doOnGlobalLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

/**
 * Check the view is completely visible:
 * view is [View.VISIBLE]
 * view has a parent and is attached to window
 * view.width != 0
 * view.height != 0
 * the whole area of the view is visible on screen
 */
fun View.isCompletelyVisible(tmpRect: Rect): Boolean =
    visibility == View.VISIBLE && parent != null && isAttachedToWindow && width != 0 && height != 0 &&
    getGlobalVisibleRect(tmpRect) && tmpRect.height() * tmpRect.width() == height * width

/**
 * Check the view is visible on screen
 * view is [View.VISIBLE]
 * view.isLaidOut
 * areas view and visibleRect are intersect
 */
fun View.isVisible(tmpRect: Rect): Boolean =
    visibility == View.VISIBLE && isLaidOut && getGlobalVisibleRect(tmpRect)

/**
 * Only adds children, never removes them: extra children are kept and set GONE, so count 0 hides
 * all of them.
 */
fun ViewGroup.ensureChildCountVisible(count: Int, @LayoutRes layoutRes: Int) {
    while (childCount < count) {
        addView(LayoutInflater.from(context).inflate(layoutRes, this, false))
    }

    // With count 3 and 5 children, indices 0 to 2 become VISIBLE and 3 to 4 become GONE.
    for (index in 0 until childCount) {
        getChildAt(index).visibility = if (index >= count) View.GONE else View.VISIBLE
    }
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener { onSafeClick(it) }
    setOnClickListener(safeClickListener)
}

fun View.toVisible() {
    visibility = View.VISIBLE
}

fun View.fadeIn(duration: Long = 100) {
    toVisible()
    // Alpha is reset before the animation so it always runs from 0 to 1, even when the view was
    // already shown.
    alpha = 0f
    animate().alpha(1f).setInterpolator(DecelerateInterpolator()).setDuration(duration).start();
}

fun View.fadeOut(duration: Long = 100) {
    // Visibility is left unchanged, so a view faded out stays VISIBLE at alpha 0 and can still
    // take clicks.
    alpha = 1f
    animate().alpha(0f).setInterpolator(DecelerateInterpolator()).setDuration(duration).start();
}

fun View.setCornerRadius(
    @Px radius: Float,
    left: Int = 0,
    top: Int = 0,
    right: Int? = null,
    bottom: Int? = null
) {
    // Null right or bottom is read on each outline request, so the rounded rect follows the
    // current view size.
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(left, top, right ?: view.width, bottom ?: view.height, radius);
        }
    }
    clipToOutline = true
}

/**
 * Перевод px размеров экрана в dp.
 */
val Int.toDp: Float get() = this / Resources.getSystem().displayMetrics.density

/**
 * Перевод dp размеров экрана в px.
 */
val Int.toPx: Float get() = this * Resources.getSystem().displayMetrics.density

/**
 * Fractions are cut off, not rounded: 3 at density 2.75 gives 8.25, stored as 8.
 */
val Int.toPxInt: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun View.toGone() {
    visibility = View.GONE
}

fun View.toGone(isGone: Boolean) {
    visibility = if (isGone) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

fun View.toInvisible() {
    visibility = View.INVISIBLE
}

/**
 * A false value gives GONE, not INVISIBLE, so the view frees its space in layout.
 */
fun View.toVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
