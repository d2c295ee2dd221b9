package ru.ralnotra.android.domain.cart

import ru.ralnotra.android.common.model.Result

/** Runs [block] with the data of a success and hands the result on unchanged. Written from its caller. */
internal inline fun <T> Result<T>.ifSuccess(block: (T) -> Unit): Result<T> {
    if (this is Result.Success) block(data)
    return this
}
