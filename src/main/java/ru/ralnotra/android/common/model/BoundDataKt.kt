@file:JvmName("BoundDataKt")

package ru.ralnotra.android.common.model

/**
 * Freshly created bound data always starts with isAuto set to false.
 */
fun createBoundData(data: Any?, type: BoundData.BindType, key: String) : BoundData<Any?> {
    return BoundData(type, key, data, false)
}

/**
 * Copies bindType, bindId and isAuto from boundData and replaces only the data.
 */
fun <T> withData(data: T?, boundData: BoundData<*>): BoundData<T?> {
    return BoundData(
        boundData.bindType,
        boundData.bindId,
        data,
        boundData.isAuto
    )
}

/**
 * Binds this value the way [other] is bound: its type, id and isAuto flag are kept.
 */
infix fun <T> T.boundTo(other: BoundData<*>): BoundData<T> =
    BoundData(other.bindType, other.bindId, this, other.isAuto)

/**
 * Binds this value to [type] and [key]; like createBoundData, isAuto starts false.
 */
fun <T> T.asBound(type: BoundData.BindType, key: String): BoundData<T> =
    BoundData(type, key, this, false)

/**
 * Keeps the binding (type, id, isAuto) and replaces the data with [transform] of it.
 */
fun <T, R> BoundData<T>.map(transform: (T) -> R): BoundData<R> =
    BoundData(bindType, bindId, transform(data), isAuto)
