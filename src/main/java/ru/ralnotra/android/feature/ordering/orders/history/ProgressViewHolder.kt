/*
 * Holds the loading row of the order history list; it only inflates a progress layout and binds no
 * data.
 */
package ru.ralnotra.android.feature.ordering.orders.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.ralnotra.android.feature.ordering.R

class ProgressViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        /**
         * attachToRoot is false because the container only supplies layout params, and the
         * RecyclerView attaches the view itself.
         */
        fun create(container: ViewGroup): ProgressViewHolder {
            val view = LayoutInflater.from(container.context)
                .inflate(R.layout.feature_ordering_history_list_progress, container, false)
            return ProgressViewHolder(view)
        }
    }
}
