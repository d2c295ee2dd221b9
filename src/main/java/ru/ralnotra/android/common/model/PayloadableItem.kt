package ru.ralnotra.android.common.model

/**
 * diffPayload compares this item with another of type T.
 */
interface PayloadableItem<T : ListItem> : ListItem {
    fun diffPayload(item: T): String?
}
