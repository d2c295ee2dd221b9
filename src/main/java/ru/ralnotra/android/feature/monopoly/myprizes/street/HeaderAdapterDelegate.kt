/*
 * Builds an adapter delegate that renders HeaderVO entries of an IPrize list as a title with an
 * optional description, and resolves both texts against the row's resources.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.street

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyHeaderItemBinding
import ru.ralnotra.android.feature.monopoly.shared.IPrize

internal fun headerAdapterDelegate(): AdapterDelegate<List<IPrize>> {
    return adapterDelegateViewBinding<HeaderVO, IPrize, FeatureMonopolyHeaderItemBinding>(
        viewBinding = { layoutInflater, root -> FeatureMonopolyHeaderItemBinding.inflate(layoutInflater, root, false) },
    ) {
        bind {
            with(binding) {
                tvTitle.text = item.title.getString(context.resources)
                // A null description hides the view and also sets its text to null, so a recycled
                // row keeps no earlier description.
                tvDescription.isVisible = item.description != null
                tvDescription.text = item.description?.getString(context.resources)
            }
        }
    }
}
