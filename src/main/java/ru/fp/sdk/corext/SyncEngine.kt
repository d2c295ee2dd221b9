/*
 * Builds sync requests from many in-memory queues and an event buffer, sends them through the
 * injected `sender`, and tracks progress in a single `state` flow whose value is `Idle`,
 * `Scheduled`, `RetryScheduled` or `Sending`. `requestSync` and `scheduleSync` launch coroutines
 * that run `performSync` while holding `mutex`, so only one pass runs at a time. `performSync`
 * decides whether to skip, defer, debounce or send, and then dequeues records into a restricted,
 * full or beacon payload. `send` updates the state, prunes acknowledged events on success and
 * either schedules a follow-up sync or a heartbeat. On a retryable failure it schedules a retry
 * with a doubling delay.
 */
package ru.fp.sdk.corext

import android.os.SystemClock
import java.util.LinkedList
import kotlin.math.max
import kotlin.math.roundToLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ByteCollector
import unnamed.EventBuffer
import unnamed.ItemComparator

/**
 * Сборка пакетов синхронизации из очередей и их отправка с повторами.
 */
class SyncEngine(
    val configStore: ConfigStore,
    val lifecycleTracker: LifecycleTracker,
    val scope: SyncScope,
    val modeProvider: ModeProvider,
    val storage: EventStorage,
    val sender: suspend (SyncRequest) -> SyncResponse,
) {
    /**
     * Counter of outstanding syncs, raised only through `raisePending` (which keeps the maximum)
     * and lowered by one after each successful non-beacon send, never below zero. `pendingCount`
     * uses it as a floor.
     */
    val pendingSyncs = MutableStateFlow(0)
    /**
     * Holds `pending` sync items and `sentIds`. `send` prunes both after a successful request, and
     * `pendingCount(true)` counts pending items whose ids are not in `sentIds`.
     */
    val eventBuffer = EventBuffer()
    /**
     * Most queues below give up at most one record per full sync through `removeFirstOrNull`. The
     * error, crash, metrics, batch, log and extra queues are instead drained completely into the
     * payload.
     */
    val launchQueue = LinkedList<LaunchRecord>()
    val labelQueue = LinkedList<List<Any>>()
    val consentQueue = LinkedList<ConsentChange>()
    val deviceQueue = LinkedList<DeviceRecord>()
    val networkQueue = LinkedList<NetworkRecord>()
    val screenQueue = LinkedList<ScreenRecord>()
    val errorQueue = LinkedList<Any>()
    val batchQueue = LinkedList<List<Any>>()
    val storageQueue = LinkedList<StorageRecord>()
    val permissionQueue = LinkedList<PermissionRecord>()
    val batteryQueue = LinkedList<BatteryRecord>()
    val crashQueue = LinkedList<Any>()
    val flagQueue = LinkedList<Boolean>()
    val installQueue = LinkedList<InstallRecord>()
    val pushQueue = LinkedList<PushRecord>()
    val metricsQueue = LinkedList<MetricsBatch>()
    val beaconQueue = LinkedList<Beacon>()
    val snapshotQueue = LinkedList<Snapshot>()
    val extraQueue = LinkedList<Any>()
    val accountQueue = LinkedList<AccountRecord>()
    val displayQueue = LinkedList<DisplayRecord>()
    val contextQueue = LinkedList<ContextRecord>()
    val restrictedQueue = LinkedList<Any>()
    val reviewQueue = LinkedList<Any>()
    val auditQueue = LinkedList<Any>()
    val warningQueue = LinkedList<WarningRecord>()
    val logQueue = LinkedList<Any>()
    val attributionQueue = LinkedList<Pair<Any?, Any?>>()
    val referrerQueue = LinkedList<Pair<Any?, Any?>>()
    /**
     * Each of these holds at most one update. A full sync takes it and resets it to null with
     * `getAndUpdate`, so one value is sent only once; `pendingCount` counts each one as 0 or 1.
     */
    val pendingProfile = MutableStateFlow<ProfileUpdate?>(null)
    val pendingSettings = MutableStateFlow<SettingsUpdate?>(null)
    /**
     * Supplies the device and session ids and the `merge` call that returns the snapshot and
     * beacon put into every payload kind.
     */
    val identity = IdentityState()
    /**
     * Held for the whole of each `performSync` pass by `scheduleSync` and `requestSync`, including
     * the awaited `send`. Coroutines launched from inside a pass therefore wait until that pass
     * ends.
     */
    val mutex = Mutex()
    /**
     * Single source of the current phase. Every subtype carries `fullSync`, `immediate` and the
     * stored `request`, and `performSync` and `send` copy these fields forward on each transition.
     */
    val state = MutableStateFlow<SyncState>(Idle(0))
    val started = MutableStateFlow(false)
    /**
     * Job for the next heartbeat sync. `send` sets it after a success that leaves nothing pending,
     * and `performSync` cancels and clears it unless the pass is itself a heartbeat.
     */
    val periodicJob = MutableStateFlow<Job?>(null)

    /**
     * Must run under `mutex`. `immediate` forces sending even in the background, `overrideRetry`
     * lets a fired retry timer pass the `RetryScheduled` guard, and `heartbeat` builds a beacon
     * payload and keeps the periodic job. `now` skips the random debounce, which is how
     * timer-launched passes avoid scheduling themselves again.
     */
    suspend fun performSync(immediate: Boolean, overrideRetry: Boolean, heartbeat: Boolean, now: Boolean) {
        val stateFlow = state
        val modes = modeProvider
        val current = stateFlow.value
        // The immediate flag is sticky: a state already marked immediate keeps forcing later
        // passes until the state is replaced.
        val forced = immediate || current.immediate
        val fullSync = current.fullSync
        if (!fullSync) {
            val pendingEvents = current.request?.payload?.events
            // Work exists only if there are buffered or stored events, a beacon in the queue or in
            // the stored request, and, in restricted mode, something in the restricted, review or
            // warning queues. For example, events present but an empty beacon queue and no stored
            // beacon gives `false`.
            val hasWork = if (eventBuffer.pending.value.isNotEmpty() || pendingEvents != null && pendingEvents.isNotEmpty()) {
                val pendingBeacon = current.request?.payload?.beacon
                (beaconQueue.isNotEmpty() || pendingBeacon != null) && (modes.mode.value !is RestrictedMode ||
                        restrictedQueue.isNotEmpty() || reviewQueue.isNotEmpty() || warningQueue.isNotEmpty())
            } else {
                false
            }
            if (!hasWork) {
                // Nothing to send on a non-full pass, so the pass logs and returns without
                // touching `state` or any scheduled job.
                val bytes = byteArrayOf(67, -18, -85, 97, 50, -105, 18, 59, 110, 40, 97, 30, 110, 86, 62, 111, -7, -85, 55, 54,
                        116, 93, -62, 71, 41, 32, -76, 10, 115, 94, -73, 101, -89, 22, -68, 110, 48, -118, 100, 49, 30,
                        32, -26, -51, 102, -56, -2, 6, -8, 105, 66, 19, 64, -10, 114, -50, -88, 69, 115, -85, -30, 81,
                        116, 100, 26, -65, 32, 8, 103, -62, 35, 112, -104, -121, 97, -6, -21, 57, -19, 99, -114, 120,
                        -1, -28, 107, 95, -128, 101, -84, -18, -76, 116, 42, -48, 17, 44, 8, -86, 28, -64, 32, -74, 110,
                        119, -13, 73, 3, 97, 10, 26, -65, 105, 125, -32, -18, 116, 108, 16, -44, -41, 105, -26, 48, 110,
                        110, 97, -49, 103, -121, 13, 92, 58, 32, 52, 26, -43, 102, -43, 104, -13, 111, 76, 48, 19, 114,
                        101, 86, 32, -46, 127, 98, 82, 109, 5, -1, -83, 111, -83, -98, -54, 114, 8, -111, -108, 101,
                        101, 23, 107, 52, 32, 96, -108, 100, -34, 28, -61, -68, 97, -82, 79, 122, 105, 116, 61, -23,
                        -89, -105, 97, -100, -39, -54, -57)
                val steps = listOf(2, 4, 3, 2, 4, 4, 2, 2, 3, 2, 2, 2, 4, 4, 3, 3, 3, 4, 2, 4, 4, 2, 3, 3, 4, 2, 3, 3,
                        3, 4, 2, 3, 4, 3, 3, 3, 2, 4, 3, 3, 4, 3, 2, 4, 4, 4, 4)
                val decoded = ArrayList<Byte>()
                var step = 0
                var index = 0
                // The logged text is built by calling `ByteCollector.collect` at the current
                // index, taking the index it returns, and then adding the next value from `steps`
                // until the list runs out. The same loop shape is repeated for every message below
                // and for `TAG`.
                while (index < 192) {
                    index = ByteCollector.collect(bytes[index], decoded, index, 1)
                    if (step < steps.size) {
                        index += steps[step]
                        step++
                    }
                }
                SdkLogger.log(TAG, 4, String(decoded.toByteArray(), Charsets.UTF_8), null)
                return
            }
        }
        if (!fullSync) {
            // Non-full passes that do have work emit a debug log before the state checks below.
            val bytes = byteArrayOf(83, -16, -95, 57, -121, 101, 47, 31, -6, -127, 110, 100, 73, -94, 100, -11, 27, 51, 105, 33,
                    34, 86, 110, 115, -54, -128, 110, 103, 39, -120, 7, -88, 32, -28, -13, 102, 72, 55, 13, 24, 105,
                    -108, -121, 114, 56, 54, 101, 115, -15, 34, -108, 116, 5, -117, -22, -40, 32, -25, 87, -17, 112,
                    -103, -7, -36, 97, -123, -44, -63, 99, -37, 89, 34, -104, 107, -15, -64, -56, -39, 101, -26, 122,
                    -122, 75, 116, 115, 37, 88)
            val steps = listOf(4, 4, 3, 3, 3, 4, 4, 2, 4, 2, 3, 3, 4, 3, 3, 3, 4, 4, 4, 3)
            val decoded = ArrayList<Byte>()
            var index = 0
            var step = 0
            while (index < 87) {
                index = ByteCollector.collect(bytes[index], decoded, index, 1)
                if (step < steps.size) {
                    index += steps[step]
                    step++
                }
            }
            SdkLogger.debug(TAG, String(decoded.toByteArray(), Charsets.UTF_8), true)
        }
        // A retry is already pending and this call did not come from its timer. The pass logs, and
        // only an immediate call changes anything, by flagging the existing retry as immediate
        // without launching a new job.
        if (current is RetryScheduled && !overrideRetry) {
            val bytes = byteArrayOf(82, 47, -51, 101, 75, 80, 116, -96, -80, 114, 65, -123, -69, 121, 59, -28, 32, 126, -16, -63,
                    -99, 97, 56, -94, 108, 82, 32, -123, -62, 114, -87, 18, 101, -87, 109, 68, 97, 75, -82, 33, 12, 100,
                    120, -24, 121, -29, 86, 9, 32, -73, 32, 54, 102, 115, -25, -99, 99, -21, -40, -35, 104, -124, 27,
                    101, 54, 90, 100, -22, -9, 117, 87, 30, 108, -24, 93, -13, -45, 101, -71, 44, -26, 100, 44, 32, 115,
                    107, 105, 112, 112, 105, 110, 103, 32, 110, 101, 119, 32, 108, 97, 117, 110, 99, 104)
            val steps = listOf(2, 2, 2, 3, 2, 4, 2, 4, 2, 3, 4, 2, 3, 4, 2, 3, 2, 2, 2, 2, 4, 3)
            val decoded = ArrayList<Byte>()
            var step = 0
            var index = 0
            while (index < 103) {
                index = ByteCollector.collect(bytes[index], decoded, index, 1)
                if (step < steps.size) {
                    index += steps[step]
                    step++
                }
            }
            SdkLogger.log(TAG, 12, String(decoded.toByteArray(), Charsets.UTF_8), null)
            if (!immediate) {
                return
            }
            // Повтор уже запланирован: только помечаем его как срочный
            stateFlow.value = RetryScheduled(current.fullSync, true, current.request, current.delayMs, current.job)
            return
        }
        (current as? Scheduled)?.job?.cancel()
        // A heartbeat pass leaves the periodic job in place, since that job is what launched it;
        // any other pass clears and cancels it.
        if (!heartbeat) {
            periodicJob.getAndUpdate { null }?.cancel()
        }
        // Non-forced passes do not send while the app is in the background, unless the mode is
        // restricted.
        if (!forced) {
            val foreground = lifecycleTracker.isForeground.value
            val restricted = modes.mode.value is RestrictedMode
            if (!foreground && !restricted) {
                if (current is RetryScheduled) {
                    // The retry timer has fired, so the request is kept without blocking later syncs.
                    stateFlow.value = Scheduled(current.fullSync, current.request, current.job)
                }
                val bytes = byteArrayOf(67, 51, -61, -113, 97, -93, -121, 23, -92, 110, 6, 1, 110, -25, -103, 111, -92, -121, 116,
                        35, -18, 74, 89, 32, -23, 96, 115, 60, -115, -35, 101, 90, 105, -110, 110, 53, -119, 100, -39,
                        117, 53, -102, 32, -16, -109, -78, -83, 112, -125, -25, 49, 84, 97, 81, -117, -94, 99, -127, 18,
                        -109, 73, 107, -18, 70, 29, 97, 93, 96, 103, -99, 119, 34, 101, -14, -76, -86, 44, 114, 120,
                        -10, 32, -120, 26, 110, -115, -88, -30, 65, 111, -22, -21, 36, 123, 116, -94, 37, 32, -1, 55,
                        105, -71, -113, -26, -69, 110, -101, -72, 32, 53, -35, -91, 102, -74, 120, -20, 67, 111, -39, 4,
                        109, -94, 114, 91, 107, 10, -47, 101, -91, -19, -85, -119, 103, 77, -106, 71, 114, -39, 85, 1,
                        -100, 111, -50, 50, -5, 29, 117, -90, -15, 73, 42, 110, 21, 4, 77, -33, 100, -78, -23, 32, -58,
                        -27, 36, 111, 97, 33, 114, -18, -25, 86, 32, -14, 87, -121, -5, 98, -59, -25, -30, 97, 39, 100,
                        99, -66, 17, -96, 107, -102, 4, 103, 28, 114, 69, 114, -26, -24, -74, -54, 111, 117, 110, 100,
                        32, 97, 99, 116, 105, 118, 101)
                val steps = listOf(3, 4, 2, 2, 2, 4, 2, 3, 3, 2, 4, 4, 4, 3, 4, 3, 2, 3, 3, 3, 2, 4, 4, 2, 2, 4, 2, 3,
                        4, 4, 4, 4, 3, 4, 4, 4, 4, 2, 3, 2, 3, 4, 3, 2, 3, 2, 3, 4)
                val decoded = ArrayList<Byte>()
                var step = 0
                var index = 0
                while (index < 208) {
                    index = ByteCollector.collect(bytes[index], decoded, index, 1)
                    if (step < steps.size) {
                        index += steps[step]
                        step++
                    }
                }
                SdkLogger.log(TAG, 12, String(decoded.toByteArray(), Charsets.UTF_8), null)
                return
            }
        }
        // Debounce. The base is a random value from 2000 to 6000 ms, scaled by pending/(pending+1)
        // and clamped to 100..4000. For example, with random 0.9: 3600−2000+4000 = 5600; with
        // pending 4: 5600×0.8 = 4480, clamped to 4000. With pending 0 the product is 0, which
        // becomes 100.
        if (!now && !forced && !heartbeat) {
            val pending = pendingCount(false)
            // Случайная задержка 2..6 с, уменьшенная при малом числе ожидающих отправок
            val delayMs = ((((SyncRandom.random.nextDouble() * 4000.0 - 2000.0).roundToLong() + 4000L) *
                    (pending.toDouble() / (pending + 1))).roundToLong()).coerceIn(100L, 4000L)
            // The job is launched inside `update`, so the lambda may run more than once under
            // contention. The stored request is kept so that a later pass can resend it.
            stateFlow.update {
                val job = scope.launch {
                    delay(delayMs)
                    // Passing `now = true` makes the delayed pass skip this debounce branch
                    // instead of scheduling itself again.
                    requestSync(overrideRetry = false, now = true)
                }
                Scheduled(fullSync, it.request, job)
            }
            return
        }
        // The retry delay is carried into `Sending` so that a failed send can double it. It is
        // null for any state other than `RetryScheduled`.
        stateFlow.update {
            val delayMs = (it as? RetryScheduled)?.delayMs
            Sending(fullSync, forced, it.request, delayMs)
        }
        // A request stored by an earlier failed or deferred attempt is resent as it is, and no
        // queue is dequeued again. `updateState = false` because the state already holds that
        // request.
        val existing = state.value.request
        if (existing != null) {
            send(existing, false)
        } else {
            val full = state.value.fullSync
            var consent: ConsentInfo? = null
            // Only full, non-heartbeat passes build a restricted or full payload; all other passes
            // build a beacon payload.
            if (full && !heartbeat) {
                val request: SyncRequest
                // Restricted mode sends a reduced payload of events, ids, timestamps, snapshot,
                // beacon, device and warning, and takes the head of only the queues it uses or
                // counts.
                if (modeProvider.mode.value is RestrictedMode) {
                    val events = eventBuffer.snapshot()
                    val deviceId = identity.deviceId.value
                    val sessionId = identity.sessionId.value
                    val timestamps = Timestamps(
                        SystemClock.uptimeMillis(),
                        SystemClock.elapsedRealtimeNanos(),
                        System.currentTimeMillis(),
                    )
                    // `merge` is given the head of the snapshot queue and no beacon, and returns
                    // the snapshot and beacon that go into the payload.
                    val (snapshot, beacon) = identity.merge(snapshotQueue.removeFirstOrNull(), null)
                    // These three queues each lose their head record on every full pass.
                    // `pendingCount` includes their sizes.
                    restrictedQueue.removeFirstOrNull()
                    reviewQueue.removeFirstOrNull()
                    auditQueue.removeFirstOrNull()
                    val warning = warningQueue.removeFirstOrNull()
                    val device = deviceQueue.removeFirstOrNull()
                    val payload = RestrictedPayload(events, deviceId, sessionId, timestamps, beacon, device, warning, snapshot)
                    request = SyncRequest(payload, emptyList())
                } else {
                    val launch = launchQueue.removeFirstOrNull()
                    val events = eventBuffer.snapshot()
                    val deviceId = identity.deviceId.value
                    val labels = labelQueue.removeFirstOrNull()
                    // An empty label list is sent as null, the same as having no labels.
                    val nonEmptyLabels = if (labels != null) (if (labels.isEmpty()) null else labels) else null
                    val consentChange = consentQueue.removeFirstOrNull()
                    val device = deviceQueue.removeFirstOrNull()
                    val hasConsent = consentChange != null
                    // An `EmptyScreenRecord` at the head stays queued unless a consent change is
                    // sent in the same pass, in which case it is dequeued and sent with it.
                    val screen = if (screenQueue.firstOrNull() is EmptyScreenRecord && !hasConsent) {
                        null
                    } else {
                        screenQueue.removeFirstOrNull()
                    }
                    val network = networkQueue.removeFirstOrNull()
                    // The whole queue is copied, then cleared, and null is used when it is empty.
                    // The copy happens before the clear, so nothing taken is lost.
                    val errors = if (errorQueue.isEmpty()) null else errorQueue.toList().also { errorQueue.clear() }
                    val crashes = if (crashQueue.isEmpty()) null else crashQueue.toList().also { crashQueue.clear() }
                    val metricsBatches = if (metricsQueue.isEmpty()) null else metricsQueue.toList().also { metricsQueue.clear() }
                    // All queued metrics batches are flattened into one `MetricsBatch`; no batches
                    // gives null.
                    val metricsItems = metricsBatches?.flatMap { it.items }
                    val metrics = if (metricsItems != null) MetricsBatch(metricsItems) else null
                    val sessionId = identity.sessionId.value
                    val storageRecord = storageQueue.removeFirstOrNull()
                    val permission = permissionQueue.removeFirstOrNull()
                    val battery = batteryQueue.removeFirstOrNull()
                    val display = displayQueue.removeFirstOrNull()
                    // Taken and reset atomically, so a value set concurrently after this point
                    // waits for the next full sync.
                    val settings = pendingSettings.getAndUpdate { null }
                    val profile = pendingProfile.getAndUpdate { null }
                    val flag = flagQueue.removeFirstOrNull()
                    val account = accountQueue.removeFirstOrNull()
                    val install = installQueue.removeFirstOrNull()
                    val push = pushQueue.removeFirstOrNull()
                    val (snapshot, beacon) = identity.merge(snapshotQueue.removeFirstOrNull(), null)
                    // `ifEmpty` already gives null for an empty list, so the check on the next
                    // line only ever passes a non-empty list on.
                    val extras = extraQueue.toList().ifEmpty { null }?.also { extraQueue.clear() }
                    val nonEmptyExtras = if (extras != null && extras.isNotEmpty()) extras else null
                    val timestamps = Timestamps(
                        SystemClock.uptimeMillis(),
                        SystemClock.elapsedRealtimeNanos(),
                        System.currentTimeMillis(),
                    )
                    val context = contextQueue.removeFirstOrNull()
                    restrictedQueue.removeFirstOrNull()
                    reviewQueue.removeFirstOrNull()
                    auditQueue.removeFirstOrNull()
                    val attribution = attributionQueue.removeFirstOrNull()
                    val warning = warningQueue.removeFirstOrNull()
                    val referrer = referrerQueue.removeFirstOrNull()
                    val batches = if (batchQueue.isEmpty()) null else batchQueue.toList().also { batchQueue.clear() }
                    val flatBatches = batches?.flatten()
                    val logs = if (logQueue.isEmpty()) null else logQueue.toList().also { logQueue.clear() }
                    // The request tokens hold the consent change's token, or are empty when there
                    // is no consent change or its token is null.
                    val tokens = listOfNotNull(consentChange?.token, null)
                    if (consentChange != null) {
                        consent = ConsentInfo(consentChange.granted, consentChange.purposes)
                    }
                    val payload = FullPayload(
                        events, deviceId, nonEmptyLabels, consent, device, screen, network, errors, sessionId,
                        flatBatches, storageRecord, permission, battery, display, crashes, settings, profile, flag,
                        account, install, push, metrics, snapshot, beacon, nonEmptyExtras, context, launch, logs,
                        timestamps, attribution, referrer, warning,
                    )
                    request = SyncRequest(payload, tokens)
                }
                // `updateState = true` stores the freshly built request in `state`, so it is
                // resent if this attempt fails or is deferred.
                send(request, true)
            } else {
                // Beacon payload for non-full or heartbeat passes. It carries the events, ids,
                // timestamps, one beacon and the heartbeat flag.
                val events = eventBuffer.snapshot()
                val deviceId = identity.deviceId.value
                val sessionId = identity.sessionId.value
                val timestamps = Timestamps(
                    SystemClock.uptimeMillis(),
                    SystemClock.elapsedRealtimeNanos(),
                    System.currentTimeMillis(),
                )
                val beacon: Beacon?
                if (heartbeat) {
                    beacon = identity.merge(null, null).second
                } else {
                    // `removeFirst` throws on an empty queue. Without a stored request, the work
                    // check above returns early for a non-full pass unless this queue holds an
                    // item.
                    beacon = beaconQueue.removeFirst()
                    identity.merge(null, beacon)
                }
                val payload = BeaconPayload(events, deviceId, sessionId, timestamps, beacon, heartbeat)
                // Beacon requests are not counted in `pendingSyncs`; `send` skips the decrement
                // for them.
                send(SyncRequest(payload), true)
            }
        }
    }

    /**
     * Fire-and-forget pass on `scope`'s default context, with `now = false`, so a non-forced call
     * goes through the debounce. It does not return until the mutex is free.
     */
    fun scheduleSync(immediate: Boolean = false, heartbeat: Boolean = false, overrideRetry: Boolean = false) {
        scope.launch {
            mutex.withLock {
                performSync(immediate, overrideRetry, heartbeat, false)
            }
        }
    }

    /**
     * Like `scheduleSync`, but it runs on `SyncDispatchers.background`, exposes `now`, and can run
     * a callback once the pass has released the mutex.
     */
    fun requestSync(
        immediate: Boolean = false,
        overrideRetry: Boolean = false,
        heartbeat: Boolean = false,
        now: Boolean = false,
        skipIfBusy: Boolean = false,
        onComplete: (() -> Unit)? = null,
    ) {
        scope.launch(SyncDispatchers.background) {
            // With `skipIfBusy`, the call is dropped if a pass holds the lock at the moment of the
            // check. The callback is not run in that case.
            if (skipIfBusy && mutex.isLocked) {
                return@launch
            }
            mutex.withLock {
                performSync(immediate, overrideRetry, heartbeat, now)
            }
            // Runs after the lock is released, also when the pass returned early without sending.
            onComplete?.invoke()
        }
    }

    /**
     * Наибольшая длина среди очередей и счётчиков ожидающих отправок.
     */
    fun pendingCount(includeEvents: Boolean): Int {
        // Returns the largest of these values, not their sum. For example, `pendingSyncs` 2,
        // device queue 5 and a pending settings update give 5.
        var count = pendingSyncs.value
        val deviceCount = deviceQueue.size
        val permissionCount = permissionQueue.size
        val settingsPending = if (pendingSettings.value == null) 0 else 1
        val profilePending = if (pendingProfile.value != null) 1 else 0
        val beaconCount = beaconQueue.size
        val restrictedCount = restrictedQueue.size
        val reviewCount = reviewQueue.size
        val auditCount = auditQueue.size
        val warningCount = warningQueue.size
        var maxUnsent = 0
        // Groups pending events by key and takes the largest number of ids not yet in `sentIds`.
        // With keys A{a1, a2} and B{b1}, and only a1 sent, that is max(1, 1) = 1.
        if (includeEvents) {
            val buffer = eventBuffer
            val sent = buffer.sentIds.value.toSet()
            for ((_, group) in buffer.pending.value.groupBy { it.key }) {
                val unsent = group.count { !sent.contains(it.id) }
                if (unsent > maxUnsent) {
                    maxUnsent = unsent
                }
            }
        }
        val counts = intArrayOf(
            deviceCount, permissionCount, settingsPending, profilePending, beaconCount,
            restrictedCount, reviewCount, auditCount, warningCount, maxUnsent,
        )
        // Walks all ten entries of `counts`; the loop bound must match the array's size.
        for (index in 0 until 10) {
            count = max(count, counts[index])
        }
        return count
    }

    /**
     * Sends one request and moves `state` to `Idle`, to a follow-up or heartbeat schedule, or to
     * `RetryScheduled`. Callers hold `mutex`, so any sync launched from here waits until the
     * calling pass ends.
     */
    suspend fun send(request: SyncRequest, updateState: Boolean) {
        // Stores the request in whatever state is current, so a retry or a resend has it. An
        // `Idle` state is left without it.
        if (updateState) {
            state.update { current ->
                when (current) {
                    is Idle -> current
                    is Scheduled -> Scheduled(current.fullSync, request, current.job)
                    is RetryScheduled -> RetryScheduled(current.fullSync, current.immediate, request, current.delayMs, current.job)
                    is Sending -> Sending(current.fullSync, current.immediate, request, current.delayMs)
                }
            }
        }
        // Suspends for the round trip while the caller still holds `mutex`.
        val response = sender(request)
        if (response.success) {
            // Only non-beacon requests count as a finished pending sync; the counter is floored at
            // 0.
            if (request.payload !is BeaconPayload) {
                pendingSyncs.update { (it - 1).coerceAtLeast(0) }
            }
            val buffer = eventBuffer
            val events = request.payload.events
            val sentIds = buffer.sentIds
            if (events != null && events.isNotEmpty()) {
                val ids = events.map { it.id }
                // Ids of this request plus those already recorded as sent; an item is settled only
                // if its id is in this set.
                val known = (ids + sentIds.value).toSet()
                val completed = LinkedHashSet<String>()
                buffer.pending.update { current ->
                    if (current.isEmpty()) {
                        current
                    } else {
                        val remaining = ArrayList<SyncItem>()
                        // Items with a single record per key are dropped only when known and
                        // terminal. A known but non-terminal item stays pending, for example an
                        // update that may still change.
                        for ((_, group) in current.groupBy { it.key }) {
                            if (group.size == 1) {
                                val item = group.first()
                                if (known.contains(item.id) && item.isTerminal) {
                                    completed.add(item.id)
                                    continue
                                }
                                remaining.add(item)
                                continue
                            }
                            // Из нескольких записей с одним ключом последняя остаётся, если она не завершающая
                            val sorted = group.sortedWith(ItemComparator(1))
                            val newest = sorted.last()
                            // All records except the last in `ItemComparator(1)` order are dropped
                            // once known, terminal or not. For example, A{a1 known, a2 known and
                            // not terminal} keeps only a2.
                            for (item in sorted.dropLast(1)) {
                                if (known.contains(item.id)) {
                                    completed.add(item.id)
                                    continue
                                }
                                remaining.add(item)
                            }
                            if (known.contains(newest.id) && newest.isTerminal) {
                                completed.add(newest.id)
                                continue
                            }
                            remaining.add(newest)
                        }
                        remaining
                    }
                }
                // The ids just sent go first, duplicates are removed, and settled ids are dropped.
                // At most 500 are kept, so the oldest earlier ids fall off first.
                sentIds.update { current ->
                    (ids + current).distinct().filter { !completed.contains(it) }.take(500)
                }
            }
            // Leaves `Idle` before counting what is left, so the follow-up below starts from a
            // clean state.
            state.value = Idle()
            val remaining = pendingCount(true)
            // Anything still pending (counters, queues or unsent events) triggers another
            // debounced pass. It runs after the current pass releases `mutex`.
            if (remaining > 0) {
                val message = StringBuilder()
                val bytes = byteArrayOf(83, 12, 115, -123, 68, 69, -69, 123, 75, 103, 94, -91, -14, 32, -53, 100, 119, 85, -99,
                        105, -59, 3, 75, 31, 108, -41, -15, -67, 108, 49, 34, 94, 32, -5, -54, 105, 115, -121, 44, 12,
                        101, -97, 72, 118, 110, -10, 3, 105, 100, 50, 90, 21, 32, 43, -26, -24, 21)
                val steps = listOf(3, 3, 4, 2, 2, 4, 3, 3, 3, 3, 3, 3, 3, 4)
                val decoded = ArrayList<Byte>()
                var index = 0
                var step = 0
                while (index < 57) {
                    index = ByteCollector.collect(bytes[index], decoded, index, 1)
                    if (step < steps.size) {
                        index += steps[step]
                        step++
                    }
                }
                message.append(String(decoded.toByteArray(), Charsets.UTF_8)).append(remaining)
                val suffixBytes = byteArrayOf(32, -29, 110, 71, 109, 126, 12, -56, -53, 111, -110, 99, 114, 68, 17, 101, -66, -120, -79,
                        -1, 32, -24, 71, -29, 112, -113, 92, 97, -79, -21, 99, 44, 89, -46, 115, 107, -64, 84, -36, -3,
                        101, 73, 42, 118, 116, -48, 64, -50, 115, 14, 12)
                val suffixSteps = listOf(3, 4, 2, 2, 4, 3, 2, 2, 4, 4, 3, 3, 2)
                val suffix = ArrayList<Byte>()
                var suffixIndex = 0
                var suffixStep = 0
                while (suffixIndex < 51) {
                    suffixIndex = ByteCollector.collect(suffixBytes[suffixIndex], suffix, suffixIndex, 1)
                    if (suffixStep < suffixSteps.size) {
                        suffixIndex += suffixSteps[suffixStep]
                        suffixStep++
                    }
                }
                SdkLogger.log(TAG, 12, message.append(String(suffix.toByteArray(), Charsets.UTF_8)).toString(), null)
                scheduleSync()
            } else {
                val bytes = byteArrayOf(83, 54, -72, 68, 122, -31, 75, -56, 41, 122, 32, 64, -73, 58, -120, 115, 75, -12, 33, -106,
                        101, 58, 60, 48, 110, -10, 28, 111, 11, 116, -98, -30, -126, 32, 103, -82, 97, -96, 84, -114,
                        108, -29, 87, -60, -100, 108, -35, -13, 32, -100, 20, -63, 100, -53, 37, 97, 15, 43, 114, 67,
                        116, 35, 35, -39, -65, 97, -124, 111)
                val steps = listOf(2, 2, 3, 4, 4, 3, 4, 3, 2, 3, 4, 2, 3, 2, 4, 4, 2)
                val decoded = ArrayList<Byte>()
                var index = 0
                var step = 0
                while (index < 68) {
                    index = ByteCollector.collect(bytes[index], decoded, index, 1)
                    if (step < steps.size) {
                        index += steps[step]
                        step++
                    }
                }
                SdkLogger.log(TAG, 12, String(decoded.toByteArray(), Charsets.UTF_8), null)
                // Nothing is pending, so a heartbeat is armed after the configured delay unless
                // the mode is restricted; a null delay leaves no periodic job.
                periodicJob.value = if (modeProvider.mode.value !is RestrictedMode) {
                    configStore.config.value.periodicSyncDelayMs?.let { delayMs ->
                        scope.launch {
                            delay(delayMs)
                            requestSync(heartbeat = true)
                        }
                    }
                } else {
                    null
                }
            }
        } else {
            // Non-retryable failure: the reset to `Idle` is queued through `SerialScope.enqueue`.
            // `scope` must be a `SerialScope` at runtime, or the cast throws.
            if (!response.retryable) {
                (scope as SerialScope).enqueue {
                    state.value = Idle()
                }
                return
            }
            val current = state.value
            // Only a full, non-immediate attempt is refused a retry, and only when the app is in
            // the background and the mode is not restricted. In that case the method returns
            // without scheduling anything.
            val retryAllowed = !(current.fullSync && !current.immediate)
            val foreground = lifecycleTracker.isForeground.value
            val restricted = modeProvider.mode.value is RestrictedMode
            if (!retryAllowed && !foreground && !restricted) {
                return
            }
            // The first retry waits 4000 ms; each later one doubles the delay carried in
            // `RetryScheduled` or `Sending`: 4000, 8000, 16000, then 30000 and no more.
            state.update { previous ->
                val immediate = previous.immediate
                // Экспоненциальная задержка повтора, не более 30 с
                val nextDelay = when (previous) {
                    is Idle, is Scheduled -> null
                    is RetryScheduled -> previous.delayMs
                    is Sending -> previous.delayMs
                }?.let { (it * 2L).coerceAtMost(30000L) }
                val delayMs = nextDelay ?: 4000L
                // The timer calls `requestSync` with `overrideRetry` set, so it passes the
                // `RetryScheduled` guard, and with `now` set, so it skips the debounce.
                val job = scope.launch {
                    delay(delayMs)
                    requestSync(overrideRetry = true, now = true)
                }
                RetryScheduled(previous.fullSync, immediate, request, delayMs, job)
            }
        }
    }

    /**
     * Raises the counter only when the new value is higher: for example, current 5 with count 3
     * stays 5, and current 2 with count 3 becomes 3.
     */
    fun raisePending(count: Int) {
        pendingSyncs.update { max(it, count) }
    }

    companion object {
        @JvmField
        val TAG: String

        /**
         * `TAG` is built once, when the class is first initialised, with the same index-and-step
         * loop used for the log messages.
         */
        init {
            val bytes = byteArrayOf(68, -64, 108, 115, 97, 38, 103, -51, 72, 116, 36, 105, -68, 85, 97, -61, 124, 67, -79, -123, -85,
                    104, 111, 19, 14, -80, -14, 108, 38, -45, 45, 5, 108, -62, -65, 92, 87, 101, 58, 47, 98, -85, 99, -99,
                    -55, 47, 15, 116, -26, 94, 111, 105, 25, -15, 114, -41, 92, -112, 67, -47, 107, -96, 46, 97, -97, -6,
                    99, -74, -10, -87, -45, 104, -18, -104, -66, 101, 63, -22)
            val steps = listOf(3, 4, 4, 2, 4, 4, 4, 4, 4, 4, 2, 3, 3, 4, 2, 4, 3, 2)
            val decoded = ArrayList<Byte>()
            var index = 0
            var step = 0
            while (index < 78) {
                index = ByteCollector.collect(bytes[index], decoded, index, 1)
                if (step < steps.size) {
                    index += steps[step]
                    step++
                }
            }
            TAG = String(decoded.toByteArray(), Charsets.UTF_8)
        }
    }
}
