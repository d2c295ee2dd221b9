/*
 * Shows the error row of the order history list, with a message and a retry button. `create`
 * inflates the layout, `init` wires the retry click once per holder, and `bind` only updates the
 * message text.
 */
package ru.ralnotra.android.feature.ordering.orders.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.ui.toResourceString
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingHistoryListErrorBinding

class ErrorViewHolder(
    private val binding: FeatureOrderingHistoryListErrorBinding,
    private val onRetryClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The listener is set once at construction, so `bind` can run many times on a recycled
        // holder without registering it again.
        binding.btRetry.setOnClickListener { onRetryClick.invoke() }
    }

    fun bind(failure: Failure?) {
        // A null failure sets the text to null, which leaves the message empty.
        binding.tvError.text = failure?.toResourceString()?.getString(itemView.resources)
    }

    companion object {

        fun create(container: ViewGroup, onRetryClick: () -> Unit): ErrorViewHolder {
            // `attachToRoot` is false because RecyclerView adds the item view to the parent
            // itself.
            val binding = FeatureOrderingHistoryListErrorBinding
                .inflate(
                    LayoutInflater.from(container.context),
                    container,
                    false
                )
            return ErrorViewHolder(
                binding,
                onRetryClick
            )
        }
    }
}
