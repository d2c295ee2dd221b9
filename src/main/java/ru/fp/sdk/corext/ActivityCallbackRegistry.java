/*
 * Keeps, for each activity, the wrapper that replaced its window callback and decor-view
 * accessibility delegate, and undoes that replacement when the activity is detached. The
 * activity-to-wrapper map lives in a state flow of read-only maps that is replaced by
 * compare-and-set, so concurrent detach calls retry instead of losing each other's removals.
 * Detaching first removes the entry, then puts the saved delegate and callback back on the
 * wrapper's activity and, for FragmentActivity instances, passes the fragment callbacks to the
 * support fragment manager. Any failure in that work is caught and logged under the class's log
 * tag with a message that ends in the activity's local class name.
 */
package ru.fp.sdk.corext;

import kotlin.collections.CollectionsKt;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.text.Charsets;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Result2;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Unit;

public final class ActivityCallbackRegistry {
    public static final String logTag;
    public final SessionHolder dispatcher;
    public final ListenerSet storage;
    public final ActivityFilterPredicate factory;
    public final FragmentCallbacks fragmentCallbacks;
    /**
     * Maps each Activity to its SdkWindowCallback; this class only ever replaces the whole map,
     * never edits one in place.
     */
    public final MutableStateFlow activityStates;

    public ActivityCallbackRegistry(SessionHolder sessionHolder, ListenerSet listenerSet, ActivityFilterPredicate activityFilterPredicate, FragmentCallbacks fragmentCallbacks) {
        this.dispatcher = sessionHolder;
        this.storage = listenerSet;
        this.factory = activityFilterPredicate;
        this.fragmentCallbacks = fragmentCallbacks;
        // Starts empty, so detaching an activity with no entry just finds no wrapper and restores
        // nothing.
        this.activityStates = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    }

    static {
        byte[] bytes = {65, 65, 36, 99, -97, -118, 116, 25, -87, 34, -123, 105, 122, -34, 51, 15, 118, -92, -98, 62, 105,
                -98, -102, -16, 116, 93, 77, -30, 109, 121, -54, 11, 87, -17, 44, 105, -24, 50, -121, 110, -76, -99,
                100, -81, -118, 111, 105, -37, 91, 119, -77, 119, 2, 67, -8, 79, 31, 97, 103, -78, 108, 56, -84, 98,
                108, 62, 47, -13, 18, 98, -16, -65, 97, 110, 92, -120, 99, 107, 72, 97, 110, 100, 108, 101, 114};
        // Each step value is how far the read index jumps after a byte is kept; the 20 steps are
        // used in order.
        Integer[] steps = {2, 2, 4, 4, 3, 3, 4, 2, 2, 3, 2, 2, 3, 3, 3, 2, 3, 4, 2, 3};
        List list = CollectionsKt.listOf(steps);
        ArrayList arrayList = new ArrayList();
        int i5 = 0;
        int index = 0;
        // Each pass appends the byte at the current index through ByteSkipping.addAndAdvance,
        // takes the index it returns, then adds the next step while steps remain; the loop stops
        // at 85, the array length, and the kept bytes are read as UTF-8.
        while (i5 < 85) {
            i5 = ByteSkipping.addAndAdvance(bytes[i5], arrayList, i5, 1);
            if (index < list.size()) {
                i5 += ((Number) list.get(index)).intValue();
                index++;
            }
        }
        logTag = new String(CollectionsKt.toByteArray(arrayList), Charsets.UTF_8);
    }

