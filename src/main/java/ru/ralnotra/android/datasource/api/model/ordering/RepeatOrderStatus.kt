package ru.ralnotra.android.datasource.api.model.ordering

/** Whether an order could be put back into the cart whole, in part or not at all. Written from its callers. */
enum class RepeatOrderStatus {
    SUCCESS,
    PARTIAL,
    FAIL
}
