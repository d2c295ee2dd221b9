/*
 * Ties an overlay view in a container to a lifecycle and a target view. The observer registers
 * itself on construction; onCreate adds an invisible OverlayView, and onDestroy removes it and
 * clears the reference. A pre-draw listener goes on the target when the target is set while
 * started, or at onStart if the target is still unmeasured, and comes off in onStop. showOverlay
 * places the overlay over the target's visible area and then animates it.
 */
package unnamed

import com.bumptech.glide.RequestManager

import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import ru.ralnotra.android.common.coupling.Event

class TargetOverlayObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val itemDelegateFactory: RequestManager,
    private val container: FrameLayout,
    private val targetBounds: RectF
) : DefaultLifecycleObserver {

    private var overlay: OverlayView? = null
    private var targetView: View? = null
    private val targetRect = Rect()

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    // Returns false when the target or the overlay is not ready to be shown.
    fun showOverlay(
        onAnimationEnd: () -> Unit,
        onDismissListener: () -> Unit
    ): Boolean {
        val target = targetView ?: return false
        // Shows only in STARTED or RESUMED; a missing target, overlay, size or drawable also
        // returns false.
        if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return false
        val overlay = this.overlay ?: return false
        if (overlay.width == 0 || overlay.height == 0 || overlay.drawable == null) return false

        val rect = targetRect

        // getGlobalVisibleRect fills targetRect with the visible part of the target in root
        // coordinates and returns false if none of it is visible.
        if (target.visibility != View.VISIBLE || !target.isLaidOut || !target.getGlobalVisibleRect(rect)) {
            return false
        }

        EventLiveDataHolder.eventLiveData.value = Event(Unit)

        overlay.translationX = rect.left.toFloat()
        // Shifts up by the clipped height. For example, a 200px target with 150px visible and
        // rect.top 0 gives translationY -50, which lines the overlay up with the target's real
        // top.
        overlay.translationY = rect.top.toFloat() - (target.height - rect.height())
        overlay.visibility = View.VISIBLE

        // When the target is fully visible, the target is hidden and onAnimationEnd runs before
        // the overlay animates to targetBounds. Otherwise the overlay first fades in over 150 ms.
        val canUseCircularReveal = ViewUtils.isFullyVisible(target, rect)
        if (canUseCircularReveal) {
            target.visibility = View.INVISIBLE
            onAnimationEnd()
            overlay.animateTo(targetBounds, onDismissListener)
        } else {
            overlay.alpha = 0f
            overlay
                .animate()
                .setDuration(150L)
                .alpha(1f)
                .withEndAction(
                    HiddenViewRunnable(target, onAnimationEnd, overlay, this, onDismissListener)
                )
                .start()
        }
        return true
    }

    /**
     * One shared instance, so the removal in onStop matches the add made in setTargetView or
     * onStart.
     */
    private val preDrawListener = SizeMatchingPreDrawListener(this)

    fun setTargetView(targetView: View?) {
        this.targetView = targetView
        // Before STARTED nothing is added here; onStart adds the listener later if the target is
        // still unmeasured.
        if (targetView != null && lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            targetView.viewTreeObserver?.addOnPreDrawListener(preDrawListener)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        var overlay = this.overlay
        if (overlay == null) {
            overlay = OverlayView(container.context).apply {
                visibility = View.INVISIBLE
            }
            container.addView(overlay)
            this.overlay = overlay
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val overlay = this.overlay ?: return
        // Removed only if the overlay is still this container's child and the container is laid
        // out; the reference is cleared either way.
        if (overlay.parent === container && container.isLaidOut) {
            container.removeView(overlay)
        }
        this.overlay = null
    }

    override fun onStart(owner: LifecycleOwner) {
        val target = targetView ?: return

        if (target.measuredWidth == 0 || target.measuredHeight == 0) {
            target.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        val target = targetView ?: return

        // removeOnPreDrawListener throws on a dead ViewTreeObserver, hence the isAlive check.
        if (target.viewTreeObserver.isAlive) {
            target.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
    }
}