    public final void detachFromActivity(Activity activity) {
        StringBuilder builder = new StringBuilder();
        byte[] bytes = {101, -106, 16, 35, 114, -4, 123, -111, 43, 114, 32, -10, 114, 111, 99, -14, 92, -13, 114, -88, -62,
                -7, 32, 72, 31, 56, 45, 119, -46, 53, 104, 124, -123, 43, 101, -1, -35, 110, -1, 113, -103, 32, 45, 99,
                117, 19, -94, -46, 123, 110, 72, 35, -31, 14, 115, 39, 51, -17, 114, 101, -22, -58, 116, 58, 36, 116,
                18, -97, 20, 77, 105, 103, -67, 110, 88, -32, -98, 103, 71, 45, -118, 3, 32, -104, -104, 121, -100, 119,
                79, -52, 1, 116, 105, -62, -9, 95, 110, -81, -65, 2, 100, 97, 45, 108, -32, 111, 69, -61, 24, 119, -50,
                -87, 17, 83, 32, -106, -82, -99, 55, 99, 115, -54, -114, -33, 97, -123, -17, 108, 70, -9, 108, -35, -33,
                -59, 64, 98, -101, 89, -49, 97, 97, 106, -89, 99, 6, 72, 127, 65, 107, 121, 22, -128, -117, 32, 11, -97,
                102, 2, 82, 43, -104, 111, 11, -11, -63, 114, -10, 50, 32, -120, -118, 66, 97, 27, -37, 99, -92, 15, 80,
                -109, 116, 117, -111, 64, -7, 105, 118, 105, 116, 121, 58, 32};
        Integer[] steps = {3, 4, 3, 4, 3, 4, 2, 3, 2, 3, 2, 4, 4, 4, 2, 2, 4, 2, 3, 4, 4, 4, 3, 3, 4, 3, 4, 4, 4, 2, 2, 4, 4, 2, 4, 4, 2, 4, 3, 2, 3, 2, 4, 4};
        List list = CollectionsKt.listOf(steps);
        ArrayList arrayList = new ArrayList();
        int i = 0;
        int index = 0;
        while (i < 192) {
            i = ByteSkipping.addAndAdvance(bytes[i], arrayList, i, 1);
            if (index < list.size()) {
                i += ((Number) list.get(index)).intValue();
                index++;
            }
        }
        // The message is built before the try block so that the error log below can use it; it is
        // a decoded prefix followed by the activity's local class name.
        String message = builder.append(new String(CollectionsKt.toByteArray(arrayList), Charsets.UTF_8)).append(activity.getLocalClassName()).toString();
        Object result;
        try {
            MutableStateFlow state = this.activityStates;
            Object value;
            LinkedHashMap map2;
            // Copy, remove, compare-and-set: if another thread swapped the map after getValue,
            // compareAndSet fails and the copy is rebuilt from the newer map, so no concurrent
            // change is lost.
            do {
                value = state.getValue();
                Map map = (Map) value;
                map2 = new LinkedHashMap<>(map);
                map2.remove(activity);
            } while (!state.compareAndSet(value, MapsKt.toMap(map2)));
            // The lookup uses the snapshot that the successful compareAndSet replaced, so the
            // wrapper restored is exactly the one that was just removed.
            SdkWindowCallback sdkWindowCallback = (SdkWindowCallback) ((Map) value).get(activity);
            if (sdkWindowCallback != null) {
                // Restore the window's original accessibility delegate and callback
                Activity activity2 = sdkWindowCallback.activity;
                // Restores on the activity stored in the wrapper, not on the argument; the
                // delegate goes back before the window callback.
                activity2.getWindow().getDecorView().setAccessibilityDelegate(sdkWindowCallback.delegate);
                activity2.getWindow().setCallback(sdkWindowCallback.callback);
                FragmentCallbacks callbacks = this.fragmentCallbacks;
                // Only a FragmentActivity has a support fragment manager, so other activities skip
                // this step.
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().m0(callbacks);
                }
            }
            result = Unit.INSTANCE;
        } catch (CancellationException e) {
            // Cancellation is rethrown so coroutine cancellation still propagates; every other
            // throwable becomes a Failure2 result and is only logged.
            throw e;
        } catch (Throwable e) {
            result = new Result2.Failure2(e);
        }
        Throwable error = Result2.exceptionOrNull(result);
        if (error != null) {
            // Logged only when the result holds an exception; the final false is passed as given.
            SdkLogWriter.logException(logTag, message, error, false);
        }
    }
}
