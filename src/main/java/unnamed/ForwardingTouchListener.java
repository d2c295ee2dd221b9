/*
 * Turns a press-and-drag on a host view into events forwarded to a popup list. A down event
 * schedules two timers: after the tap timeout, the parent is stopped from intercepting touches;
 * after a longer delay, forwarding is tried. Dragging more than the touch slop outside the view
 * tries forwarding at once. While forwarding, each event is moved into the list's coordinates and
 * passed on until the list rejects it or the gesture ends, and then the popup is dismissed.
 * Subclasses supply the popup and decide whether forwarding may start.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * Created lazily on the first down event and reused after that.
     */
    public DisallowInterceptRunnable disallowRunnable;
    public final View hostView;
    public final int longPressTimeout;
    public LongPressRunnable longPressRunnable;
    public final int tapTimeout;
    public final float touchSlop;
    /**
     * Pointer id taken from the down event; set to -1 on detach.
     */
    public int activePointerId;
    /**
     * Scratch buffer reused for the screen position of the host and then of the list.
     */
    public final int[] location = new int[2];
    /**
     * True while events go to the popup list; onTouch consumes every event in that state.
     */
    public boolean forwarding = false;

    public final class DisallowInterceptRunnable implements Runnable {
        public DisallowInterceptRunnable() {
        }

        @Override // java.lang.Runnable
        public final void run() {
            ForwardingTouchListener forwardingTouchListener = ForwardingTouchListener.this;
            ViewParent parent = forwardingTouchListener.hostView.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    public final class LongPressRunnable implements Runnable {
        public LongPressRunnable() {
        }

        @Override // java.lang.Runnable
        public final void run() {
            ForwardingTouchListener forwardingTouchListener = ForwardingTouchListener.this;
            // Removes the pending disallow runnable as well, because this timer takes over from
            // it.
            forwardingTouchListener.cancelPendingRunnables();
            View view = forwardingTouchListener.hostView;
            // Forwarding starts on this timer only for an enabled host that is not long-clickable,
            // and only when the subclass agrees.
            if (view.isEnabled() && !view.isLongClickable() && forwardingTouchListener.startForwarding()) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                long uptimeMillis = SystemClock.uptimeMillis();
                // A synthetic ACTION_CANCEL (action 3) makes the host drop its own press handling
                // before events go to the popup.
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                view.onTouchEvent(obtain);
                obtain.recycle();
                forwardingTouchListener.forwarding = true;
            }
        }
    }

    public ForwardingTouchListener(View view) {
        this.hostView = view;
        view.setLongClickable(true);
        // The attach listener lets detaching clear the forwarding state.
        view.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // Midway between tap and long-press timeouts; for example, 100 ms and 500 ms give (500 +
        // 100) / 2 = 300 ms.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
    }

    public final void cancelPendingRunnables() {
        LongPressRunnable longPressRunnable = this.longPressRunnable;
        View view = this.hostView;
        if (longPressRunnable != null) {
            view.removeCallbacks(longPressRunnable);
        }
        DisallowInterceptRunnable disallowInterceptRunnable = this.disallowRunnable;
        if (disallowInterceptRunnable != null) {
            view.removeCallbacks(disallowInterceptRunnable);
        }
    }

    /**
     * Returning true ends forwarding in onTouch; a subclass returning false keeps forwarding
     * alive.
     */
    public boolean dismissPopup() {
        ShowablePopup popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean forwardingNow;
        boolean keepForwarding;
        boolean wasForwarding = this.forwarding;
        View host = this.hostView;
        if (wasForwarding) {
            ShowablePopup popup = getPopup();
            keepForwarding = false;
            if (popup != null && popup.isShowing()) {
                PopupListView listView = popup.getListView();
                if (listView != null && listView.isShown()) {
                    // A history-free copy is shifted from host-local to screen coordinates and
                    // then to list-local ones. For a host at (100, 200) and a list at (80, 400) on
                    // screen, a touch at (10, 10) becomes (30, -190).
                    MotionEvent obtainNoHistory = MotionEvent.obtainNoHistory(motionEvent);
                    int[] location = this.location;
                    host.getLocationOnScreen(location);
                    obtainNoHistory.offsetLocation(location[0], location[1]);
                    listView.getLocationOnScreen(location);
                    obtainNoHistory.offsetLocation(-location[0], -location[1]);
                    boolean handled = listView.onForwardedEvent(obtainNoHistory, this.activePointerId);
                    obtainNoHistory.recycle();
                    // Action 1 is ACTION_UP and 3 is ACTION_CANCEL; either one ends forwarding.
                    int actionMasked = motionEvent.getActionMasked();
                    // forwarding goes on while the list handles the events and the gesture has not ended
                    keepForwarding = handled && actionMasked != 1 && actionMasked != 3;
                }
            }
            // dismissPopup is reached only once the list stops taking events, and its true result
            // ends forwarding.
            if (keepForwarding || !dismissPopup()) {
                forwardingNow = true;
            } else {
                forwardingNow = false;
            }
        } else {
            forwardingNow = false;
            // A disabled host never starts forwarding.
            if (host.isEnabled()) {
                int actionMasked2 = motionEvent.getActionMasked();
                // Action codes: 0 is down, 1 is up, 2 is move, 3 is cancel.
                if (actionMasked2 != 0) {
                    if (actionMasked2 != 1) {
                        if (actionMasked2 == 2) {
                            int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                            // A move that lacks the tracked pointer is ignored.
                            if (findPointerIndex >= 0) {
                                float x = motionEvent.getX(findPointerIndex);
                                float y = motionEvent.getY(findPointerIndex);
                                float slop = this.touchSlop;
                                float minBound = -slop;
                                // The bounds check is widened by touchSlop on every side: with
                                // slop 8 on a view 100 wide, x from -8 up to just below 108 counts
                                // as inside. Leaving this box cancels the timers and tries
                                // forwarding immediately.
                                if (!(x >= minBound) || !(y >= minBound) || !(x < (host.getRight() - host.getLeft()) + slop) || !(y < (host.getBottom() - host.getTop()) + slop)) {
                                    cancelPendingRunnables();
                                    host.getParent().requestDisallowInterceptTouchEvent(true);
                                    forwardingNow = startForwarding();
                                }
                            }
                        } else if (actionMasked2 == 3) {
                            cancelPendingRunnables();
                        }
                    } else {
                        cancelPendingRunnables();
                    }
                } else {
                    // Only the first pointer of the down event is tracked.
                    this.activePointerId = motionEvent.getPointerId(0);
                    if (this.disallowRunnable == null) {
                        this.disallowRunnable = new DisallowInterceptRunnable();
                    }
                    // Both timers run on the host's message queue and are cleared by up, cancel,
                    // or a drag outside the slop.
                    host.postDelayed(this.disallowRunnable, this.tapTimeout);
                    if (this.longPressRunnable == null) {
                        this.longPressRunnable = new LongPressRunnable();
                    }
                    host.postDelayed(this.longPressRunnable, this.longPressTimeout);
                }
            }
            if (forwardingNow) {
                // cancel the host view's own gesture once forwarding starts
                long uptimeMillis = SystemClock.uptimeMillis();
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                host.onTouchEvent(obtain);
                obtain.recycle();
            }
        }
        // The event counts as consumed if forwarding is on now or was on before, so the up event
        // that ends forwarding still returns true.
        this.forwarding = forwardingNow;
        if (forwardingNow || wasForwarding) {
            return true;
        }
        return false;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Detaching resets forwarding and pointer tracking and removes the disallow runnable.
        this.forwarding = false;
        this.activePointerId = -1;
        DisallowInterceptRunnable disallowInterceptRunnable = this.disallowRunnable;
        if (disallowInterceptRunnable != null) {
            this.hostView.removeCallbacks(disallowInterceptRunnable);
        }
    }

    /**
     * May return null; every caller checks for that before using it.
     */
    public abstract ShowablePopup getPopup();

    /**
     * Returns whether forwarding began; called both from the long-press timer and from drags
     * outside the slop.
     */
    public abstract boolean startForwarding();
}
