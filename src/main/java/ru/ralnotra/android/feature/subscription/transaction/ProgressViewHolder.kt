/*
 * Renders the footer row of a paged transaction list. Depending on the paging load state, it shows
 * a progress bar, an error message with a retry button, or nothing; retry clicks go to a callback
 * supplied by the adapter.
 */
package ru.ralnotra.android.feature.subscription.transaction

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.ralnotra.android.common.model.PagedListLoadingState
import ru.ralnotra.android.common.ui.toResourceString
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemProgressBinding

class ProgressViewHolder(
    private val binding: FeatureSubscriptionItemProgressBinding,
    private val retryCallback: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The listener is attached once per holder, so rebinding to new states never stacks
        // listeners.
        binding.btRetry.setOnClickListener {
            retryCallback.invoke()
        }
    }

    fun bindTo(state: PagedListLoadingState?) {
        with(binding) {
            // Only ERROR carries a failure, whose message is resolved with this item's resources.
            if (state is PagedListLoadingState.ERROR) {
                tvMessage.text = state.failure.toResourceString().getString(itemView.resources)
                progressBar.isVisible = false
                btRetry.isVisible = true
                tvMessage.isVisible = true
            } else if (state == PagedListLoadingState.LOADING_NEXT_PAGE) {
                progressBar.isVisible = true
                btRetry.isVisible = false
                tvMessage.isVisible = false
            } else {
                progressBar.isVisible = false
                btRetry.isVisible = false
                tvMessage.isVisible = false
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, retryCallback: () -> Unit): ProgressViewHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding = FeatureSubscriptionItemProgressBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ProgressViewHolder(binding, retryCallback)
        }
    }
}
