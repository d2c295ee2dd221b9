/*
 * Maps between tab objects and adapter positions in both directions; getTab may return null.
 */
package ru.ralnotra.android.feature.catalog.shared

interface RecyclerViewTabAdapter {

    fun getAdapterPosition(tab: Any): Int

    fun getTab(position: Int): Any?
}
