/*
 * Describes an adapter that wraps another and maps its own view types to and from the wrapped
 * adapter's view types.
 */
package ru.ralnotra.android.common.ui.adapter

import androidx.recyclerview.widget.RecyclerView

interface AdapterWrapper {

    val wrappedAdapter: RecyclerView.Adapter<*>?

    fun isWrappedViewType(viewType: Int): Boolean
    fun viewTypeToWrappedViewType(viewType: Int): Int
    fun wrappedViewTypeToViewType(wrappedViewType: Int): Int
}
