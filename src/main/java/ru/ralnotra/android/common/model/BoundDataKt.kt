package ru.ralnotra.android.common.model

/**
 * Freshly created bound data always starts with invalidate set to false.
 */
fun createBoundData(data: Any?, type: BoundData.BindType, key: String) : BoundData<Any?> {
    return BoundData(type, key, data, false)
}

/**
 * Copies type, key and invalidate from boundData and replaces only the data.
 */
fun <T> withData(data: T?, boundData: BoundData<*>): BoundData<T> {
    return BoundData(
        boundData.type,
        boundData.key,
        data,
        boundData.invalidate
    )
}
