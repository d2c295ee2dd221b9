/*
 * A FrameLayout that lets its first child be dragged vertically and then either springs it back or
 * hides it past the edge chosen by gravity, reporting progress through OnSwipeListener.
 * onInterceptTouchEvent takes over the gesture once vertical movement passes the touch slop, and
 * sends the event to onTouchEvent rewritten as a down. onTouchEvent runs a small state machine on
 * dragTracker: a down stores a copy of the event, a move past the tracker's slop sets dragging,
 * later moves translate the child, and up or cancel settle it with animateTranslationTo. The flags
 * scrollEnabled and animating are shared between the touch handling and the animation.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.sqrt

class SwipeToHideLayout(context: Context) : FrameLayout(context) {

    /**
     * Only the first child moves; with no children the translation getters return 0 and the drag
     * and animation steps do nothing.
     */
    private val child: View?
        get() = getChildAt(0)

    /**
     * The hidden position shifts the child by its full height: for height 300 it is -300 with TOP
     * and 300 with BOTTOM; any other gravity throws.
     */
    private val hideTranslation: Float
        get() {
            val child = child ?: return 0f
            return when (gravity) {
                Gravity.TOP -> -child.height.toFloat()
                Gravity.BOTTOM -> child.height.toFloat()
                else -> error("unreachable")
            }
        }

    /**
     * Only Gravity.TOP and Gravity.BOTTOM are handled; any other value makes every translation
     * path throw IllegalStateException.
     */
    var gravity: Int = Gravity.BOTTOM

    /**
     * Used on release: a child moved less than half its height snaps back to 0, otherwise it
     * hides. For height 300, translationY 140 gives 0 and 160 gives hideTranslation; the half is
     * integer division, so height 301 compares against 150.
     */
    private val targetTranslation: Float
        get() {
            val child = child ?: return 0f
            if (abs(child.translationY) < child.height / 2) return 0f
            return hideTranslation
        }

    var listener: OnSwipeListener? = null

    /**
     * scrollEnabled gates both applying drags and settling on release; animating stops a second
     * settle from starting and is cleared when a new drag begins.
     */
    var scrollEnabled = true
    var animating = false
    var lastRawY = 0f

    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()

    val dragTracker = DragTracker(context, this)
    val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return false
        }

        override fun onLongPress(e: MotionEvent) {}
    })

    init {
        // The elevation is 16dp converted to pixels, so a density of 2.0 gives 32px.
        elevation = resources.displayMetrics.density * 16f
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When the layout is not clickable, a down above or below the child is refused; with no
        // child both bounds count as 0.
        if (!isClickable && ev.action == MotionEvent.ACTION_DOWN && (ev.y < (child?.top ?: 0) || ev.y > (child?.bottom ?: 0))) return false
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawY = ev.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // The distance is measured from the raw Y of the last down, because lastRawY is
                // only updated on ACTION_DOWN.
                val touchDistanceY = abs(ev.rawY - lastRawY)
                if (touchDistanceY > touchSlop) {
                    // Past the slop, parents are barred from intercepting, and the same event is
                    // rewritten to ACTION_DOWN and fed to onTouchEvent so tracking starts here;
                    // returning true sends the rest of the gesture to onTouchEvent.
                    requestDisallowInterceptTouchEvent(true)
                    ev.action = MotionEvent.ACTION_DOWN
                    onTouchEvent(ev)
                    return true
                }
            }
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!isClickable && ev.action == MotionEvent.ACTION_DOWN && (ev.y < (child?.top ?: 0) || ev.y > (child?.bottom ?: 0))) return false

        // Every event is fed to the detector, but its result is ignored and its listener consumes
        // nothing.
        gestureDetector.onTouchEvent(ev)

        val tracker = dragTracker
        val layout = tracker.layout
        val action = ev.action and MotionEvent.ACTION_MASK

        // The dragging state is checked first, so while dragging only move, up and cancel are
        // acted on, and a down changes nothing.
        when {
            tracker.dragging -> when (action) {
                MotionEvent.ACTION_MOVE -> {
                    tracker.track(ev)

                    // A move is applied only when the ratio is above 0.67: dragDistance 70 over
                    // extent 100 gives 0.7 and applies, while 60 gives 0.6 and is skipped.
                    val shouldDrag = tracker.dragDistance / tracker.extent > 0.67f

                    when {
                        shouldDrag -> {
                            run slide@{
                                when {
                                    layout.scrollEnabled -> {
                                        val delta = tracker.delta
                                        val child = layout.child ?: return@slide

                                        val childTo = child.translationY + delta.y
                                        // For BOTTOM, translation 50 with delta.y 20 gives childTo
                                        // 70 and toTranslation 120, so the move goes ahead; a
                                        // negative result leaves the child where it is.
                                        val toTranslation = when (layout.gravity) {
                                            Gravity.TOP -> -child.translationY - childTo
                                            Gravity.BOTTOM -> child.translationY + childTo
                                            else -> error("unreachable")
                                        }

                                        when {
                                            // Written as a negated comparison, so a NaN result is
                                            // also skipped.
                                            !(toTranslation >= 0f) -> {
                                                // Do nothing
                                            }

                                            else -> {
                                                // The child may not cross 0 toward the inside: TOP
                                                // keeps childTo at or below 0 and BOTTOM at or above
                                                // 0. With BOTTOM, translation 10 and delta.y -30
                                                // give childTo -20, so the move is dropped.
                                                when (layout.gravity) {
                                                    Gravity.TOP -> when {
                                                        childTo > 0f -> return@slide
                                                    }

                                                    Gravity.BOTTOM -> when {
                                                        childTo < 0f -> return@slide
                                                    }

                                                    else -> error("unreachable")
                                                }

                                                when (layout.gravity) {
                                                    Gravity.TOP, Gravity.BOTTOM -> {
                                                        layout.child?.translationY = childTo
                                                        layout.listener?.onSlide(childTo)
                                                    }

                                                    else -> error("unreachable")
                                                }
                                            }
                                        }
                                    }

                                    else -> {
                                        // Do nothing
                                    }
                                }
                            }

                            // This runs even when the slide returned early, so the stored down
                            // event is replaced by a copy of every move that passes the ratio
                            // check; the old copy is recycled first.
                            tracker.downEvent?.recycle()
                            tracker.downEvent = MotionEvent.obtain(ev)
                        }

                        else -> {
                            // Do nothing
                        }
                    }
                }

                // On release or cancel the child settles unless an animation is already running;
                // the tracker's stored events and its dragging flag are cleared whatever
                // scrollEnabled is.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    when {
                        layout.scrollEnabled -> {
                            when {
                                layout.animating -> {
                                    // Do nothing
                                }

                                else -> {
                                    layout.animateTranslationTo(layout.targetTranslation)
                                }
                            }
                        }

                        else -> {
                            // Do nothing
                        }
                    }
                    tracker.downEvent?.recycle()
                    tracker.downEvent = null
                    tracker.lastEvent?.recycle()
                    tracker.lastEvent = null
                    tracker.dragging = false
                }
            }

            // A fresh gesture drops any stale stored events before saving a copy of this down and
            // feeding it to the tracker.
            action == MotionEvent.ACTION_DOWN -> {
                tracker.downEvent?.recycle()
                tracker.downEvent = null
                tracker.lastEvent?.recycle()
                tracker.lastEvent = null
                tracker.dragging = false
                tracker.downEvent = MotionEvent.obtain(ev)
                tracker.track(ev)
            }

            action == MotionEvent.ACTION_MOVE -> {
                // Moves before a drag starts are measured from the stored down point, so without a
                // prior down they are ignored. For dx 3 and dy 4 the distance is 5, which starts
                // no drag with a slop of 8.
                tracker.downEvent?.let { downEvent ->
                    val touchDistanceX = downEvent.x - ev.x
                    val touchDistanceY = downEvent.y - ev.y
                    val touchDistance = sqrt((touchDistanceY * touchDistanceY + touchDistanceX * touchDistanceX).toDouble())

                    when {
                        touchDistance > tracker.touchSlop -> {
                            downEvent.recycle()
                            tracker.downEvent = MotionEvent.obtain(ev)

                            when {
                                layout.scrollEnabled -> {
                                    // Clearing the flag lets the coming release start a new settle
                                    // animation.
                                    layout.animating = false
                                }

                                else -> {
                                    // Do nothing
                                }
                            }

                            tracker.dragging = true
                        }

                        else -> {
                            // Do nothing
                        }
                    }
                }
            }
        }

        // Every event except the early refusal is consumed.
        return true
    }

    /**
     * Animates translationY from its current value to the target over the system short animation
     * time with deceleration; onHidden is only reported for a non-zero target, after that
     * animation ends.
     */
    fun animateTranslationTo(translation: Float) {
        val child = child ?: return
        val animator = ObjectAnimator.ofFloat(child, "translationY", child.translationY, translation)
            .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
        animator.interpolator = DecelerateInterpolator()
        when {
            translation != 0f -> {
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        listener?.onHidden()
                    }
                })
            }

            else -> {
                // Do nothing
            }
        }
        animator.addUpdateListener(FloatAnimationListener(this))
        animating = true
        animator.start()
    }

    /**
     * onSlide receives each new translationY applied during a drag; onHidden follows a settle
     * animation toward a non-zero target.
     */
    interface OnSwipeListener {
        fun onSlide(translationY: Float)

        fun onHidden()
    }

}
