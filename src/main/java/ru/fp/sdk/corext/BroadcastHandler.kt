/*
 * Keeps a shared SensorList snapshot current and reports when it changes. start launches three
 * tasks on the configured scope. refreshSensorState is guarded by a running flag and an interval
 * held in a ThrottleState. It loads items for the current process id through PidDataSource and
 * swaps them into sensorState. When the new list differs from the one it replaced, it writes a log
 * line and submits a ReportTask to the logger's runner; finally blocks reset flag, lastRun and
 * running, so a failed load still ends the run.
 */
package ru.fp.sdk.corext

import android.os.Process
import java.util.concurrent.CancellationException
import unnamed.g95
import unnamed.ha3
import unnamed.iw3
import unnamed.lsd
import unnamed.rk0
import unnamed.um9
import unnamed.ym2

class BroadcastHandler(
    val config: TaskScope,
    val accountSource: AccountSource,
    val eventSink: EventSink,
    val logger: SensorReporter
) : Startable {

    /**
     * Holds the latest snapshot; refreshSensorState replaces it and compares the new list against
     * the value it displaced.
     */
    val sensorState = lsd.a(SensorList(g95.a))
    /**
     * The value is read as a ThrottleState, so it must hold one whenever refreshSensorState runs,
     * or the cast throws.
     */
    val timeoutFactory = um9.b(TimeoutFactory2.DEFAULT)
    val flag = iw3.a()

    // Runs at most once at a time and only after the configured interval has passed since the last run.
    suspend fun refreshSensorState() {
        val state = timeoutFactory.value as ThrottleState
        // Returns at once unless running.d(false, true) succeeds; the outer finally is only
        // entered past this check, so a call that returns here leaves running as it was.
        if (!state.running.d(false, true)) return
        try {
            // The elapsed time must strictly exceed interval: with interval 1000 and lastRun 5000,
            // a call at 6000 does nothing and a call at 6001 loads.
            if (System.currentTimeMillis() - (state.lastRun.value as Number).toLong() > state.interval) {
                flag.b()
                try {
                    // Any failure of myPid other than cancellation gives null and skips the load;
                    // cancellation is rethrown so the coroutine still cancels.
                    val pid: Int? = try {
                        Process.myPid()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        null
                    }
                    if (pid != null) {
                        val loaded = PidDataSource.load(pid)
                        // An empty load counts as no data: sensorState keeps its old value and
                        // nothing is logged or reported.
                        val items = if (loaded.isEmpty()) null else loaded
                        if (items != null) {
                            val snapshot = SensorList(items)
                            var previous: SensorList
                            // Retries until sensorState.d accepts the swap, so previous ends as
                            // the exact value that snapshot replaced, even if another writer
                            // changed it in between.
                            do {
                                previous = sensorState.value
                            } while (!sensorState.d(previous, snapshot))
                            // Relies on SensorList equality, so an unchanged load still replaces
                            // the state but neither logs nor reports.
                            if (snapshot != previous) {
                                // Each text is built from the bytes at the positions given by the skip list.
                                val tagBytes = byteArrayOf(
                                    84, 48, 1, 60, 97, 34, -80, -48, 109, 34, 79, 112,
                                    94, 84, 101, -40, 62, -41, -55, 114, 7, 105, 105, 54, 107,
                                    84, 110, -70, 89, -92, 103, 27, -92, -85, -86, 80, 5, 122,
                                    124, 114, 9, -2, -56, 111, 55, 64, -21, 112, 118, 87, 86,
                                    -116, 105, 80, -115, -13, -118, 100, 49, 52, 8, 127, 101, 7,
                                    -3, -113, 8, 114, -68, -9, -3, -76
                                )
                                // After each picked byte the walk jumps ahead by the next skip, so
                                // positions run 0, 4, 8, 11, 14 and on; the 17 skips carry the
                                // index to exactly 72, so 17 bytes are picked.
                                val tagSkips = rk0.g(arrayOf(3, 3, 2, 2, 4, 2, 3, 3, 4, 3, 3, 4, 3, 4, 4, 4, 4))
                                val tagPicked = ArrayList<Byte>()
                                var index = 0
                                var skipIndex = 0
                                while (index < 72) {
                                    tagPicked.add(tagBytes[index])
                                    index++
                                    if (skipIndex < tagSkips.size) {
                                        index += (tagSkips[skipIndex] as Number).toInt()
                                        skipIndex++
                                    }
                                }
                                val tag = String(ha3.t0(tagPicked), ym2.b)
                                val builder = StringBuilder()

                                val messageBytes = byteArrayOf(
                                    84, 103, -17, -81, 90, 97, -108, -125,
                                    -119, 3, 109, -123, 119, 112, -45, -82, -67, 101,
                                    -115, 73, 1, 114, 24, -51, 109, -126, 105, -91, 3,
                                    -85, 110, -104, 29, 60, -112, 103, -84, -94, 32, 16,
                                    -49, -37, 100, 2, -50, 97, -88, 110, 116, -81, -30,
                                    -84, 97, -58, -46, 11, 30, 32, 47, -14, -70, -119,
                                    104, 94, -121, 97, -58, -57, -37, -84, 115, -81, 85,
                                    -29, 32, 65, 117, 53, 90, 99, -61, -1, -77, 93, 104,
                                    -53, 77, -92, -26, 97, -38, -119, 70, 110, 125, 75,
                                    103, -37, -55, 55, 48, 101, 43, -122, -30, 100, -57,
                                    -53, -5, 58, 32
                                )
                                val messageSkips = rk0.g(
                                    arrayOf(
                                        4, 4, 2, 3, 3, 4, 3, 4, 2, 3, 2, 2, 3,
                                        4, 4, 2, 4, 3, 4, 4, 4, 3, 2, 4, 3, 3
                                    )
                                )
                                val messagePicked = ArrayList<Byte>()
                                index = 0
                                skipIndex = 0
                                // Same walk over 111 bytes: the 26 skips take the index to 109,
                                // then bytes 109 and 110 are taken with no skip, giving 28 bytes.
                                while (index < 111) {
                                    messagePicked.add(messageBytes[index])
                                    index++
                                    if (skipIndex < messageSkips.size) {
                                        index += (messageSkips[skipIndex] as Number).toInt()
                                        skipIndex++
                                    }
                                }
                                // The log text is the picked prefix followed by the items of the
                                // new snapshot.
                                val message = builder.append(String(ha3.t0(messagePicked), ym2.b))
                                    .append(snapshot.items)
                                    .toString()
                                SdkLog.log(tag, message, false)
                                // The report carries the new snapshot, not the one it replaced.
                                JobRunner.submit(
                                    logger.runner, true, false, false, false, false,
                                    ReportTask(logger, snapshot, null), 30
                                )
                            }
                        }
                    }
                } finally {
                    // Called on every exit once flag.b has run, so the two calls stay paired even
                    // when the load throws.
                    flag.h(null)
                    // Only a run that got past the interval test moves lastRun to now, even when
                    // the load threw.
                    state.lastRun.k(null, System.currentTimeMillis())
                }
            }
        } finally {
            // Runs on every exit after the guard passed, even when the interval had not yet
            // elapsed or the load threw. running is cleared.
            state.running.k(null, false)
        }
    }

    override fun start() {
        val launcher = config as TaskScopeImpl
        // config must be a TaskScopeImpl, or the cast fails before any task launches; the three
        // tasks are launched in this order, each given this handler.
        launcher.launch(StartTask(this, null))
        launcher.launch(WatchTask(this, null))
        launcher.launch(PollTask(this, null))
    }
}
