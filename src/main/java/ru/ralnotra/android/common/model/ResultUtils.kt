/*
 * Extension helpers that build Results, unwrap or transform successes while errors pass through,
 * convert Kotlin's own Result, and map LiveData streams into Results. Java sees the file as
 * ResultKt.
 */
@file:JvmName("ResultKt")

package ru.ralnotra.android.common.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

@JvmName("wrapFailure")
inline fun <T : Failure> T.wrapFailure(): Result.Error = Result.Error(this)

fun <T> T.asSuccess(): Result<T> = Result.Success(this)

fun <T> Failure.asError(): Result<T> = Result.Error(this)

inline fun <R> Result<R>.getOrNull(): R? = when (this) {
    is Result.Success -> data
    is Result.Error -> null
}

inline fun <T, R> Result<T>.map(transform: (T) -> R): Result<R> = when (this) {
    is Result.Success -> Result.Success(transform(data))
    is Result.Error -> this
}

/** The transform's own result replaces a success; errors pass through unchanged. */
inline fun <T, R> Result<T>.flatMap(transform: (T) -> Result<R>): Result<R> = when (this) {
    is Result.Success -> transform(data)
    is Result.Error -> this
}

@Suppress("UNCHECKED_CAST")
inline fun <T> kotlin.Result<T>.toResult(): Result<T> = when {
    // The exception from the Kotlin Result becomes the cause of an UnknownError, with null as its
    // first argument.
    isFailure -> Result.Error(Failure.UnknownError(null, exceptionOrNull()))
    else -> Result.Success(getOrNull() as T)
}

/**
 * Every success becomes a Unit success, and every error, whatever its failure, becomes the same
 * ConflictFailure.Empty error; a null emission stays null.
 */
fun LiveData<Result<Nothing?>?>.mapToConflictEmpty(): LiveData<Result<Unit>?> {
    val failure = ConflictFailure.Empty
    return map {
        when (it) {
            is Result.Success -> Result.Success(data = Unit)
            is Result.Error -> failure.wrapFailure()
            null -> null
        }
    }
}

/**
 * Every emission is wrapped as a success, null included when T is nullable, so this stream never
 * carries an error.
 */
fun <T> LiveData<T>.mapToResult(): LiveData<Result<T>> = map { Result.Success(it) }
