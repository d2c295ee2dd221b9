/*
 * Unchecked exception for sync failures, with an optional message and cause.
 */
package ru.ralnotra.android.synchronization

open class SyncException : RuntimeException {

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
