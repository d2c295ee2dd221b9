/*
 * Collects screen signals from accessibility callbacks, touches, fragment and activity attachment,
 * and lifecycle changes, and passes them to an ActivityTracker and an SdkStateHolder. Callbacks
 * check they are on the main thread and only build keys or snapshots there; the tracker work
 * itself is launched through the tracker's SessionHolder. The one touch in progress is kept in
 * tracker.activeTouch: ACTION_DOWN replaces it and a finished or failed touch clears it. Lifecycle
 * and visibility callbacks write straight into the state holder.
 */
package ru.fp.sdk.corext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.MotionEvent
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.Fragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

/**
 * Сборщик событий экрана: события доступности, нажатия, фрагменты и состояние жизненного цикла.
 */
class ActivityEventTracker(
    sessionHolder: SessionHolder,
    snapshots: ArrayList<EventContext>,
    activity: Activity?,
    @JvmField val tracker: ActivityTracker,
    @JvmField val store: SdkStateHolder,
) : AccessibilityCallbacks {

    /**
     * On construction, the saved snapshots are replayed asynchronously on the passed
     * sessionHolder, not on the tracker's.
     */
    init {
        sessionHolder.launch { addSnapshots(this@ActivityEventTracker, snapshots, activity) }
    }

    /**
     * The event type is filtered before the main-thread check here, so other event types return
     * without calling ThreadCheck.
     */
    override fun onContextAccessibilityEvent(context: Context, event: AccessibilityEvent) {
        if (event.eventType != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) return
        ThreadCheck.ensureMainThread()
        // Поиск Activity в цепочке обёрток контекста
        var ctx: Context? = context
        // Unwraps ContextWrapper layers until an Activity is found; if a non-wrapper or null base
        // is reached, the event is dropped at the next line.
        while (ctx != null && ctx !is Activity) {
            ctx = (ctx as? ContextWrapper)?.baseContext
        }
        val activity = (ctx as? Activity) ?: return
        // A null snapshot from PayloadBuilder means the event is not forwarded.
        val snapshot = PayloadBuilder.routeEvent(activity, event) ?: return
        tracker.sessionHolder.launch { tracker.onScreenEvent(activity, snapshot) }
    }

    override fun onActivityAccessibilityEvent(activity: Activity, event: AccessibilityEvent) {
        // Unlike the context variant, the main-thread check runs for every event type before
        // filtering.
        ThreadCheck.ensureMainThread()
        if (event.eventType != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) return
        val snapshot = PayloadBuilder.routeEvent(activity, event) ?: return
        tracker.sessionHolder.launch { tracker.onScreenEvent(activity, snapshot) }
    }

    override fun onActivityTouchEvent(activity: Activity, event: MotionEvent) {
        val sessionHolder = tracker.sessionHolder
        val activeTouch = tracker.activeTouch
        ThreadCheck.ensureMainThread()
        // Each ACTION_DOWN starts a fresh TouchTracker, dropping any unfinished one, and adds its
        // key to the registry, overwriting an entry with the same key.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val touchKey = FragmentTouchKey(activity, motionEvent = event)
            val key = touchKey.key
            activeTouch.value = TouchTracker(sessionHolder, key, tracker.touchSettings)
            tracker.registry.entries.update { it + (key to touchKey) }
        }
        val touch = activeTouch.value
        if (touch != null) {
            // CancellationException is rethrown so coroutine cancellation still propagates; any
            // other Throwable is kept as a failed Result.
            val result: Result<Boolean> = try {
                Result.success(touch.onTouchEvent(event))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            // Сборка строки из байтов с пропусками по списку шагов
            val tagBytes = byteArrayOf(
                83, -109, -56, -96, -15, 119, -43, -4, -18, 105, 69, -32, 112, 37, 22, -87, 101, -96, -45, -48,
                69, 58, -28, 46, 118, 9, 125, 40, 101, -17, -13, 110, -82, 19, -2, 50, 116, 92, -62, 26
            )
            // Each value is how many bytes to skip after keeping one: index 0 is kept, then 1 + 4
            // moves to index 5, then 1 + 3 to 9; once the list runs out, every remaining byte up
            // to the bound is kept.
            val tagSkips = listOf(4, 3, 2, 3, 3, 3, 3, 2, 4, 3)
            val tagChars = ArrayList<Byte>()
            var i = 0
            var skipIndex = 0
            while (i < 40) {
                tagChars.add(tagBytes[i])
                i += 1
                if (skipIndex < tagSkips.size) {
                    i += tagSkips[skipIndex]
                    skipIndex++
                }
            }
            val tag = String(tagChars.toByteArray(), Charsets.UTF_8)

            val messageBytes = byteArrayOf(
                102, 98, 121, 97, -86, -116, 105, 91, -124, -95, -60, 108, 125, -61, 107, -95, 101, 36, -6,
                31, 100, 100, 27, 32, 81, -84, 12, -67, 116, 96, -91, -91, -49, 111, 3, -21, 126, 32, -116, 32, 97,
                -68, 75, -72, 45, 100, -122, -110, -29, -113, 100, 50, -100, 32, -65, 122, -111, 109, -44, -74, 111,
                27, 112, -59, 116, 73, 72, 105, 112, -124, 111, -80, 35, 110, 33, 58, 88, 32, 91, -60, 27, 58, 101,
                -3, -109, 42, 113, 118, 101, 110, 116
            )
            val messageSkips = listOf(2, 2, 4, 4, 3, 2, 4, 4, 3, 2, 4, 4, 2, 3, 2, 3, 2, 2, 2, 3, 4, 4)
            val messageChars = ArrayList<Byte>()
            var j = 0
            var messageSkipIndex = 0
            // Same keep-then-skip scheme as the tag, with bound 91.
            while (j < 91) {
                messageChars.add(messageBytes[j])
                j += 1
                if (messageSkipIndex < messageSkips.size) {
                    j += messageSkips[messageSkipIndex]
                    messageSkipIndex++
                }
            }
            val message = String(messageChars.toByteArray(), Charsets.UTF_8)

            val error = result.exceptionOrNull()
            if (error != null) {
                // Only a failed touch handler is logged, at level 8 with the throwable attached.
                SdkLog.log(tag, 8, message, error)
            }
            // При ошибке касание тоже завершается
            if (result.getOrDefault(true)) {
                sessionHolder.launch { tracker.flushTouch(touch) }
                activeTouch.value = null
            }
        }
    }

    override fun onFragmentAttached(activity: Activity, fragment: Fragment) {
        ThreadCheck.ensureMainThread()
        val touchKey = FragmentTouchKey(activity, fragment)
        // Registration is deferred to the session scope; only the key is built on the main thread.
        tracker.sessionHolder.launch { tracker.register(touchKey) }
    }

    override fun onActivityAttached(activity: Activity) {
        ThreadCheck.ensureMainThread()
        val entry = ActivityEntry(activity)
        tracker.sessionHolder.launch { tracker.register(entry) }
    }

    override fun onConfigChanged(state: LifecycleState) {
        // The new state is stored for every value; the reset below only applies to ordinals 1, 2
        // and 5.
        store.status.value = state
        val ordinal = state.ordinal
        if (ordinal == 1 || ordinal == 2 || ordinal == 5) {
            // copy(false) sets the first constructor property of the helper value, keeping the
            // others.
            store.helper.update { it.copy(false) }
        }
    }

    override fun onStart() { store.runAction() }

    override fun onVisibilityChanged(visible: Boolean) { store.setEnabled(visible) }

    companion object {

        /**
         * Returns without work when there are no snapshots or no activity. For each snapshot its
         * entry is put into the registry before the event is processed with false, so a later
         * entry with the same key replaces an earlier one.
         */
        @JvmStatic
        suspend fun addSnapshots(eventTracker: ActivityEventTracker, snapshots: ArrayList<EventContext>, activity: Activity?) {
            if (snapshots.isEmpty() || activity == null) return
            for (snapshot in snapshots) {
                val tracker = eventTracker.tracker
                val entry = snapshot.entry
                tracker.registry.entries.update { it + (entry.key to entry) }
                tracker.process(snapshot.event, false)
            }
        }
    }
}
