/*
 * Draws a list footer row from a load state: a spinner while loading runs, an error message with a
 * retry button when it fails, and nothing otherwise. The retry listener is set once in init, so
 * rebinding to new states never adds more listeners. create inflates the layout into the parent
 * and passes the retry callback along.
 */
package ru.ralnotra.android.feature.loyalty.transaction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.ralnotra.android.common.model.LoadState
import ru.ralnotra.android.common.ui.toResourceString
import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyItemLoadStateBinding

class LoadStateItemViewHolder(
    private val binding: FeatureLoyaltyItemLoadStateBinding,
    private val retryCallback: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.btRetry.setOnClickListener { retryCallback() }
    }

    fun bindTo(state: LoadState?) {
        // Each branch sets the visibility of all three views, because a recycled holder may still
        // show what an earlier state left visible. Null, success and shimmer hide everything.
        when (state) {
            is LoadState.Running -> {
                binding.progressBar.visibility = View.VISIBLE
                binding.btRetry.visibility = View.GONE
                binding.tvMessage.visibility = View.GONE
            }
            is LoadState.Failed -> {
                binding.progressBar.visibility = View.GONE
                // The failure is turned into text through this row's resources at bind time.
                binding.tvMessage.text = state.failure.toResourceString().getString(itemView.resources)
                binding.btRetry.visibility = View.VISIBLE
                binding.tvMessage.visibility = View.VISIBLE
            }
            is LoadState.Succeed,
            LoadState.ShimmerLoading,
            null -> {
                binding.progressBar.visibility = View.GONE
                binding.btRetry.visibility = View.GONE
                binding.tvMessage.visibility = View.GONE
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            retryCallback: () -> Unit
        ): LoadStateItemViewHolder {
            val binding = FeatureLoyaltyItemLoadStateBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)

            return LoadStateItemViewHolder(binding, retryCallback)
        }
    }
}
