/*
 * Cancellation exception that carries the cancelled job. Two instances are equal when message, job
 * and cause all match, and no stack trace is recorded.
 */
package unnamed

import java.util.concurrent.CancellationException

class JobCancellationException(
    message: String?,
    cause: Throwable?,
    job: Job
) : CancellationException(message) {
    /**
     * Marked transient, so the job is left out when the exception is serialized.
     */
    @JvmField
    @Transient
    val job: Job = job

    init {
        // With a null cause, initCause is never called.
        cause?.let { initCause(it) }
    }

    override fun equals(other: Any?): Boolean =
            other === this ||
                    other is JobCancellationException &&
                    other.message == message && other.job == job && other.cause == cause

    /**
     * Combines the same three values as equals, so equal exceptions have equal hash codes.
     */
    override fun hashCode(): Int =
            ((message?.hashCode() ?: 0) * 31 + job.hashCode()) * 31 + (cause?.hashCode() ?: 0)

    override fun toString(): String = "${super.toString()}; job=$job"

    // The stack trace is never captured.
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
