/*
 * Inflates and manages the drag-to-dismiss wrapper: a layout holding an
 * ElasticDragDismissFrameLayout, a scrim view and a NestedScrollView that receives the fragment's
 * view. A list of drag callbacks starts with an internal one that fades the scrim and calls
 * navigator.goBack() on dismissal. The list is attached to the frame in onResume and detached in
 * onPause and onDestroyView. The last dismiss direction is remembered so that onCreateAnimation
 * can pick a matching exit animation. Upward dragging is always off, and isDraggable turns the
 * other three directions on or off.
 */
package ru.ralnotra.android.common.ui.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.widget.NestedScrollView
import kotlin.math.max
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.widget.ElasticDragDismissFrameLayout

class DragDismissFragmentHelper(private val navigator: BackNavigator) {

    var isDraggable: Boolean = true
        set(value) {
            // Changes are applied only when the value differs. If no frame exists yet,
            // createDragDismissView reads the flag when it builds one.
            if (value != field) {
                field = value
                draggableFrame?.let { frame ->
                    frame.draggingLeftEnabled = value
                    frame.draggingRightEnabled = value
                    frame.draggingUpEnabled = false
                    frame.draggingDownEnabled = value
                }
            }
        }

    private var scrollView: NestedScrollView? = null
    private var draggableFrame: ElasticDragDismissFrameLayout? = null
    private var scrimView: View? = null
    /**
     * 0 means no dismissal. Any drag event resets it, so only a drag that ends in a dismissal
     * leaves a direction set.
     */
    private var dismissedDragDirection = 0
    private val dragCallbacks = mutableListOf<ElasticDragDismissFrameLayout.ElasticDragDismissCallback>(
        object : ElasticDragDismissFrameLayout.ElasticDragDismissCallback() {
            override fun onDrag(
                elasticOffsetX: Float,
                elasticOffsetY: Float,
                rawOffsetX: Float,
                rawOffsetY: Float,
                direction: Int
            ) {
                dismissedDragDirection = 0
                scrimView?.apply {
                    // For example, rawOffsetX 0.4 and elasticOffsetX 0.1 give 1 − 0.2 − 0.1 = 0.7.
                    // max keeps large offsets at 0, and vertical offsets do not affect the scrim.
                    this.alpha = max(0f, 1 - rawOffsetX / 2 - elasticOffsetX)
                }
            }

            override fun onDragDismissed(dragDirection: Int) {
                // Recorded before goBack() so that a later onCreateAnimation call for the exit can
                // read the direction.
                dismissedDragDirection = dragDirection
                scrimView?.alpha = 0f
                navigator.goBack()
            }
        }
    )

    fun createDragDismissView(inflater: LayoutInflater, container: ViewGroup?, fragmentView: View): View {
        return (inflater.inflate(R.layout.common_drag_dismiss_fragment, container, false) as ViewGroup).apply {
            // Runs the onDestroyView cleanup when the wrapper leaves the window, and removes
            // itself so this happens only once.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    this@DragDismissFragmentHelper.onDestroyView()
                }

                override fun onViewAttachedToWindow(v: View) {}
            })
        }.apply {
            // The !! makes inflation fail at once if the layout lacks this view. The direction
            // flags copy isDraggable, with up always off.
            draggableFrame = findViewById<ElasticDragDismissFrameLayout>(R.id.draggableFrame)!!.apply {
                draggingLeftEnabled = isDraggable
                draggingRightEnabled = isDraggable
                draggingUpEnabled = false
                draggingDownEnabled = isDraggable
            }
            scrimView = findViewById(R.id.scrimView)
            findViewById<NestedScrollView>(R.id.nestedScrollView)!!.addView(fragmentView)
        }
    }

    /**
     * Duplicates are allowed. With a live frame the listener is attached at once; otherwise it is
     * attached at the next onResume.
     */
    fun addListener(listener: ElasticDragDismissFrameLayout.ElasticDragDismissCallback) {
        dragCallbacks.add(listener)
        draggableFrame?.addListener(listener)
    }

    fun removeListener(listener: ElasticDragDismissFrameLayout.ElasticDragDismissCallback) {
        dragCallbacks.remove(listener)
        draggableFrame?.removeListener(listener)
    }

    fun onResume() {
        draggableFrame?.let { frame ->
            for (callback in dragCallbacks) {
                frame.addListener(callback)
            }
        }
    }

    private fun removeListeners() {
        draggableFrame?.let { frame ->
            for (callback in dragCallbacks) {
                frame.removeListener(callback)
            }
        }
    }

    fun onPause() {
        removeListeners()
    }

    /**
     * This can run twice, from the fragment and from the detach listener. The second call finds
     * draggableFrame null, so removeListeners does nothing.
     */
    fun onDestroyView() {
        removeListeners()
        scrollView = null
        scrimView = null
        draggableFrame = null
    }

    fun onCreateAnimation(enter: Boolean, nextAnim: Int): Animation? {
        // Dismiss direction flags: 1 = up, 2 = down, 4 = left, 8 = right
        val anim = when {
            // Only exit transitions after a dismissal pick a direction-specific animation. Enter
            // transitions and direction 0 fall through to nextAnim.
            !enter && dismissedDragDirection == 1 ->
                R.anim.slide_out_top_return
            !enter && dismissedDragDirection == 2 ->
                R.anim.slide_out_bottom_return
            !enter && dismissedDragDirection == 4 ->
                R.anim.slide_out_left_return
            !enter && dismissedDragDirection == 8 ->
                R.anim.slide_out_right_return
            else -> nextAnim
        }

        return when {
            // After a right dismissal (8) on exit, slide_out_right_return is loaded with the
            // frame's context. The result is null when the frame is already cleared, or when anim
            // equals nextAnim, which lets the caller fall back.
            anim != nextAnim -> draggableFrame?.let { AnimationUtils.loadAnimation(it.context, anim) }
            else -> null
        }
    }
}
