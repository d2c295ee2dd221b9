/*
 * Renders a CanAddsHeader into its holder: the title is resolved against the context's resources,
 * and an optional counter is shown.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.core.view.isVisible

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemCanAddsHeaderBinding

internal class CanAddsHeaderRenderer(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<CanAddsHeader, FeatureOrderingProductItemCanAddsHeaderBinding>
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) = with(viewHolder) {
        binding.tvHeader.text = item.title.getString(context.resources)

        // A null counter clears the text and hides the view.
        binding.tvCounter.text = item.counter?.toString()
        binding.tvCounter.isVisible = item.counter != null

        val counter = item.counter
        // The counter is enabled only when it is above zero, so 0 is shown disabled and 3 enabled.
        binding.tvCounter.isEnabled = if (counter != null && counter > 0) true else false
    }
}
