package ru.ralnotra.android.common.model

/**
 * Base Class for handling errors/failures/exceptions.
 * Every feature specific failure should extend [FeatureFailure] class.
 */
sealed class Failure {
    /**
     * The default throwable carries only the subclass simple name and no cause.
     */
    open fun asThrowable() : Throwable = Exception(this::class.java.simpleName)

    /** Extend this class for feature specific failures.*/
    abstract class FeatureFailure: Failure()

    data class UnknownError(val message: String?, val cause: Throwable?) : Failure() {
        // Prefers the original cause; otherwise wraps message, which may be null.
        override fun asThrowable(): Throwable  = cause ?: Exception(message)
    }
}
