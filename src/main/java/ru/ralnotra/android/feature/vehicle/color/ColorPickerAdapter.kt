/*
 * Creates a list delegate that renders each ColorData as a row with a localized name, a checkbox
 * mirroring checked, and a swatch tinted with the color's value. Taps on the row or on the
 * checkbox hand the item back through onItemClick.
 */
package ru.ralnotra.android.feature.vehicle.color

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import androidx.core.content.ContextCompat
import ru.ralnotra.android.feature.vehicle.color.databinding.FeatureVehicleColorPickerItemBinding

fun colorItemDelegate(
    onItemClick: (ColorData) -> Unit
): AdapterDelegate<List<ColorData>> = adapterDelegateViewBinding<ColorData, ColorData, FeatureVehicleColorPickerItemBinding>(
    { inflater, parent ->
        FeatureVehicleColorPickerItemBinding
            .inflate(inflater, parent, false)
    }
) {
    // Both listeners read item when clicked, so they report whatever item was bound last.
    binding.root.setOnClickListener { onItemClick(item) }
    binding.checkbox.setOnClickListener { onItemClick(item) }
    binding.root.setTag(ru.ralnotra.android.common.ui.R.id.divided, true)
    bind {
        binding.tvLabel.text = context.resources.getString(item.color.nameResId)
        binding.checkbox.isChecked = item.checked

        // Falls back to the drawable resource only when the view has no background; mutate() then
        // keeps the tint from spreading to other views sharing that drawable's state.
        val colorViewBackground =
            binding.colorView.background ?: ContextCompat.getDrawable(
                context,
                R.drawable.feature_vehicle_color_background
            )

        // Only a layered background is kept; its color layer is tinted with the item's color
        binding.colorView.background = (colorViewBackground?.mutate() as? LayerDrawable)?.apply {
            (findDrawableByLayerId(R.id.color) as? GradientDrawable)
                ?.setColor(Color.parseColor(item.color.value))
        }
    }
}
