package ru.ralnotra.android.analytics.coupling

/**
 * Adapter may implement this interface in order to provide
 * unique element identifier by its item position
 */
interface ElementAdapter {
    /**
     * Null means the item has no id and is never reported.
     */
    fun getElementId(position: Int): String?
}
