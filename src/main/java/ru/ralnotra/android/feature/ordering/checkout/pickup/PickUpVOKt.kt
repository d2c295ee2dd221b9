/*
 * Converts domain pick-up types to view kinds and renders PickUpVO values into inflated item
 * views. createPickUpItemBinding inflates an item and attaches it to its parent. A click on the
 * item reports the PickUpVO stored in its tag, so bindTo must run first to set that tag; until
 * then clicks are ignored. bindTo rewrites the view state on each call.
 */
@file:JvmName("PickUpVOKt")

package ru.ralnotra.android.feature.ordering.checkout.pickup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.feature.checkout.shared.databinding.FeatureCheckoutWaysOfGetIconButtonItemBinding

/**
 * The when covers every PickUpType. The three is-branches match subclasses, and the rest match by
 * equality.
 */
fun PickUpType.toPickUpVOType(): PickUpVO.Type {
    return when (this) {
        is PickUpType.AtCounter -> PickUpVO.Type.COUNTER
        is PickUpType.AtParking -> PickUpVO.Type.PARKING
        is PickUpType.AtTable -> PickUpVO.Type.TABLE
        PickUpType.McAuto -> PickUpVO.Type.AUTO
        PickUpType.NightWindow -> PickUpVO.Type.NIGHT
        PickUpType.FromCell -> PickUpVO.Type.CELL
    }
}

fun createPickUpItemBinding(
    parent: ViewGroup,
    onPickUpClick: (PickUpVO) -> Unit
): FeatureCheckoutWaysOfGetIconButtonItemBinding {
    // attachToParent is true, so the inflated root has already been added to parent when this
    // returns.
    return FeatureCheckoutWaysOfGetIconButtonItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        true
    ).apply {
        root.setOnClickListener {
            val vo = it.tag as? PickUpVO ?: return@setOnClickListener
            onPickUpClick.invoke(vo)
        }
    }
}

fun PickUpVO.bindTo(binding: FeatureCheckoutWaysOfGetIconButtonItemBinding) {
    binding.root.visibility = View.VISIBLE
    binding.root.tag = this

    // The applied resource id is cached in a tag so unchanged text and icon are not set again
    if (binding.tvName.getTag(R.id.item_id) != type.nameRes) {
        binding.tvName.setTag(R.id.item_id, type.nameRes)
        binding.tvName.setText(type.nameRes)
    }

    if (binding.ivIcon.getTag(R.id.item_id) != iconRes) {
        binding.ivIcon.setTag(R.id.item_id, iconRes)
        binding.ivIcon.setImageResource(iconRes)
    }

    // Checked is shown through the activated state.
    binding.root.isActivated = isChecked
    binding.viewBackground.isEnabled = isEnabled
    binding.tvName.isEnabled = isEnabled

    // Disabled items get a grey tint on the icon. The tint is cleared when the item is enabled
    // again, so a reused view does not keep it.
    if (isEnabled) {
        binding.ivIcon.clearColorFilter()
    } else {
        binding.ivIcon.setColorFilter(
            ContextCompat.getColor(
                binding.root.context,
                R.color.grey_e0e0e0
            )
        )
    }
}
