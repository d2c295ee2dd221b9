package ru.ralnotra.android.common.model

/** Wraps a caught throwable as the failure a Result.Error carries, as kotlin.Result's toResult does. */
fun Throwable.asFailure(): Failure = Failure.UnknownError(null, this)
