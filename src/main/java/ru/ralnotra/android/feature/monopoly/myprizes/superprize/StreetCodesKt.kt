/*
 * Builds a list adapter delegate for street-code rows. When a view holder is created, it sets up
 * the click handling and a color drawable on the start side of the name. Each bind then only fills
 * in the name, the code and the drawable's color.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.superprize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyMyPrizesSuperprizeItemBinding
import ru.ralnotra.android.feature.monopoly.shared.SuperPrizeColorDrawable

internal fun streetCodeAdapterDelegate(
    onStreetCodeClicked: ((StreetCode) -> Unit)?
) = adapterDelegateViewBinding<StreetCode, StreetCode, FeatureMonopolyMyPrizesSuperprizeItemBinding>(
    { layoutInflater: LayoutInflater, parent: ViewGroup ->
        FeatureMonopolyMyPrizesSuperprizeItemBinding.inflate(
            layoutInflater, parent, false
        )
    }
) {

    // The listener is installed only when a callback is given. It reads item at click time, so it
    // reports whichever StreetCode is currently bound to the recycled view.
    onStreetCodeClicked?.let { callback ->
        itemView.setOnClickListener {
            callback(item)
        }
    }

    // Reuse the color drawable already attached at the start side of the name, if any
    val prizeColorDrawable = when {
        // Compound drawables are ordered left, top, right, bottom, so in RTL the start side is
        // index 2 and otherwise it is index 0.
        itemView.layoutDirection == View.LAYOUT_DIRECTION_RTL -> {
            binding.tvName.compoundDrawables[2]
        }
        else -> {
            binding.tvName.compoundDrawables[0]
        }
    } as? SuperPrizeColorDrawable
        ?: SuperPrizeColorDrawable(context.resources, RADIUS_IN_DP)

    // The drawable is placed on the same start-side slot it was read from, so reuse and placement
    // stay in step.
    with(binding.tvName) {
        if (itemView.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, prizeColorDrawable, null)
        } else {
            setCompoundDrawablesWithIntrinsicBounds(prizeColorDrawable, null, null, null)
        }
    }
    bind {
        binding.tvName.text = item.name
        binding.tvCode.text = item.code
        // This one drawable instance belongs to the view holder, so setting its color on every
        // bind recolors recycled rows.
        prizeColorDrawable.prizeColor = item.color
    }
}

private const val RADIUS_IN_DP = 8f
