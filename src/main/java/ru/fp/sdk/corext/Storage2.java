/*
 * Tracks Android activity lifecycle for the SDK and forwards each phase to the
 * AccessibilityCallbacks object held in holder.state. Storage2 keeps three state flows (the
 * current activity, an enabled switch and the set of live activities) and two plain counters
 * (started and startedCount) that decide when the app counts as visible. Activities enter through
 * the Application callbacks or through trackActivity for one already running. attachActivity is
 * the shared step that records the current activity, queues registry registration and hooks
 * fragment callbacks. Every callback builds its strings from byte tables by skipping filler bytes,
 * and logs failures rather than throwing them back into the platform's dispatch.
 */
package ru.fp.sdk.corext;

import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Result2;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;

/**
 * Registered as Application.ActivityLifecycleCallbacks, so the platform calls these methods for
 * every activity of the process. The counter fields below are plain fields and are not updated
 * atomically, unlike the activities flow.
 */
public final class Storage2 implements Application.ActivityLifecycleCallbacks {
    /**
     * True between the first counted start and the stop that brings startedCount to zero;
     * onActivityStarted reads it to report visibility only on the first start.
     */
    public boolean started;
    /**
     * Number of counted starts not yet matched by a stop. onActivityStopped clamps it at zero, and
     * onActivityResumed reads zero as meaning no session has been started yet.
     */
    public int startedCount;
    /**
     * Activity that trackActivity has already counted. The next onActivityStarted for an equal
     * activity is skipped once and this field is then cleared.
     */
    public Activity pendingActivity;
    /**
     * Supplies the AccessibilityCallbacks object through its state flow. That value may be null,
     * and every use here checks for null before calling it.
     */
    public final StateHolder2 holder;
    /**
     * Activity last attached while enabled is true. It starts as null and is cleared on stop only
     * when it still holds the stopping activity.
     */
    public final MutableStateFlow currentActivity;
    /**
     * Starts as TRUE. When it is false, attachActivity still registers the activity and its
     * fragments but leaves currentActivity unchanged.
     */
    public final MutableStateFlow enabled;
    /**
     * Immutable set of activities seen as started. It is replaced through compareAndSet loops, so
     * concurrent additions and removals retry rather than overwrite each other.
     */
    public final MutableStateFlow activities;
    /**
     * A single instance serves both as the fragment lifecycle callback registered on
     * FragmentActivity managers and as a constructor argument of the activity registry.
     */
    public final FragmentCallbacks fragmentCallbacks;
    /**
     * Holds the registered map, the launcher and release(). attachActivity and onActivityStopped
     * use it to add and drop per-activity registration.
     */
    public final ActivityCallbackRegistry activityStore;

    /**
     * Builds the flows and wires the helpers that receive this instance. The helpers are built
     * last, after every flow has its initial value.
     */
    public Storage2(SessionHolder sessionHolder, StateHolder2 stateHolder2) {
        this.holder = stateHolder2;
        this.currentActivity = StateFlowKt.MutableStateFlow(null);
        this.enabled = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.activities = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
        // FragmentTracker and WindowCallbackInstaller both receive this Storage2, and both are
        // combined into the one FragmentCallbacks object stored below.
        FragmentTracker fragmentTracker = new FragmentTracker(this);
        WindowCallbackInstaller windowCallbackInstaller = new WindowCallbackInstaller(this);
        FragmentCallbacks fragmentCallbacks = new FragmentCallbacks(fragmentTracker, windowCallbackInstaller);
        this.fragmentCallbacks = fragmentCallbacks;
        // The registry gets an ActivityFilterPredicate over this instance, the same sessionHolder
        // and stateHolder2, and the shared FragmentCallbacks.
        this.activityStore = new ActivityCallbackRegistry(sessionHolder, stateHolder2, new ActivityFilterPredicate(this), fragmentCallbacks);
    }

