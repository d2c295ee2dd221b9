/*
 * Receives accessibility, lifecycle, visibility and start callbacks and forwards lifecycle,
 * visibility and start signals to the shared SdkStateHolder. It keeps only the accessibility
 * events that routing turns into snapshots. Context-level events are first mapped to their hosting
 * activity and then take the same path as activity events, so both kinds end up in the events
 * list. Touch and attach callbacks are accepted but do nothing.
 */
package ru.fp.sdk.corext;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import unnamed.StateCell;

public final class AccessibilityTracker implements AccessibilityCallbacks {

    public final SdkStateHolder stateHolder;

    /**
     * Filled only by onActivityAccessibilityEvent, which adds routed EventContext objects in
     * arrival order.
     */
    public final ArrayList events;

    public AccessibilityTracker(SdkStateHolder stateHolder) {
        this.stateHolder = stateHolder;
        this.events = new ArrayList();
    }

    @Override
    public final void onActivityAttached(Activity activity) {
    }

    @Override
    public final void onFragmentAttached(Activity activity, Fragment fragment) {
    }

    @Override
    public final void onConfigChanged(LifecycleState lifecycleState) {
        SdkStateHolder sdkStateHolder = this.stateHolder;
        // The lifecycle is updated for every state, before the reset check below.
        sdkStateHolder.lifecycle.updateState(null, lifecycleState);
        int ordinal = lifecycleState.ordinal();
        // Only ordinals 1, 2 and 5 reset the status; any other state only updates the lifecycle.
        if (ordinal == 1 || ordinal == 2 || ordinal == 5) {
            // Reset the status flags for these lifecycle states.
            StateCell status = sdkStateHolder.status;
            Object current;
            // Compare-and-set retry: if another thread changes status between the read and the
            // swap, the swap fails and the read repeats. The stored value is always a new
            // Flags(false), whatever was read.
            do {
                current = status.getValue();
            } while (!status.compareAndSet(current, new Flags(false)));
        }
    }

    @Override
    public final void onActivityAccessibilityEvent(Activity inputActivity, AccessibilityEvent event) {
        EventContext routed = PayloadBuilder.routeEvent(inputActivity, event);
        // Null results and routed events of any other type are dropped.
        if (routed != null && (routed.event instanceof AccessibilityEventSnapshot)) {
            this.events.add(routed);
        }
    }

    @Override
    public final void onActivityTouchEvent(Activity inputActivity, MotionEvent event) {
    }

    @Override
    public final void onContextAccessibilityEvent(Context inputContext, AccessibilityEvent event) {
        ContextEventHook.onEvent();
        // Unwrap the context until the first hosting activity is found.
        Activity activity = null;
        // Activity is itself a ContextWrapper, so the check inside the loop sees it. The walk ends
        // at the first context that is not a wrapper, leaving activity null so the event is
        // ignored.
        for (Context currentContext = inputContext; currentContext instanceof ContextWrapper; currentContext = ((ContextWrapper) currentContext).getBaseContext()) {
            if (currentContext instanceof Activity) {
                activity = (Activity) currentContext;
                break;
            }
        }
        if (activity != null) {
            onActivityAccessibilityEvent(activity, event);
        }
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        // The visibility value becomes the state holder's enabled flag unchanged.
        this.stateHolder.setEnabled(z);
    }

    @Override
    public final void onStart() {
        this.stateHolder.runAction();
    }
}
