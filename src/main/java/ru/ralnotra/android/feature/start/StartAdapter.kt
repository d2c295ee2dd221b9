/*
 * Builds two adapter delegates that show the progress and pending start-screen items with the same
 * shimmer placeholder layout. Each one inflates the binding without attaching it to the parent and
 * matches items by their type. Its setup block then rewrites the shimmer view's dimension ratio
 * from integer resources.
 */
package ru.ralnotra.android.feature.start

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.start.databinding.FeatureStartBlockProgressBinding

internal fun progressStartAdapterDelegate(): AdapterDelegate<List<StartData>> =
        adapterDelegateViewBinding<StartData.ProgressData, StartData, FeatureStartBlockProgressBinding>(
                { layoutInflater, root -> FeatureStartBlockProgressBinding.inflate(layoutInflater, root, false) },
                { item, _, _ -> item is StartData.ProgressData }
        ) {
            // This setup block runs when the view holder is created, not on each bind, so the
            // ratio is applied once per holder.
            binding.constraintLayout.updateShimmerLayout(binding.shimmerFrameLayout)
        }

internal fun pendingStartAdapterDelegate(): AdapterDelegate<List<StartData>> =
    adapterDelegateViewBinding<StartData.PendingData, StartData, FeatureStartBlockProgressBinding>(
        { layoutInflater, root -> FeatureStartBlockProgressBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is StartData.PendingData }
    ) {
        // Pending items reuse the progress layout, so a pending block looks the same as a loading
        // one.
        binding.constraintLayout.updateShimmerLayout(binding.shimmerFrameLayout)
    }

// Sets the shimmer view's dimension ratio from the width/height integer resources.
private fun ConstraintLayout.updateShimmerLayout(view: View) {
    val constraintSet = ConstraintSet()
    // Cloning copies the layout's current constraints, so applyTo changes only the ratio and keeps
    // every other constraint.
    constraintSet.clone(this)
    val width = resources.getInteger(R.integer.feature_start_progress_width_relative)
    val height = resources.getInteger(R.integer.feature_start_progress_height_relative)
    // A width resource of 3 and a height resource of 2 give the ratio string "3:2".
    constraintSet.setDimensionRatio(view.id, "$width:$height")
    constraintSet.applyTo(this)
}
