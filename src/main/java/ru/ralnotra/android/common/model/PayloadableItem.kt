package ru.ralnotra.android.common.model

/**
 * getChangePayload compares this item with another of type T.
 */
interface PayloadableItem<T : ListItem> : ListItem {
    fun getChangePayload(newItem: T): Any?
}