    /**
     * Shared attach step used by startSession, the not-started path of trackActivity and
     * onActivityStarted. It is static and takes the Storage2 explicitly. Calling it twice for the
     * same activity sets currentActivity again and registers fragment callbacks again, but the
     * registry launch is skipped once the activity is a key of the registered map.
     */
    public static void attachActivity(Storage2 storage, Activity activity) {
        // The flow value is cast to Boolean and unboxed. A false value leaves currentActivity as
        // it was without affecting the rest of the attach.
        if ((Boolean) storage.enabled.getValue()) {
            storage.currentActivity.setValue(activity);
        }
        ActivityCallbackRegistry registry = storage.activityStore;
        // Registration is launched only for activities not yet present as keys in the registry's
        // registered map, which avoids a duplicate ActivityRegistrationTask for an activity that
        // is already known.
        if (!((Map) registry.registered.getValue()).containsKey(activity)) {
            // The task receives the registry, the activity and null, and is handed to the
            // registry's launcher. It therefore runs however that launcher schedules it, not
            // inline before this method returns.
            registry.launcher.launch(new ActivityRegistrationTask(registry, activity, null));
        }
        FragmentCallbacks fragmentCallbacks = storage.fragmentCallbacks;
        // Only FragmentActivity exposes the support FragmentManager. Passing true to
        // registerFragmentLifecycleCallbacks also covers child fragments nested inside fragments;
        // other activity types get no fragment callbacks.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
        }
    }

    /**
     * Starts a session for one activity: it attaches the activity, logs, reports visibility true
     * and counts the start. It is called from trackActivity and from onActivityResumed when
     * startedCount is zero, and each call adds one to startedCount whether or not started was
     * already true.
     */
    public final void startSession(Activity activity) {
        attachActivity(this, activity);

        // The state value is read once here, before the logging work, and that same reference
        // receives onVisibilityChanged below.
        AccessibilityCallbacks stateValue = (AccessibilityCallbacks) this.holder.state.getValue();
        byte[] tagBytes = {65, 106, -55, 37, 49, 99, -23, 12, -55, 61, 116, -62, 64, 105, -114, -38, 22, 39, 118, 121, 52, 105, 82, -100, 116, 36, 118, 87, 119, 121, 2, -20, -74, 76, 28, -64, 105, 117, 114, 102, -40, 92, 101, -35, -71, 99, -123, -96, 121, 56, -51, 99, 49, 5, 108, 16, 103, -53, 84, 101, -36, 47, 72, 99, -76, -72, -53, 97, 32, -125, 84, 110, -49, 111, -109, 100, -63, 71, 108, -46, 70, 78, 101, -77, -98, 76, 114, 54, 113, 18};
        // Every kept byte is followed by the listed number of filler bytes
        List tagSkips = CollectionsKt.listOf(new Integer[]{4, 4, 2, 4, 2, 2, 4, 3, 2, 2, 2, 2, 2, 2, 2, 4, 2, 4, 3, 3, 2, 3, 3, 3});
        // Output list for the kept bytes. Each byte is kept once, in table order, and the bytes
        // between kept ones are dropped.
        ArrayList tagOut = new ArrayList<>();
        int tagIndex = 0;
        int tagSkip = 0;
        // The loop ends as soon as the index reaches 90 or more. A skip can move the index past
        // that bound, which ends the loop at once.
        while (tagIndex < 90) {
            // addAndAdvance gets the current byte, the output list, the current index and a step
            // of 1. Its return value becomes the new index, and the skip for this round is then
            // added on top of it.
            tagIndex = ByteSkipping.addAndAdvance(tagBytes[tagIndex], tagOut, tagIndex, 1);
            // Skips are used in list order, one per round. Once the list is used up, the index
            // moves only by what addAndAdvance returns, until the bound is reached.
            if (tagSkip < tagSkips.size()) {
                tagIndex += ((Number) tagSkips.get(tagSkip)).intValue();
                tagSkip++;
            }
        }

        // The kept bytes are turned into a byte array and decoded as UTF-8. The result is passed
        // as the first argument of logWithOptions below.
        String tag = new String(CollectionsKt.toByteArray(tagOut), Charsets.UTF_8);
        // Built by the same keep-then-skip scheme as the table above, with its own skip list and a
        // loop bound of 148.
        byte[] messageBytes = {83, -51, 7, -82, -117, 101, 21, 52, 116, 20, 108, 63, 4, 116, 48, -105, 105, 32, -104, 99, 110, -2, -45, -81, 60, 103, 22, 110, -42, 32, 122, 33, 102, 58, -24, -3, 111, 108, 35, -4, 38, 114, 18, -94, 99, -6, 101, -55, -81, -109, -119, 103, -86, -95, -15, -105, 114, 17, -53, -73, 52, 111, -90, -31, -67, 117, 14, -11, -33, 114, 110, -32, 13, -90, -23, 100, 0, -121, 32, -33, -12, -112, 115, -4, -80, 116, -11, 54, -53, 97, 13, -71, 40, 107, 116, 56, 73, 117, -68, 95, 2, 115, -78, -93, -120, -41, 32, 51, -95, 71, 116, 86, -58, 111, 61, -3, 32, 21, -80, -75, -36, 84, 21, 107, 82, -55, 45, -76, 52, 85, 69, 32, 40, 102, 105, 114, 115, 116, 32, 97, 99, 116, 105, 118, 105, 116, 121, 41};
        List messageSkips = CollectionsKt.listOf(new Integer[]{4, 2, 4, 2, 3, 4, 3, 2, 3, 4, 4, 4, 4, 4, 3, 4, 4, 2, 3, 2, 3, 4, 2, 3, 4, 3, 2, 2, 4, 2, 4});
        ArrayList messageOut = new ArrayList<>();
        int messageIndex = 0;
        int messageSkip = 0;
        while (messageIndex < 148) {
            messageIndex = ByteSkipping.addAndAdvance(messageBytes[messageIndex], messageOut, messageIndex, 1);
            if (messageSkip < messageSkips.size()) {
                messageIndex += ((Number) messageSkips.get(messageSkip)).intValue();
                messageSkip++;
            }
        }

        // The entry is written after attachActivity and before visibility is reported, so it comes
        // before anything onVisibilityChanged does.
        SdkLogWriter.logWithOptions(tag, 12, new String(CollectionsKt.toByteArray(messageOut), Charsets.UTF_8), null);
        // A null state value skips only the visibility notice. The started flag and the counter
        // below are still updated.
        if (stateValue != null) {
            stateValue.onVisibilityChanged(true);
        }

        this.started = true;
        // Paired with the decrement in onActivityStopped. For example, a trackActivity call with
        // started true followed by a resume of a second activity while the count is 0 can take the
        // count to 2.
        ++this.startedCount;
    }

    /**
     * Handles an activity that already exists when tracking begins. If the caller passes started
     * as true, the activity is treated as already started and gets a full session: the set entry,
     * startSession, then CREATED and RESUMED. Otherwise it is only attached. The parameter started
     * hides the field of the same name inside this method.
     */
    public final void trackActivity(final Activity activity, final boolean started) {
        // The state flow itself is kept, not its value, so each later notice reads whatever value
        // is current at that moment.
        MutableStateFlow state = this.holder.state;
        // Tag and message are built before the try block so the catch path can log with them.
        // Every lifecycle callback below builds the same pair the same way.
        byte[] tagBytes = {65, 26, -106, 15, 67, 99, -79, -37, 116, -64, -90, 105, -126, -106, 118, 20, -45, -48, 56, 105, -30, -79, -124, 116, -63, -48, 121, 113, 1, 76, -67, 58, 118, 81, 105, 80, -124, 31, 102, -82, 65, -44, 101, 6, -94, 99, -121, -79, 126, 121, -98, -127, 99, 39, -121, -97, -75, 108, 116, 92, -116, -117, 101, 119, 120, 39, 72, -55, 20, 97, -110, 112, 110, 75, 83, 36, 32, 100, 43, -76, 11, -24, 108, -98, 56, -82, -4, 101, -90, 28, 0, 114, -96, -42, 33, 0};
        List tagSkips = CollectionsKt.listOf(new Integer[]{4, 2, 2, 2, 4, 3, 2, 2, 4, 3, 3, 2, 3, 2, 4, 4, 3, 2, 2, 4, 4, 4, 3, 4});
        ArrayList tagOut = new ArrayList<>();
        int tagIndex = 0;
        int tagSkip = 0;
        // Same keep-then-skip loop as in startSession, bounded by 96 for the tag and by 137 for
        // the message.
        while (tagIndex < 96) {
            tagIndex = ByteSkipping.addAndAdvance(tagBytes[tagIndex], tagOut, tagIndex, 1);
            if (tagSkip < tagSkips.size()) {
                tagIndex += ((Number) tagSkips.get(tagSkip)).intValue();
                tagSkip++;
            }
        }
        String tag = new String(CollectionsKt.toByteArray(tagOut), Charsets.UTF_8);

        byte[] messageBytes = {69, 50, -14, -20, 114, -3, 43, 1, 114, 15, 45, -84, 8, 111, 89, -13, 114, 124, -38, 32, 114, -64, 91, 30, 105, -17, 7, 110, 12, -62, -68, 32, -4, 16, -61, 97, 3, -106, 119, 99, -27, 31, -22, 116, 91, 23, -100, 105, -25, 116, 118, -66, 10, 105, 34, 76, 116, -79, -73, 25, 49, 121, -112, 111, -47, 44, 32, -61, 70, -112, 108, -10, 27, 105, -66, -101, -110, 127, 102, 23, 67, 101, 12, 33, 49, 99, -120, -41, -96, 121, -79, 22, 99, 0, -96, 87, 108, 34, -95, 101, 74, 11, -73, 32, -111, 76, 56, -93, 99, -87, 72, 97, 50, -51, -4, 108, -11, 77, 108, -4, 9, 59, 98, -41, -45, 49, 97, -23, -13, -9, 99, -103, -114, 55, 107, -54, -6};
        List messageSkips = CollectionsKt.listOf(new Integer[]{3, 3, 4, 2, 2, 4, 2, 3, 3, 3, 3, 3, 2, 2, 2, 4, 4, 3, 2, 4, 2, 3, 3, 2, 3, 2, 3, 4, 2, 3, 2, 3, 3, 3, 3, 2});
        ArrayList messageOut = new ArrayList<>();
        int messageSkip = 0;
        int messageIndex = 0;
        while (messageIndex < 137) {
            messageIndex = ByteSkipping.addAndAdvance(messageBytes[messageIndex], messageOut, messageIndex, 1);
            if (messageSkip < messageSkips.size()) {
                messageIndex += ((Number) messageSkips.get(messageSkip)).intValue();
                messageSkip++;
            }
        }
        // The message is only used if the try block fails. It is still built on every call.
        String message = new String(CollectionsKt.toByteArray(messageOut), Charsets.UTF_8);

        Object result;
        try {
            // Refers to the parameter, not the field.
            if (started) {
                // Set before startSession so that a later onActivityStarted for the same activity
                // is skipped instead of counting it a second time. Example: trackActivity(A, true)
                // leaves the count at 1; the platform's onActivityStarted(A) then clears
                // pendingActivity and returns without adding another count.
                this.pendingActivity = activity;
                MutableStateFlow activitiesSetState = this.activities;
                Object currentActivities;
                // Retries until no other writer has replaced the set between the read and the
                // swap. plusElement returns a new set, and adding an activity that is already
                // present leaves the contents unchanged.
                while (!activitiesSetState.compareAndSet(currentActivities = activitiesSetState.getValue(), SetsKt.plusElement((Set) currentActivities, activity))) {}

                // Attaches the activity, sets started and adds one to startedCount.
                this.startSession(activity);

                // CREATED is reported before RESUMED, so the callbacks see both phases in
                // lifecycle order even though the platform events may have happened before
                // tracking began.
                AccessibilityCallbacks stateValue = (AccessibilityCallbacks) state.getValue();
                if (stateValue != null) {
                    stateValue.onConfigChanged(LifecycleState.CREATED);
                }

                AccessibilityCallbacks stateValue2 = (AccessibilityCallbacks) state.getValue();
                if (stateValue2 != null) {
                    stateValue2.onConfigChanged(LifecycleState.RESUMED);
                    // This path leaves the method from inside try, so the result check below is
                    // not reached. Only a thrown exception gets logged.
                    return;
                }
                return;
            }
            // When the activity is not yet started, it is only attached. Counting and visibility
            // are left to the later onActivityStarted.
            attachActivity(this, activity);
            result = Unit.INSTANCE;
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable e) {
            result = new Result2.Failure2(e);
        }

        // When exceptionOrNull returns a throwable, it is logged with the tag and message built at
        // the top. The success value Unit leads to no log.
        Throwable error = Result2.exceptionOrNull(result);
        if (error != null) {
            SdkLogWriter.logException(tag, message, error, false);
        }
    }

    /**
     * Only forwards CREATED to the current callbacks value. It changes no counter, set or current
     * activity.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        byte[] tagBytes = {65, 26, -106, 15, 67, 99, -79, -37, 116, -64, -90, 105, -126, -106, 118, 20, -45, -48, 56, 105, -30, -79, -124, 116, -63, -48, 121, 113, 1, 76, -67, 58, 118, 81, 105, 80, -124, 31, 102, -82, 65, -44, 101, 6, -94, 99, -121, -79, 126, 121, -98, -127, 99, 39, -121, -97, -75, 108, 116, 92, -116, -117, 101, 119, 120, 39, 72, -55, 20, 97, -110, 112, 110, 75, 83, 36, 32, 100, 43, -76, 11, -24, 108, -98, 56, -82, -4, 101, -90, 28, 0, 114, -96, -42, 33, 0};
        List tagSkips = CollectionsKt.listOf(new Integer[]{4, 2, 2, 2, 4, 3, 2, 2, 4, 3, 3, 2, 3, 2, 4, 4, 3, 2, 2, 4, 4, 4, 3, 4});
        ArrayList tagOut = new ArrayList<>();
        int tagIndex = 0;
        int tagSkip = 0;
        while (tagIndex < 96) {
            tagIndex = ByteSkipping.addAndAdvance(tagBytes[tagIndex], tagOut, tagIndex, 1);
            if (tagSkip < tagSkips.size()) {
                tagIndex += ((Number) tagSkips.get(tagSkip)).intValue();
                tagSkip++;
            }
        }
        String tag = new String(CollectionsKt.toByteArray(tagOut), Charsets.UTF_8);

        byte[] messageBytes = {69, 50, -14, -20, 114, -3, 43, 1, 114, 15, 45, -84, 8, 111, 89, -13, 114, 124, -38, 32, 114, -64, 91, 30, 105, -17, 7, 110, 12, -62, -68, 32, -4, 16, -61, 97, 3, -106, 119, 99, -27, 31, -22, 116, 91, 23, -100, 105, -25, 116, 118, -66, 10, 105, 34, 76, 116, -79, -73, 25, 49, 121, -112, 111, -47, 44, 32, -61, 70, -112, 108, -10, 27, 105, -66, -101, -110, 127, 102, 23, 67, 101, 12, 33, 49, 99, -120, -41, -96, 121, -79, 22, 99, 0, -96, 87, 108, 34, -95, 101, 74, 11, -73, 32, -111, 76, 56, -93, 99, -87, 72, 97, 50, -51, -4, 108, -11, 77, 108, -4, 9, 59, 98, -41, -45, 49, 97, -23, -13, -9, 99, -103, -114, 55, 107, -54, -6};
        List messageSkips = CollectionsKt.listOf(new Integer[]{3, 3, 4, 2, 2, 4, 2, 3, 3, 3, 3, 3, 2, 2, 2, 4, 4, 3, 2, 4, 2, 3, 3, 2, 3, 2, 3, 4, 2, 3, 2, 3, 3, 3, 3, 2});
        ArrayList messageOut = new ArrayList<>();
        int messageSkip = 0;
        int messageIndex = 0;
        while (messageIndex < 137) {
            messageIndex = ByteSkipping.addAndAdvance(messageBytes[messageIndex], messageOut, messageIndex, 1);
            if (messageSkip < messageSkips.size()) {
                messageIndex += ((Number) messageSkips.get(messageSkip)).intValue();
                messageSkip++;
            }
        }
        String message = new String(CollectionsKt.toByteArray(messageOut), Charsets.UTF_8);

        Object result;
        try {
            // The value is read at call time, so a callbacks object installed after this listener
            // was registered still gets later events.
            AccessibilityCallbacks stateValue = (AccessibilityCallbacks) this.holder.state.getValue();
            if (stateValue != null) {
                stateValue.onConfigChanged(LifecycleState.CREATED);
            }
            result = Unit.INSTANCE;
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable e) {
            result = new Result2.Failure2(e);
        }

        Throwable error = Result2.exceptionOrNull(result);
        if (error != null) {
            SdkLogWriter.logException(tag, message, error, false);
        }
    }

    /**
     * Counts a platform start. It logs the activity, adds it to the set, attaches it, reports
     * visibility on the first start and adds one to startedCount. The one exception is the
     * activity held in pendingActivity, which returns right after the set update.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        byte[] tagBytes = {65, 26, -106, 15, 67, 99, -79, -37, 116, -64, -90, 105, -126, -106, 118, 20, -45, -48, 56, 105, -30, -79, -124, 116, -63, -48, 121, 113, 1, 76, -67, 58, 118, 81, 105, 80, -124, 31, 102, -82, 65, -44, 101, 6, -94, 99, -121, -79, 126, 121, -98, -127, 99, 39, -121, -97, -75, 108, 116, 92, -116, -117, 101, 119, 120, 39, 72, -55, 20, 97, -110, 112, 110, 75, 83, 36, 32, 100, 43, -76, 11, -24, 108, -98, 56, -82, -4, 101, -90, 28, 0, 114, -96, -42, 33, 0};
        List tagSkips = CollectionsKt.listOf(new Integer[]{4, 2, 2, 2, 4, 3, 2, 2, 4, 3, 3, 2, 3, 2, 4, 4, 3, 2, 2, 4, 4, 4, 3, 4});
        ArrayList tagOut = new ArrayList<>();
        int tagIndex = 0;
        int tagSkip = 0;
        while (tagIndex < 96) {
            tagIndex = ByteSkipping.addAndAdvance(tagBytes[tagIndex], tagOut, tagIndex, 1);
            if (tagSkip < tagSkips.size()) {
                tagIndex += ((Number) tagSkips.get(tagSkip)).intValue();
                tagSkip++;
            }
        }
        String tag = new String(CollectionsKt.toByteArray(tagOut), Charsets.UTF_8);

        byte[] messageBytes = {69, 50, -14, -20, 114, -3, 43, 1, 114, 15, 45, -84, 8, 111, 89, -13, 114, 124, -38, 32, 114, -64, 91, 30, 105, -17, 7, 110, 12, -62, -68, 32, -4, 16, -61, 97, 3, -106, 119, 99, -27, 31, -22, 116, 91, 23, -100, 105, -25, 116, 118, -66, 10, 105, 34, 76, 116, -79, -73, 25, 49, 121, -112, 111, -47, 44, 32, -61, 70, -112, 108, -10, 27, 105, -66, -101, -110, 127, 102, 23, 67, 101, 12, 33, 49, 99, -120, -41, -96, 121, -79, 22, 99, 0, -96, 87, 108, 34, -95, 101, 74, 11, -73, 32, -111, 76, 56, -93, 99, -87, 72, 97, 50, -51, -4, 108, -11, 77, 108, -4, 9, 59, 98, -41, -45, 49, 97, -23, -13, -9, 99, -103, -114, 55, 107, -54, -6};
        List messageSkips = CollectionsKt.listOf(new Integer[]{3, 3, 4, 2, 2, 4, 2, 3, 3, 3, 3, 3, 2, 2, 2, 4, 4, 3, 2, 4, 2, 3, 3, 2, 3, 2, 3, 4, 2, 3, 2, 3, 3, 3, 3, 2});
        ArrayList messageOut = new ArrayList<>();
        int messageIndex = 0;
        int messageSkip = 0;
        while (messageIndex < 137) {
            messageIndex = ByteSkipping.addAndAdvance(messageBytes[messageIndex], messageOut, messageIndex, 1);
            if (messageSkip < messageSkips.size()) {
                messageIndex += ((Number) messageSkips.get(messageSkip)).intValue();
                messageSkip++;
            }
        }
        String message = new String(CollectionsKt.toByteArray(messageOut), Charsets.UTF_8);

        Object result;
        try {
            // A second tag and text, built with inline loops, are used for a per-activity log line
            // that differs from the error log.
            byte[] flaggedTagBytes = {65, -104, 37, 109, 99, -91, -54, 87, 78, 116, 64, -97, 11, 105, -9, -34, -14, -77, 118, 34, 18, 105, -45, -48, 116, 91, -22, 0, 101, 121, -110, -105, 48, 98, 76, 10, -47, 105, -42, 12, 102, -44, 83, 101, 60, -50, 126, 99, -51, 114, -47, 121, -11, 10, 99, 79, -25, 64, 126, 108, -46, 127, 118, -55, 101, 92, 95, 72, 115, 8, 97, -90, 61, 31, 10, 110, 106, -125, 100, 44, -72, -40, 108, 105, -115, 95, 101, 105, -66, -93, 114, -108, -14, -14, 63};
            List flaggedTagSkips = CollectionsKt.listOf(new Integer[]{3, 4, 3, 4, 2, 2, 4, 4, 2, 2, 2, 3, 3, 2, 4, 4, 2, 2, 4, 2, 3, 3, 3, 4});
            ArrayList flaggedTagOut = new ArrayList<>();
            int flaggedTagIndex = 0;
            int flaggedTagSkip = 0;
            // Inline form of the keep-then-skip loop, bounded by 95.
            while (flaggedTagIndex < 95) {
                // The byte at the index is kept and the index then moves past it. For example,
                // with a skip of 2 after index 0, the index goes to 1 and then to 3, so byte 1 is
                // dropped and byte 3 is kept next.
                flaggedTagOut.add(Byte.valueOf(flaggedTagBytes[flaggedTagIndex]));
                flaggedTagIndex++;
                // Once the skip list is used up, each round adds only one, so all remaining bytes
                // up to the bound are kept one after another.
                if (flaggedTagSkip < flaggedTagSkips.size()) {
                    flaggedTagIndex += ((Number) flaggedTagSkips.get(flaggedTagSkip)).intValue();
                    flaggedTagSkip++;
                }
            }
            String flaggedTag = new String(CollectionsKt.toByteArray(flaggedTagOut), Charsets.UTF_8);
            // The decoded text becomes a prefix, and the activity's local class name is appended
            // to it to make the logged line.
            StringBuilder builder = new StringBuilder();
            byte[] flaggedTextBytes = {65, 31, 120, -31, -80, 112, 102, 83, -43, 112, -65, 70, -73, 65, 108, 83, -83, 105, 106, 75, 99, 106, 3, -78, -102, 97, -127, -23, -31, -108, 116, -81, 41, -112, -80, 105, 121, -94, 111, 56, 100, -108, -38, 110, -81, 3, 32, 82, -30, 97, -22, -101, 99, 47, 55, 68, 116, 122, -40, 105, -126, 5, -68, 118, -121, 78, 105, 89, -34, 116, -17, 73, 36, 99, 121, 119, 34, 120, 32, -76, 87, -44, 115, 77, 62, -50, -92, 116, -49, 123, -58, 97, -69, -105, -115, 57, 114, 77, 85, -63, 116, -128, 102, 101, -4, 34, -18, -76, 100, -36, 50, -110, 58, -67, -21, 32, -93, -34};
            List flaggedTextSkips = CollectionsKt.listOf(new Integer[]{4, 3, 4, 2, 2, 4, 4, 4, 2, 4, 2, 2, 2, 3, 2, 3, 2, 2, 4, 3, 3, 4, 3, 4, 3, 2, 4, 3, 2, 2});
            ArrayList flaggedTextOut = new ArrayList<>();
            int flaggedTextIndex = 0;
            int flaggedTextSkip = 0;
            while (flaggedTextIndex < 118) {
                flaggedTextOut.add(Byte.valueOf(flaggedTextBytes[flaggedTextIndex]));
                flaggedTextIndex++;
                if (flaggedTextSkip < flaggedTextSkips.size()) {
                    flaggedTextIndex += ((Number) flaggedTextSkips.get(flaggedTextSkip)).intValue();
                    flaggedTextSkip++;
                }
            }
            // logFlagged receives the tag, the text followed by the class name, and false.
            SdkLogWriter.logFlagged(flaggedTag, builder.append(new String(CollectionsKt.toByteArray(flaggedTextOut), Charsets.UTF_8))
                    .append(activity.getLocalClassName()).toString(), false);

            // The activity is added before the pendingActivity check, so an activity that
            // trackActivity already counted is still present in the set. Adding it again has no
            // effect.
            MutableStateFlow activitiesSetState = this.activities;
            Object currentActivities;
            while (!activitiesSetState.compareAndSet(currentActivities = activitiesSetState.getValue(), SetsKt.plusElement((Set) currentActivities, activity))) {}

            // The activity already handled by trackActivity is skipped once
            if (activity.equals(this.pendingActivity)) {
                this.pendingActivity = null;
                return;
            }

            // Runs for each counted start, so currentActivity follows the most recently started
            // activity while enabled is true.
            attachActivity(this, activity);
            // Visibility is reported only on the change from not started to started. Later starts
            // while another activity is still counted only raise the counter.
            if (!this.started) {
                this.started = true;
                // The value is read before the session log is built and is reused for the
                // visibility notice.
                AccessibilityCallbacks stateValue = (AccessibilityCallbacks) this.holder.state.getValue();
                // Inline keep-then-skip loops again, bounded by 88 for the tag and 175 for the
                // message, feeding logWithOptions below.
                byte[] sessionTagBytes = {65, -103, -3, 99, 38, 54, 116, 0, -11, 105, 51, -48, 118, 29, 20, 44, 105, -116, 21, 116, -2, -68, 118, 121, 15, -97, 127, 76, -39, 40, 105, 58, 54, 23, 10, 102, -45, 94, -108, -118, 101, -115, -11, 10, 78, 99, -98, 27, 8, -110, 121, -100, -116, 99, -33, -42, 108, 22, 8, -50, 101, -87, -44, -12, 72, -59, -127, 97, 33, 64, -36, 110, 97, -1, 100, -49, 94, 108, -91, -64, 101, 63, 94, -117, -112, 114, 49, 76};
                List sessionTagSkips = CollectionsKt.listOf(new Integer[]{2, 2, 2, 2, 3, 2, 3, 3, 2, 4, 4, 4, 4, 2, 2, 3, 3, 2, 3, 2, 2, 2, 4, 2});
                ArrayList sessionTagOut = new ArrayList<>();
                int sessionTagIndex = 0;
                int sessionTagSkip = 0;
                while (sessionTagIndex < 88) {
                    sessionTagOut.add(Byte.valueOf(sessionTagBytes[sessionTagIndex]));
                    sessionTagIndex++;
                    if (sessionTagSkip < sessionTagSkips.size()) {
                        sessionTagIndex += ((Number) sessionTagSkips.get(sessionTagSkip)).intValue();
                        sessionTagSkip++;
                    }
                }
                String sessionTag = new String(CollectionsKt.toByteArray(sessionTagOut), Charsets.UTF_8);
                byte[] sessionMessageBytes = {83, 25, -87, 101, 67, -35, 116, -48, 54, 62, 120, 116, -95, 8, 105, -110, 101, 110, -70, 33, -27, 103, -113, -104, -101, -122, 32, -107, -62, 102, 6, 63, -99, 111, -82, 51, 114, -63, 89, -66, 36, 101, -49, 122, 103, 40, 116, 114, -35, 113, 125, 111, 98, 76, -71, 117, 20, -6, 95, 110, -127, 58, 41, 100, -56, -55, 32, 111, -50, 87, 114, 115, -97, -60, 116, -104, -57, -24, -35, 97, -101, 59, 116, -78, -65, 117, -45, -31, -117, 120, 115, 118, -24, 26, -91, 32, 65, 28, 51, 116, -74, 3, -60, 111, 93, 121, -124, 65, 32, 15, 54, 84, -121, 88, 27, -100, 82, 107, -111, 88, 11, 85, 115, -103, 69, 93, 35, 57, 32, -32, -70, -111, -25, 40, 93, 31, 97, 32, 72, -58, -81, 99, 6, -59, 74, 75, 116, 64, 111, 105, 64, -114, 24, 99, 118, 127, 75, -11, -16, 105, -62, 31, 83, 10, 116, 121, 32, 115, 116, 97, 114, 116, 101, 100, 41};
                List sessionMessageSkips = CollectionsKt.listOf(new Integer[]{2, 2, 4, 2, 2, 3, 4, 2, 3, 2, 4, 2, 2, 3, 3, 3, 3, 2, 4, 2, 4, 2, 2, 4, 4, 3, 3, 4, 2, 4, 4, 2, 3, 4, 2, 4, 4, 2, 4, 4, 4});
                ArrayList sessionMessageOut = new ArrayList<>();
                int sessionMessageSkip = 0;
                int sessionMessageIndex = 0;
                while (sessionMessageIndex < 175) {
                    sessionMessageOut.add(Byte.valueOf(sessionMessageBytes[sessionMessageIndex]));
                    sessionMessageIndex++;
                    if (sessionMessageSkip < sessionMessageSkips.size()) {
                        sessionMessageIndex += ((Number) sessionMessageSkips.get(sessionMessageSkip)).intValue();
                        sessionMessageSkip++;
                    }
                }
                // The log is written before onVisibilityChanged(true), the same order used in
                // startSession.
                SdkLogWriter.logWithOptions(sessionTag, 12, new String(CollectionsKt.toByteArray(sessionMessageOut), Charsets.UTF_8), null);
                if (stateValue != null) {
                    stateValue.onVisibilityChanged(true);
                }
            }
            // Counted on every path that passes the pendingActivity check, including the first
            // start.
            this.startedCount++;
            result = Unit.INSTANCE;
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable e) {
            result = new Result2.Failure2(e);
        }

        Throwable error = Result2.exceptionOrNull(result);
        if (error != null) {
            SdkLogWriter.logException(tag, message, error, false);
        }
    }

    /**
     * Forwards RESUMED and the activity itself to the callbacks. If no start has been counted yet
     * (startedCount 0), it also opens a session here, which covers an activity that resumes
     * without a counted start reaching this listener.
     */
    @Override
    public final void onActivityResumed(final Activity activity) {
        byte[] tagBytes = {65, 26, -106, 15, 67, 99, -79, -37, 116, -64, -90, 105, -126, -106, 118, 20, -45, -48, 56, 105, -30, -79, -124, 116, -63, -48, 121, 113, 1, 76, -67, 58, 118, 81, 105, 80, -124, 31, 102, -82, 65, -44, 101, 6, -94, 99, -121, -79, 126, 121, -98, -127, 99, 39, -121, -97, -75, 108, 116, 92, -116, -117, 101, 119, 120, 39, 72, -55, 20, 97, -110, 112, 110, 75, 83, 36, 32, 100, 43, -76, 11, -24, 108, -98, 56, -82, -4, 101, -90, 28, 0, 114, -96, -42, 33, 0};
        List tagSkips = CollectionsKt.listOf(new Integer[]{4, 2, 2, 2, 4, 3, 2, 2, 4, 3, 3, 2, 3, 2, 4, 4, 3, 2, 2, 4, 4, 4, 3, 4});
        ArrayList tagOut = new ArrayList<>();
        int tagIndex = 0;
        int tagSkip = 0;
        while (tagIndex < 96) {
            tagIndex = ByteSkipping.addAndAdvance(tagBytes[tagIndex], tagOut, tagIndex, 1);
            if (tagSkip < tagSkips.size()) {
                tagIndex += ((Number) tagSkips.get(tagSkip)).intValue();
                tagSkip++;
            }
        }
        String tag = new String(CollectionsKt.toByteArray(tagOut), Charsets.UTF_8);

        byte[] messageBytes = {69, 50, -14, -20, 114, -3, 43, 1, 114, 15, 45, -84, 8, 111, 89, -13, 114, 124, -38, 32, 114, -64, 91, 30, 105, -17, 7, 110, 12, -62, -68, 32, -4, 16, -61, 97, 3, -106, 119, 99, -27, 31, -22, 116, 91, 23, -100, 105, -25, 116, 118, -66, 10, 105, 34, 76, 116, -79, -73, 25, 49, 121, -112, 111, -47, 44, 32, -61, 70, -112, 108, -10, 27, 105, -66, -101, -110, 127, 102, 23, 67, 101, 12, 33, 49, 99, -120, -41, -96, 121, -79, 22, 99, 0, -96, 87, 108, 34, -95, 101, 74, 11, -73, 32, -111, 76, 56, -93, 99, -87, 72, 97, 50, -51, -4, 108, -11, 77, 108, -4, 9, 59, 98, -41, -45, 49, 97, -23, -13, -9, 99, -103, -114, 55, 107, -54, -6};
        List messageSkips = CollectionsKt.listOf(new Integer[]{3, 3, 4, 2, 2, 4, 2, 3, 3, 3, 3, 3, 2, 2, 2, 4, 4, 3, 2, 4, 2, 3, 3, 2, 3, 2, 3, 4, 2, 3, 2, 3, 3, 3, 3, 2});
        ArrayList messageOut = new ArrayList<>();
        int messageIndex = 0;
        int messageSkip = 0;
        while (messageIndex < 137) {
            messageIndex = ByteSkipping.addAndAdvance(messageBytes[messageIndex], messageOut, messageIndex, 1);
            if (messageSkip < messageSkips.size()) {
                messageIndex += ((Number) messageSkips.get(messageSkip)).intValue();
                messageSkip++;
            }
        }
        String message = new String(CollectionsKt.toByteArray(messageOut), Charsets.UTF_8);

        Object result;
        try {
            // Same logging pattern as in onActivityStarted, with its own tables and bounds of 97
            // and 109.
            byte[] flaggedTagBytes = {65, 114, -51, -89, 25, 99, 56, -17, 27, -49, 116, -101, 20, 120, 75, 105, -109, -97, 118, -107, -119, -117, -24, 105, -4, 100, 116, -126, 78, -65, -107, 121, -36, 90, -62, 97, 76, 2, 53, 105, 78, -63, -67, 102, -54, 123, 15, 101, 86, -26, 65, 89, 99, -24, -16, 121, -77, 68, 62, 99, -111, -10, -29, 108, 110, 76, 101, 27, 32, 36, -99, 72, 105, 63, 102, -72, 97, -122, -11, -3, -50, 110, 74, 49, 100, -9, -26, -73, 108, 59, 14, 101, -93, 11, 114, -51, -23};
            List flaggedTagSkips = CollectionsKt.listOf(new Integer[]{4, 4, 4, 2, 4, 2, 4, 4, 2, 3, 3, 4, 2, 3, 3, 2, 4, 4, 4, 2, 3, 2, 2, 2});
            ArrayList flaggedTagOut = new ArrayList<>();
            int flaggedTagIndex = 0;
            int flaggedTagSkip = 0;
            while (flaggedTagIndex < 97) {
                flaggedTagOut.add(Byte.valueOf(flaggedTagBytes[flaggedTagIndex]));
                flaggedTagIndex++;
                if (flaggedTagSkip < flaggedTagSkips.size()) {
                    flaggedTagIndex += ((Number) flaggedTagSkips.get(flaggedTagSkip)).intValue();
                    flaggedTagSkip++;
                }
            }
            String flaggedTag = new String(CollectionsKt.toByteArray(flaggedTagOut), Charsets.UTF_8);
            StringBuilder builder = new StringBuilder();
            byte[] flaggedTextBytes = {65, -61, 89, -34, 11, 112, -106, -107, 112, 120, 40, -84, -4, 108, 86, -13, 6, 74, 105, -20, -13, 79, -21, 99, -29, 38, -89, 97, -28, 89, 116, 123, 106, 105, 61, -33, 10, -5, 111, -56, -60, 110, 16, 80, -31, 32, -91, -6, -3, 97, 57, 32, 84, -88, 99, 123, 53, -9, 62, 116, -1, 114, 63, 105, -44, -103, 102, 118, 13, -73, -35, 54, 105, -113, 64, 72, 5, 116, -69, 79, 121, -105, 64, -61, 32, 66, 42, 119, 114, -123, -98, -109, -62, 101, 40, 33, 93, 115, -24, 8, 117, -8, -96, 60, 109, 101, 100, 58, 32};
            List flaggedTextSkips = CollectionsKt.listOf(new Integer[]{4, 2, 4, 4, 4, 3, 2, 2, 4, 2, 3, 3, 4, 4, 3, 3, 4, 4, 2, 3, 3, 4, 3, 2, 3});
            ArrayList flaggedTextOut = new ArrayList<>();
            int flaggedTextSkip = 0;
            int flaggedTextIndex = 0;
            while (flaggedTextIndex < 109) {
                flaggedTextOut.add(Byte.valueOf(flaggedTextBytes[flaggedTextIndex]));
                flaggedTextIndex++;
                if (flaggedTextSkip < flaggedTextSkips.size()) {
                    flaggedTextIndex += ((Number) flaggedTextSkips.get(flaggedTextSkip)).intValue();
                    flaggedTextSkip++;
                }
            }
            SdkLogWriter.logFlagged(flaggedTag, builder.append(new String(CollectionsKt.toByteArray(flaggedTextOut), Charsets.UTF_8))
                    .append(activity.getLocalClassName()).toString(), false);

            // RESUMED is sent before onActivityAttached, so the callbacks learn of the phase
            // before they receive the activity.
            AccessibilityCallbacks stateValue = (AccessibilityCallbacks) this.holder.state.getValue();
            if (stateValue != null) {
                stateValue.onConfigChanged(LifecycleState.RESUMED);
                stateValue.onActivityAttached(activity);
            }

            // Zero is the only value that triggers a session here. Example: if the start of
            // activity A was skipped as pendingActivity after trackActivity had counted it, the
            // count is already 1 and this block does nothing.
            if (this.startedCount == 0) {
                MutableStateFlow activitiesSetState = this.activities;
                Object currentActivities;
                // The set entry is added before startSession, matching the order used in
                // trackActivity.
                while (!activitiesSetState.compareAndSet(currentActivities = activitiesSetState.getValue(), SetsKt.plusElement((Set) currentActivities, activity))) {}
                // Adds one to startedCount, sets started and reports visibility true. No CREATED
                // notice is sent on this path, unlike in trackActivity.
                startSession(activity);
            }
            result = Unit.INSTANCE;
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable e) {
            result = new Result2.Failure2(e);
        }

        Throwable error = Result2.exceptionOrNull(result);
        if (error != null) {
            SdkLogWriter.logException(tag, message, error, false);
        }
    }

    /**
     * Logs the activity and forwards PAUSED. Pausing changes no counter, set or current activity.
     */
    @Override
    public final void onActivityPaused(final Activity activity) {
        byte[] tagBytes = {65, 26, -106, 15, 67, 99, -79, -37, 116, -64, -90, 105, -126, -106, 118, 20, -45, -48, 56, 105, -30, -79, -124, 116, -63, -48, 121, 113, 1, 76, -67, 58, 118, 81, 105, 80, -124, 31, 102, -82, 65, -44, 101, 6, -94, 99, -121, -79, 126, 121, -98, -127, 99, 39, -121, -97, -75, 108, 116, 92, -116, -117, 101, 119, 120, 39, 72, -55, 20, 97, -110, 112, 110, 75, 83, 36, 32, 100, 43, -76, 11, -24, 108, -98, 56, -82, -4, 101, -90, 28, 0, 114, -96, -42, 33, 0};
        List tagSkips = CollectionsKt.listOf(new Integer[]{4, 2, 2, 2, 4, 3, 2, 2, 4, 3, 3, 2, 3, 2, 4, 4, 3, 2, 2, 4, 4, 4, 3, 4});
        ArrayList tagOut = new ArrayList<>();
        int tagIndex = 0;
        int tagSkip = 0;
        while (tagIndex < 96) {
            tagIndex = ByteSkipping.addAndAdvance(tagBytes[tagIndex], tagOut, tagIndex, 1);
            if (tagSkip < tagSkips.size()) {
                tagIndex += ((Number) tagSkips.get(tagSkip)).intValue();
                tagSkip++;
            }
        }
        String tag = new String(CollectionsKt.toByteArray(tagOut), Charsets.UTF_8);

        byte[] messageBytes = {69, 50, -14, -20, 114, -3, 43, 1, 114, 15, 45, -84, 8, 111, 89, -13, 114, 124, -38, 32, 114, -64, 91, 30, 105, -17, 7, 110, 12, -62, -68, 32, -4, 16, -61, 97, 3, -106, 119, 99, -27, 31, -22, 116, 91, 23, -100, 105, -25, 116, 118, -66, 10, 105, 34, 76, 116, -79, -73, 25, 49, 121, -112, 111, -47, 44, 32, -61, 70, -112, 108, -10, 27, 105, -66, -101, -110, 127, 102, 23, 67, 101, 12, 33, 49, 99, -120, -41, -96, 121, -79, 22, 99, 0, -96, 87, 108, 34, -95, 101, 74, 11, -73, 32, -111, 76, 56, -93, 99, -87, 72, 97, 50, -51, -4, 108, -11, 77, 108, -4, 9, 59, 98, -41, -45, 49, 97, -23, -13, -9, 99, -103, -114, 55, 107, -54, -6};
        List messageSkips = CollectionsKt.listOf(new Integer[]{3, 3, 4, 2, 2, 4, 2, 3, 3, 3, 3, 3, 2, 2, 2, 4, 4, 3, 2, 4, 2, 3, 3, 2, 3, 2, 3, 4, 2, 3, 2, 3, 3, 3, 3, 2});
        ArrayList messageOut = new ArrayList<>();
        int messageIndex = 0;
        int messageSkip = 0;
        while (messageIndex < 137) {
            messageIndex = ByteSkipping.addAndAdvance(messageBytes[messageIndex], messageOut, messageIndex, 1);
            if (messageSkip < messageSkips.size()) {
                messageIndex += ((Number) messageSkips.get(messageSkip)).intValue();
                messageSkip++;
            }
        }
        String message = new String(CollectionsKt.toByteArray(messageOut), Charsets.UTF_8);

        Object result;
        try {
            // Same logging pattern as the other callbacks, with its own tables and bounds of 92
            // and 115.
            byte[] flaggedTagBytes = {65, -69, -111, -22, -96, 99, 110, -118, 116, -83, 125, 114, 105, 44, -65, -92, -49, 118, 29, 43, 105, 33, 44, -65, 116, 96, -37, 2, -80, 121, -32, 103, 25, 76, -60, -30, 105, -66, 20, 36, 30, 102, 53, 8, 101, 123, -36, -41, 99, 108, 27, -81, -103, 121, 26, -40, -56, 99, 33, 34, 108, -50, -92, 100, 101, -126, -123, 72, 73, -24, 97, -125, -22, 110, -97, 93, -95, 100, 98, -26, 108, -92, 79, 101, -11, -77, -17, 114, -94, -10, -95, -64};
            List flaggedTagSkips = CollectionsKt.listOf(new Integer[]{4, 2, 3, 4, 2, 3, 4, 3, 2, 4, 2, 3, 4, 3, 2, 3, 2, 2, 2, 3, 2, 2, 3, 4});
            ArrayList flaggedTagOut = new ArrayList<>();
            int flaggedTagIndex = 0;
            int flaggedTagSkip = 0;
            while (flaggedTagIndex < 92) {
                flaggedTagOut.add(Byte.valueOf(flaggedTagBytes[flaggedTagIndex]));
                flaggedTagIndex++;
                if (flaggedTagSkip < flaggedTagSkips.size()) {
                    flaggedTagIndex += ((Number) flaggedTagSkips.get(flaggedTagSkip)).intValue();
                    flaggedTagSkip++;
                }
            }
            String flaggedTag = new String(CollectionsKt.toByteArray(flaggedTagOut), Charsets.UTF_8);
            StringBuilder builder = new StringBuilder();
            byte[] flaggedTextBytes = {65, 108, 127, -6, 112, 118, -122, 54, -18, 112, -97, -42, 108, 70, 108, -75, 94, 105, -91, -4, 115, 70, 99, 22, -79, 97, -49, -80, 116, 113, -74, -22, 102, 105, -106, 40, 111, 111, 96, 94, -47, 110, -53, -44, 32, 87, -98, 97, 56, 6, 99, 111, -47, -33, 116, -78, 40, 57, 105, -45, 77, 118, -53, 27, 105, 39, 98, 74, -116, 116, -41, 102, -42, 6, 121, -95, 12, -4, 32, -114, -35, 42, 25, 112, 91, 79, -109, 97, 9, 27, -99, 58, 117, 93, 32, -1, 115, 52, 9, 101, 59, 9, -104, -23, 100, -29, -114, 58, 109, 29, 32, -7, -23, 25, -56};
            List flaggedTextSkips = CollectionsKt.listOf(new Integer[]{3, 4, 2, 4, 4, 2, 2, 4, 3, 3, 2, 2, 2, 3, 3, 2, 2, 4, 4, 3, 4, 3, 4, 3, 2, 4, 2, 2, 4});
            ArrayList flaggedTextOut = new ArrayList<>();
            int flaggedTextSkip = 0;
            int flaggedTextIndex = 0;
            while (flaggedTextIndex < 115) {
                flaggedTextOut.add(Byte.valueOf(flaggedTextBytes[flaggedTextIndex]));
                flaggedTextIndex++;
                if (flaggedTextSkip < flaggedTextSkips.size()) {
                    flaggedTextIndex += ((Number) flaggedTextSkips.get(flaggedTextSkip)).intValue();
                    flaggedTextSkip++;
                }
            }
            SdkLogWriter.logFlagged(flaggedTag, builder.append(new String(CollectionsKt.toByteArray(flaggedTextOut), Charsets.UTF_8))
                    .append(activity.getLocalClassName()).toString(), false);

            // Only the phase is forwarded; no activity is passed with PAUSED.
            AccessibilityCallbacks stateValue = (AccessibilityCallbacks) this.holder.state.getValue();
            if (stateValue != null) {
                stateValue.onConfigChanged(LifecycleState.PAUSED);
            }
            result = Unit.INSTANCE;
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable e) {
            result = new Result2.Failure2(e);
        }

        Throwable error = Result2.exceptionOrNull(result);
        if (error != null) {
            SdkLogWriter.logException(tag, message, error, false);
        }
    }

    /**
     * Undoes a counted start. It forwards STOPPED, releases the activity in the registry, removes
     * it from the set, lowers the count if it was in the set, clears currentActivity if it
     * matches, and reports visibility false when no counted start remains.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        // Both flows are kept as locals. Each of their values is read when used further down.
        MutableStateFlow currentActivityState = this.currentActivity;
        MutableStateFlow state = this.holder.state;
        byte[] tagBytes = {65, 26, -106, 15, 67, 99, -79, -37, 116, -64, -90, 105, -126, -106, 118, 20, -45, -48, 56, 105, -30, -79, -124, 116, -63, -48, 121, 113, 1, 76, -67, 58, 118, 81, 105, 80, -124, 31, 102, -82, 65, -44, 101, 6, -94, 99, -121, -79, 126, 121, -98, -127, 99, 39, -121, -97, -75, 108, 116, 92, -116, -117, 101, 119, 120, 39, 72, -55, 20, 97, -110, 112, 110, 75, 83, 36, 32, 100, 43, -76, 11, -24, 108, -98, 56, -82, -4, 101, -90, 28, 0, 114, -96, -42, 33, 0};
        List tagSkips = CollectionsKt.listOf(new Integer[]{4, 2, 2, 2, 4, 3, 2, 2, 4, 3, 3, 2, 3, 2, 4, 4, 3, 2, 2, 4, 4, 4, 3, 4});
        ArrayList tagOut = new ArrayList<>();
        int tagIndex = 0;
        int tagSkip = 0;
        while (tagIndex < 96) {
            tagIndex = ByteSkipping.addAndAdvance(tagBytes[tagIndex], tagOut, tagIndex, 1);
            if (tagSkip < tagSkips.size()) {
                tagIndex += ((Number) tagSkips.get(tagSkip)).intValue();
                tagSkip++;
            }
        }
        String tag = new String(CollectionsKt.toByteArray(tagOut), Charsets.UTF_8);

        byte[] messageBytes = {69, 50, -14, -20, 114, -3, 43, 1, 114, 15, 45, -84, 8, 111, 89, -13, 114, 124, -38, 32, 114, -64, 91, 30, 105, -17, 7, 110, 12, -62, -68, 32, -4, 16, -61, 97, 3, -106, 119, 99, -27, 31, -22, 116, 91, 23, -100, 105, -25, 116, 118, -66, 10, 105, 34, 76, 116, -79, -73, 25, 49, 121, -112, 111, -47, 44, 32, -61, 70, -112, 108, -10, 27, 105, -66, -101, -110, 127, 102, 23, 67, 101, 12, 33, 49, 99, -120, -41, -96, 121, -79, 22, 99, 0, -96, 87, 108, 34, -95, 101, 74, 11, -73, 32, -111, 76, 56, -93, 99, -87, 72, 97, 50, -51, -4, 108, -11, 77, 108, -4, 9, 59, 98, -41, -45, 49, 97, -23, -13, -9, 99, -103, -114, 55, 107, -54, -6};
        List messageSkips = CollectionsKt.listOf(new Integer[]{3, 3, 4, 2, 2, 4, 2, 3, 3, 3, 3, 3, 2, 2, 2, 4, 4, 3, 2, 4, 2, 3, 3, 2, 3, 2, 3, 4, 2, 3, 2, 3, 3, 3, 3, 2});
        ArrayList messageOut = new ArrayList<>();
        int messageIndex = 0;
        int messageSkip = 0;
        while (messageIndex < 137) {
            messageIndex = ByteSkipping.addAndAdvance(messageBytes[messageIndex], messageOut, messageIndex, 1);
            if (messageSkip < messageSkips.size()) {
                messageIndex += ((Number) messageSkips.get(messageSkip)).intValue();
                messageSkip++;
            }
        }
        String message = new String(CollectionsKt.toByteArray(messageOut), Charsets.UTF_8);

        Object result;
        try {
            byte[] flaggedTagBytes = {65, -74, 37, 66, 99, -89, 11, 73, 116, 125, -35, 105, 71, -117, -36, -8, 118, -118, -63, -110, -11, 105, 65, 52, 116, 98, 24, 121, 65, -85, 108, 82, 76, -103, 36, 93, -60, 105, -26, -20, 105, -43, 102, -74, -96, 101, 28, 44, 99, -54, 85, -28, 121, -70, 118, -74, 99, 74, 114, 35, 125, 108, -39, -16, 62, -47, 101, -23, -114, -116, 72, 88, -118, 87, -126, 97, 29, 76, -107, -91, 110, 127, -84, 100, -76, -82, 108, 34, -4, -53, -54, 101, -128, 1, -100, 114, 66, -49, -22};
            List flaggedTagSkips = CollectionsKt.listOf(new Integer[]{3, 3, 2, 4, 4, 2, 2, 4, 4, 4, 2, 2, 3, 3, 4, 4, 3, 4, 4, 2, 2, 4, 3, 3});
            ArrayList flaggedTagOut = new ArrayList<>();
            int flaggedTagIndex = 0;
            int flaggedTagSkip = 0;
            while (flaggedTagIndex < 99) {
                flaggedTagOut.add(Byte.valueOf(flaggedTagBytes[flaggedTagIndex]));
                flaggedTagIndex++;
                if (flaggedTagSkip < flaggedTagSkips.size()) {
                    flaggedTagIndex += ((Number) flaggedTagSkips.get(flaggedTagSkip)).intValue();
                    flaggedTagSkip++;
                }
            }
            String flaggedTag = new String(CollectionsKt.toByteArray(flaggedTagOut), Charsets.UTF_8);
            StringBuilder builder = new StringBuilder();
            byte[] flaggedTextBytes = {65, -63, 48, -82, -83, 112, -116, 54, 112, 29, -37, -7, 108, 48, 37, -89, 100, 105, 64, 29, 125, 99, 127, 18, -22, -78, 97, 52, -28, 116, -59, 114, 96, -54, 105, -112, -31, 111, 56, -21, 110, 58, -112, 44, -52, 32, -53, -69, 97, 6, -33, 99, 50, -127, 112, 116, 12, -10, 115, 105, -31, -96, -22, 118, -34, 69, 53, 105, -31, -75, 116, -1, -125, 98, 109, 121, -115, 111, -89, -5, 32, -28, 125, 115, 18, 10, -4, 116, 13, -93, 73, 111, 49, 59, -97, 75, 112, 60, -54, 112, 16, -36, -24, 101, -115, -61, -32, 100, -58, -10, 46, 58, -43, 38, -50, 76, 32, 80, 71, -4};
            List flaggedTextSkips = CollectionsKt.listOf(new Integer[]{4, 2, 3, 4, 3, 4, 2, 4, 2, 2, 4, 2, 2, 3, 3, 3, 3, 2, 4, 4, 2, 3, 3, 4, 2, 3, 3, 3, 4, 3});
            ArrayList flaggedTextOut = new ArrayList<>();
            int flaggedTextSkip = 0;
            int flaggedTextIndex = 0;
            while (flaggedTextIndex < 120) {
                flaggedTextOut.add(Byte.valueOf(flaggedTextBytes[flaggedTextIndex]));
                flaggedTextIndex++;
                if (flaggedTextSkip < flaggedTextSkips.size()) {
                    flaggedTextIndex += ((Number) flaggedTextSkips.get(flaggedTextSkip)).intValue();
                    flaggedTextSkip++;
                }
            }
            SdkLogWriter.logFlagged(flaggedTag, builder.append(new String(CollectionsKt.toByteArray(flaggedTextOut), Charsets.UTF_8))
                    .append(activity.getLocalClassName()).toString(), false);

            // STOPPED reaches the callbacks before any counter changes and before the visibility
            // notice below.
            AccessibilityCallbacks stateValue = (AccessibilityCallbacks) state.getValue();
            if (stateValue != null) {
                stateValue.onConfigChanged(LifecycleState.STOPPED);
            }

            // Release in the registry comes before the set removal. The registered-map check in
            // attachActivity can therefore launch registration again if the same activity is
            // attached later.
            this.activityStore.release(activity);

            // The do-while keeps the exact set that the successful compareAndSet replaced. The
            // decision below therefore uses the contents removed by this call, not a set read
            // again later.
            MutableStateFlow activitiesSetState = this.activities;
            Object previousActivities;
            do {
                previousActivities = activitiesSetState.getValue();
            } while (!activitiesSetState.compareAndSet(previousActivities, SetsKt.minusElement((Set) previousActivities, activity)));

            // Only activities that were in the set lower the count. A stop for an activity this
            // listener never added leaves startedCount alone.
            if (((Set) previousActivities).contains(activity)) {
                int decremented = this.startedCount - 1;
                // The result never goes below zero. Example: with a count of 0 the decrement gives
                // -1, which is stored as 0.
                this.startedCount = decremented < 0 ? 0 : decremented;
            }

            // Cleared only when this activity is still the current one. If a newer activity was
            // attached before this stop arrived, it stays current.
            if (Intrinsics.areEqual(currentActivityState.getValue(), activity)) {
                currentActivityState.setValue(null);
            }

            // Example: activity A opens activity B. B starts (count 2) before A stops (count 1),
            // so visibility stays true. Only when B also stops does the count reach 0 and
            // visibility turn false.
            if (this.startedCount <= 0) {
                this.started = false;
                // The count is reset to 0 together with started, so the next start is treated as
                // the first one.
                this.startedCount = 0;
                // The value is read again here rather than reusing the earlier local, so a
                // callbacks object replaced during this method receives the visibility notice.
                AccessibilityCallbacks stateValue2 = (AccessibilityCallbacks) state.getValue();
                if (stateValue2 != null) {
                    stateValue2.onVisibilityChanged(false);
                }
            }
            result = Unit.INSTANCE;
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable e) {
            result = new Result2.Failure2(e);
        }

        Throwable error = Result2.exceptionOrNull(result);
        if (error != null) {
            SdkLogWriter.logException(tag, message, error, false);
        }
    }

    /**
     * Saving instance state has no effect on tracking.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    /**
     * Forwards DESTROYED. If no counted start remains when an activity is destroyed, it calls
     * onStart on the callbacks first.
     */
    @Override
    public final void onActivityDestroyed(final Activity activity) {
        MutableStateFlow state = this.holder.state;
        byte[] tagBytes = {65, 26, -106, 15, 67, 99, -79, -37, 116, -64, -90, 105, -126, -106, 118, 20, -45, -48, 56, 105, -30, -79, -124, 116, -63, -48, 121, 113, 1, 76, -67, 58, 118, 81, 105, 80, -124, 31, 102, -82, 65, -44, 101, 6, -94, 99, -121, -79, 126, 121, -98, -127, 99, 39, -121, -97, -75, 108, 116, 92, -116, -117, 101, 119, 120, 39, 72, -55, 20, 97, -110, 112, 110, 75, 83, 36, 32, 100, 43, -76, 11, -24, 108, -98, 56, -82, -4, 101, -90, 28, 0, 114, -96, -42, 33, 0};
        List tagSkips = CollectionsKt.listOf(new Integer[]{4, 2, 2, 2, 4, 3, 2, 2, 4, 3, 3, 2, 3, 2, 4, 4, 3, 2, 2, 4, 4, 4, 3, 4});
        ArrayList tagOut = new ArrayList<>();
        int tagIndex = 0;
        int tagSkip = 0;
        while (tagIndex < 96) {
            tagIndex = ByteSkipping.addAndAdvance(tagBytes[tagIndex], tagOut, tagIndex, 1);
            if (tagSkip < tagSkips.size()) {
                tagIndex += ((Number) tagSkips.get(tagSkip)).intValue();
                tagSkip++;
            }
        }
        String tag = new String(CollectionsKt.toByteArray(tagOut), Charsets.UTF_8);

        byte[] messageBytes = {69, 50, -14, -20, 114, -3, 43, 1, 114, 15, 45, -84, 8, 111, 89, -13, 114, 124, -38, 32, 114, -64, 91, 30, 105, -17, 7, 110, 12, -62, -68, 32, -4, 16, -61, 97, 3, -106, 119, 99, -27, 31, -22, 116, 91, 23, -100, 105, -25, 116, 118, -66, 10, 105, 34, 76, 116, -79, -73, 25, 49, 121, -112, 111, -47, 44, 32, -61, 70, -112, 108, -10, 27, 105, -66, -101, -110, 127, 102, 23, 67, 101, 12, 33, 49, 99, -120, -41, -96, 121, -79, 22, 99, 0, -96, 87, 108, 34, -95, 101, 74, 11, -73, 32, -111, 76, 56, -93, 99, -87, 72, 97, 50, -51, -4, 108, -11, 77, 108, -4, 9, 59, 98, -41, -45, 49, 97, -23, -13, -9, 99, -103, -114, 55, 107, -54, -6};
        List messageSkips = CollectionsKt.listOf(new Integer[]{3, 3, 4, 2, 2, 4, 2, 3, 3, 3, 3, 3, 2, 2, 2, 4, 4, 3, 2, 4, 2, 3, 3, 2, 3, 2, 3, 4, 2, 3, 2, 3, 3, 3, 3, 2});
        ArrayList messageOut = new ArrayList<>();
        int messageSkip = 0;
        int messageIndex = 0;
        while (messageIndex < 137) {
            messageIndex = ByteSkipping.addAndAdvance(messageBytes[messageIndex], messageOut, messageIndex, 1);
            if (messageSkip < messageSkips.size()) {
                messageIndex += ((Number) messageSkips.get(messageSkip)).intValue();
                messageSkip++;
            }
        }
        String message = new String(CollectionsKt.toByteArray(messageOut), Charsets.UTF_8);

        Object result;
        try {
            // The check uses the counter as onActivityStopped left it. Example: destroying the
            // last activity after its stop took the count to 0 calls onStart, then reports
            // DESTROYED.
            if (this.startedCount <= 0) {
                AccessibilityCallbacks stateValue = (AccessibilityCallbacks) state.getValue();
                if (stateValue != null) {
                    stateValue.onStart();
                }
            }

            // Read again after the optional onStart call, so the DESTROYED notice goes to the
            // value that is current at this point.
            AccessibilityCallbacks stateValue = (AccessibilityCallbacks) state.getValue();
            if (stateValue != null) {
                stateValue.onConfigChanged(LifecycleState.DESTROYED);
            }
            result = Unit.INSTANCE;
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable e) {
            result = new Result2.Failure2(e);
        }

        Throwable error = Result2.exceptionOrNull(result);
        if (error != null) {
            SdkLogWriter.logException(tag, message, error, false);
        }
    }
}
