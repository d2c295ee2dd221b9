/*
 * Base holder typed by the item it binds. Being sealed, it only allows subclasses in this package
 * and module.
 */
package ru.evtatia.sdk.auth.select.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

sealed class SelectAccountViewHolder<T : SelectAccountItem>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: T)
}
