package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import java.util.ArrayList

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import unnamed.StyleableIds

private const val DIRECTION_UP = 1
private const val DIRECTION_DOWN = 2
private const val DIRECTION_LEFT = 4
private const val DIRECTION_RIGHT = 8

/**
 * Layout which is dragged elastically and notifies its listeners once it is dragged past the dismiss distance.
 */
class ElasticDragDismissFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {

    // configurable attribs
    private var dismissDistance = Float.MAX_VALUE
    /**
     * -1 means no ratio. It is read only when attribute 0 is absent and applied only if positive.
     * With neither attribute set, dismissDistance stays Float.MAX_VALUE, so progress stays near 0
     * and no drag ever dismisses.
     */
    private var dismissRatio = -1f
    private var minScale = 1f
    private var elasticity = 0.8f

    var draggingDownEnabled = true
    var draggingUpEnabled = true
    var draggingLeftEnabled = true
    var draggingRightEnabled = true

    // state
    private var dragOffset = 0f
    private var dragDirection = 0 // 2 for down, 1 for up, 4 for left, 8 for right
    private var isReturning = false
    private var lastMotionAction = MotionEvent.ACTION_DOWN

    val listeners = ArrayList<ElasticDragDismissCallback>(0)

    private var scaleEnabled = false

    init {

        // Read attribs
        val a = context.obtainStyledAttributes(
            attrs,
            StyleableIds.chipAttrs,
            0, 0
        )

        if (a.hasValue(0)) {
            dismissDistance = a.getDimensionPixelSize(0, 0).toFloat()
        } else if (a.hasValue(1)) {
            dismissRatio = a.getFloat(1, -1f)
        }

        if (a.hasValue(2)) {
            minScale = a.getFloat(2, 1f)
            // Scaling and pivot placement happen only when a minScale other than 1 is given.
            scaleEnabled = minScale != 1f
        }

        if (a.hasValue(3)) {
            elasticity = a.getFloat(3, 0.8f)
        }

        a.recycle()
    }

    private fun notifyDragProgress(visibility: Float, translation: Float, rawProgress: Float, offset: Float) {
        if (!listeners.isEmpty()) {
            for (listener in listeners.toList()) {
                listener.onDrag(visibility, translation, rawProgress, offset, dragDirection)
            }
        }
    }

    private fun dragHorizontal(dx: Int) {

        if (dx == 0) return

        // ignored while a vertical drag is in progress
        if (dragDirection == DIRECTION_UP || dragDirection == DIRECTION_DOWN) return

        // on overscroll direction (swipe) start
        if (draggingRightEnabled
                && dx < 0
                && dragDirection == 0) {
            dragDirection = DIRECTION_RIGHT
            if (scaleEnabled) {
                pivotX = width.toFloat()
                pivotY = height / 2f
            }
        } else if (draggingLeftEnabled
                && dx > 0
                && dragDirection == 0) {
            dragDirection = DIRECTION_LEFT
            if (scaleEnabled) {
                pivotX = 0f
                pivotY = height / 2f
            }
        }

        if (dragDirection == 0) return  // we haven't started dragging in a direction, don't track

        dragOffset += dx

        // progress reported to the listeners, stays 0 when the drag is reset below
        var dragProgress = 0f
        // Logarithmic damping makes resistance grow as the drag lengthens. For example, an offset
        // equal to dismissDistance gives log10(2) ≈ 0.301, so with elasticity 0.8 the view moves
        // about 0.24 × dismissDistance.
        val progress = Math.log10(Math.abs(dragOffset) / dismissDistance + 1.0).toFloat()
        // For example, with minScale 0.9 and progress 0.301, the scale is 1 − 0.1 × 0.301 ≈ 0.970.
        val scale = 1 - (1 - minScale) * progress
        var translationX = dismissDistance * progress * elasticity

        if (dragDirection == DIRECTION_LEFT) {
            translationX *= -1
        }
        setTranslationX(translationX)
        if (scaleEnabled) {
            setScaleX(scale)
            setScaleY(scale)
        }

        // if we've reversed direction and gone past zero translation then reset translation / scale
        if ((dragDirection == DIRECTION_RIGHT && dragOffset >= 0 || dragDirection == DIRECTION_LEFT && dragOffset <= 0)) {
            dragOffset = 0f
            dragDirection = 0
            setTranslationY(0f)
            setTranslationX(0f)
            setScaleX(1f)
            setScaleY(1f)

            translationX = 0f
        } else {
            dragProgress = progress
        }
        notifyDragProgress(
            dragProgress,
            translationX,
            Math.min(1f, Math.abs(dragOffset) / dismissDistance), dragOffset
        )
    }

