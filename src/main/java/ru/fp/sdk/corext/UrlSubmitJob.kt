package ru.fp.sdk.corext

import android.util.Patterns
import unnamed.ArrayUtils
import unnamed.ByteAppender
import unnamed.Charsets
import unnamed.CollectionUtils2
import unnamed.Continuation2
import unnamed.CoroutineErrors
import unnamed.CoroutineScope
import unnamed.CoroutineSingletons
import kotlin.Function2
import unnamed.Mutex
import unnamed.Result2
import unnamed.ResultKt2
import unnamed.SuspendLambda2
import unnamed.Unit
import java.util.concurrent.CancellationException

/**
 * Coroutine body that checks settings.url against Patterns.WEB_URL while holding repo.mutex. It
 * returns true or false, or null when the body throws.
 */
class UrlSubmitJob(c: Continuation2<Any?>?, val repo: RequestFilter, val request: PayoutEvent, val settings: PayoutEvent, val analytics: RequestFilter) : SuspendLambda2(2, c), Function2<CoroutineScope, Continuation2<Any?>, Any?> {
    var label = 0
    var result: Any? = null

    override fun create(value: Any?, c: Continuation2<Any?>): Continuation2<Any?> {
        val job = UrlSubmitJob(c, repo, request, settings, analytics)
        job.result = value
        return job
    }
    override fun invoke(p1: CoroutineScope, p2: Continuation2<Any?>): Any? {
        // create stores the scope in result, but step 0 overwrites it with the mutex before the
        // first suspension.
        val job = create(p1, p2) as UrlSubmitJob
        return job.invokeSuspend(Unit.INSTANCE)
    }
    override fun invokeSuspend(result: Any?): Any? {
        val request = this.request
        val repo = this.repo
        val step = this.label
        // Only labels 0 and 1 are valid resume points.
        if (step != 0 && step != 1) {
            CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (step == 0) {
            ResultKt2.throwOnFailure(result)
        }
        val outcome: Any? = try {
            val mutex: Mutex
            if (step == 0) {
                val lock = repo.mutex
                mutex = lock
                // The mutex is kept in a field so that a resume at label 1 unlocks the same lock
                // it acquired.
                this.result = mutex
                this.label = 1
                if (lock.lock(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            } else {
                mutex = this.result as Mutex
                // If the lock result is a failure, it is thrown here and turned into a failure
                // result below. No unlock runs, because the inner try has not been entered yet.
                ResultKt2.throwOnFailure(result)
            }
            try {
                val data = byteArrayOf(116, -33, -94, -28, 97, 65, 0, 68, -24, 114, -96, -23, 103, -75, 102, 95,
                        -58, 101, -77, -79, 82, 116, -44, 97, 114, -81, 85, -48, 15, -120, -36, 114, 29,
                        84, -3, 108, 94, -22, 32, -14, 100, -59, 116, 105, -110, -69, 115, 119, 66, 32,
                        -123, 103, 110, -119, -62, 111, 21, 11, -96, 116, -91, -111, -19, 32, -121,
                        -121, 118, -77, -37, -120, 84, 97, 14, -107, 17, -18, 108, 127, 87, -32, 105,
                        26, -109, -23, 100, -17, -36, -42)
                // There are 22 gaps; once they run out, the remaining bytes are taken one after
                // another. With gaps 3, 4 and 2, the taken indices are 0, 4, 9 and 12.
                val gaps = ArrayUtils.listOf(arrayOf(3, 4, 2, 4, 3, 4, 4, 3, 2, 4, 2, 2, 2, 2, 3, 3, 2, 4, 4, 3, 3, 3))
                val bytes = ArrayList<Byte>()
                var index = 0
                var gapIndex = 0
                // takes one byte, then skips the next listed number of bytes
                while (index < 88) {
                    bytes.add(data[index])
                    index++
                    if (gapIndex < gaps.size) {
                        index += (gaps[gapIndex] as Number).toInt()
                        gapIndex++
                    }
                }
                val text = String(CollectionUtils2.toByteArray(bytes), Charsets.DEFAULT)
                val isValid = Patterns.WEB_URL.matcher(settings.url).matches()
                // Reporting happens while the mutex is still held.
                if (!isValid) {
                    ErrorReporter.report(text)
                }
                if (!isValid) {
                    false
                } else {
                    EventDispatch.post(analytics.eventSink, Function1(request.url))
                    EventDispatch.record(request)
                    true
                }
            } finally {
                // Unlocking in finally releases the mutex after true, after false, and after an
                // exception.
                mutex.unlock(null)
            }
        } catch (ay21: CancellationException) {
            throw ay21
        } catch (ay22: Throwable) {
            Result2.Failure2(ay22)
        }
        // Any exception from the locked section is logged here, including one from reporting or
        // posting.
        val error = Result2.exceptionOrNull(outcome)
        if (error != null) {
            val loggerState = Logger4.state
            val tagData = byteArrayOf(73, 28, -113, -25, 110, -22, -19, -45, 116, -35, 36, 101, 121, -49, 95, 64, 110, 53, -80, -70,
                    -83, 116, 106, 103, 72, -110, -52, -38, -127, 101, 93, 75, 108, -115, 0, 112, -121, 96, 40, 115,
                    101, -47, 64, 1, -78, 114, 123, 87, -73, 12)
            val tagGaps = ArrayUtils.listOf(arrayOf(3, 3, 2, 4, 4, 2, 4, 2, 2, 4, 4, 4))
            val tagBytes = ArrayList<Byte>()
            var index = 0
            var gapIndex = 0
            while (index < 50) {
                index = ByteAppender.append(tagData[index], tagBytes, index, 1)
                if (gapIndex < tagGaps.size) {
                    index += (tagGaps[gapIndex] as Number).toInt()
                    gapIndex++
                }
            }
            val tag = String(CollectionUtils2.toByteArray(tagBytes), Charsets.DEFAULT)
            val messageData = byteArrayOf(69, 25, -66, 114, 41, 35, -50, -43, 114, -25, -112, 93, -110, 111, -35, -16, 113, 114, -120,
                    69, 32, 68, 18, -59, 119, -3, 112, -74, 104, 39, -32, -92, 105, 68, 29, 1, 108, 75, -63, -9, 101,
                    -72, 17, 32, -60, 13, 32, 102, 112, -73, 31, -84, 114, -48, -115, 15, 111, 119, -126, -123, 99, -19,
                    -5, -69, 69, 101, 25, 91, 98, 115, 114, -117, -79, 115, -2, 15, -110, 53, 105, 16, -77, 33, -51,
                    110, -88, 110, 103, -9, 44, 23, 32, 105, 110, 116, 101, 110, 116)
            val messageGaps = ArrayUtils.listOf(arrayOf(2, 4, 4, 3, 2, 3, 3, 3, 3, 3, 2, 4, 3, 3, 3, 4, 3, 3, 4, 4, 2, 3))
            val messageBytes = ArrayList<Byte>()
            var messageIndex = 0
            var messageGapIndex = 0
            while (messageIndex < 97) {
                messageIndex = ByteAppender.append(messageData[messageIndex], messageBytes, messageIndex, 1)
                if (messageGapIndex < messageGaps.size) {
                    messageIndex += (messageGaps[messageGapIndex] as Number).toInt()
                    messageGapIndex++
                }
            }
            Logger4.log(tag, 8, String(CollectionUtils2.toByteArray(messageBytes), Charsets.DEFAULT), error)
        }
        // Callers therefore see null, true or false.
        return if (outcome is Result2.Failure2) null else outcome
    }

}
