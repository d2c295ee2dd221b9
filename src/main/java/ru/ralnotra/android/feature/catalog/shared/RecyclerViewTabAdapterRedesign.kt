/*
 * Same two-way mapping between tab objects and adapter positions, declared as a separate type.
 */
package ru.ralnotra.android.feature.catalog.shared

interface RecyclerViewTabAdapterRedesign {

    fun getAdapterPosition(tab: Any): Int

    fun getTab(position: Int): Any?
}