    private fun dragVertical(dy: Int) {
        if (dy == 0) return

        // ignored while a horizontal drag is in progress
        if (dragDirection == DIRECTION_LEFT || dragDirection == DIRECTION_RIGHT) return

        // on overscroll direction (fling) start
        if (draggingDownEnabled
                && dy < 0
                && dragDirection == 0) {
            dragDirection = DIRECTION_DOWN
            if (scaleEnabled) {
                pivotY = height.toFloat()
                pivotX = width / 2f
            }
        } else if (draggingUpEnabled
                && dy > 0
                && dragDirection == 0) {
            dragDirection = DIRECTION_UP
            if (scaleEnabled) {
                pivotY = 0f
                pivotX = width / 2f
            }
        }

        if (dragDirection == 0) return  // we haven't started dragging in a direction, don't track

        dragOffset += dy

        // progress reported to the listeners, stays 0 when the drag is reset below
        var dragProgress = 0f
        val progress = Math.log10(Math.abs(dragOffset) / dismissDistance + 1.0).toFloat()
        val scale = 1 - (1 - minScale) * progress
        var translationY = dismissDistance * progress * elasticity

        if (dragDirection == DIRECTION_UP) {
            translationY *= -1
        }
        setTranslationY(translationY)
        if (scaleEnabled) {
            setScaleX(scale)
            setScaleY(scale)
        }

        // if we've reversed direction and gone past zero translation then reset translation / scale
        if (dragDirection == DIRECTION_DOWN && dragOffset >= 0
                || (dragDirection == DIRECTION_UP && dragOffset <= 0)) {
            dragOffset = 0f
            dragDirection = 0
            setTranslationY(0f)
            setTranslationX(0f)
            setScaleX(1f)
            setScaleY(1f)

            translationY = 0f
        } else {
            dragProgress = progress
        }
        notifyDragProgress(
            dragProgress,
            translationY,
            Math.min(1f, Math.abs(dragOffset) / dismissDistance), dragOffset
        )
    }

    override fun onInterceptTouchEvent(ev: MotionEvent) : Boolean {
        lastMotionAction = ev.action
        return super.onInterceptTouchEvent(ev)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        // While a drag is active, movement back toward the origin is consumed here before the
        // child scrolls, so the view returns to rest before the content moves.
        if ((dragDirection == DIRECTION_DOWN && dy > 0
                        || (dragDirection == DIRECTION_UP && dy < 0))) {
            dragVertical(dy)
            consumed[1] = dy
        } else if ((dragDirection == DIRECTION_RIGHT && dx > 0
                        || (dragDirection == DIRECTION_LEFT && dx < 0))) {
            dragHorizontal(dx)
            consumed[0] = dx
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int,
                                dxUnconsumed: Int, dyUnconsumed: Int) {
        // stop a running settle animation before dragging again
        if (isReturning) {
            animate().cancel()
            isReturning = false
        }
        // Vertical runs first. Once either axis sets dragDirection, the other axis returns early,
        // so only one axis is tracked per drag.
        dragVertical(dyUnconsumed)
        dragHorizontal(dxUnconsumed)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (dismissRatio > 0) {
            // The same height-based distance is used for horizontal drags too. For example, ratio
            // 0.3 at height 1000 px gives 300 px.
            dismissDistance = dismissRatio * h
        }
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int) : Boolean {
        // Accepts nested scrolls on either axis.
        return nestedScrollAxes and View.SCROLL_AXIS_VERTICAL != 0
                || nestedScrollAxes and View.SCROLL_AXIS_HORIZONTAL != 0
    }

    override fun onStopNestedScroll(child: View) {
        // dragDirection is passed as one of the DIRECTION_ values (1, 2, 4 or 8). On dismiss,
        // offset and direction are left as they are.
        if (Math.abs(dragOffset) >= dismissDistance) {
            if (!listeners.isEmpty()) {
                for (listener in listeners.toList()) {
                    listener.onDragDismissed(dragDirection)
                }
            }
        } else { // settle back to natural position
            if (lastMotionAction == MotionEvent.ACTION_DOWN) {
                // the last intercepted action was ACTION_DOWN, so reset without animation
                setTranslationY(0f)
                setTranslationX(0f)
                setScaleX(1f)
                setScaleY(1f)
            } else {
                animate()
                    .translationX(0f)
                    .translationY(0f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(200L)
                    .setInterpolator(FastOutSlowInInterpolator())
                    .setListener(null)
                    .start()

                // Makes the next onNestedScroll cancel this animation before applying a new drag.
                isReturning = true
            }
            dragDirection = 0
            dragOffset = 0f
            notifyDragProgress(0f, 0f, 0f, 0f)
        }
    }

    fun addListener(listener: ElasticDragDismissCallback) {
        listeners.add(listener)
    }

    fun removeListener(listener: ElasticDragDismissCallback) {
        listeners.remove(listener)
    }

    abstract class ElasticDragDismissCallback {

        /**
         * Called on every drag movement to indicate the progress
         *
         * @param elasticOffset Elastic drag progress, 0 when the drag is reset
         * @param elasticOffsetPixels The elastic translation in pixels
         * @param rawOffset Drag offset relative to the dismiss distance, at most 1
         * @param rawOffsetPixels The raw drag offset in pixels
         * @param direction The drag direction (1 up, 2 down, 4 left, 8 right)
         */
        open fun onDrag(
            elasticOffset: Float,
            elasticOffsetPixels: Float,
            rawOffset: Float,
            rawOffsetPixels: Float,
            direction: Int
        ) { /* no-op */
        }

        /**
         * Called when drag dismiss is completed. It can be to either left, right, up or down.
         */
        open fun onDragDismissed(dragDirection: Int) { /* no-op */
        }
    }
}
