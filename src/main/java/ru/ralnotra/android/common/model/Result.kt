package ru.ralnotra.android.common.model

/**
 * The outcome of a call: the data on success, the [Failure] otherwise.
 */
sealed class Result<out R> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val failure: Failure) : Result<Nothing>()
}
