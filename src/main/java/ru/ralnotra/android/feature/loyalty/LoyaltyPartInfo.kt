/*
 * Shows a title, a value and an icon, read once from XML attributes, with the value replaceable at
 * runtime through setLoyaltyData.
 */
package ru.ralnotra.android.feature.loyalty

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.apegroup.mcdonaldsrussia.R
import unnamed.ColorAttrIds
import unnamed.FeatureLoyaltyLevelAdditionalInfoViewBinding

class LoyaltyPartInfo(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    val binding = FeatureLoyaltyLevelAdditionalInfoViewBinding.bind(
        View.inflate(
            context,
            R.layout.feature_loyalty_level_additional_info_view, this
        )
    )

    init {
        val array = context.obtainStyledAttributes(attrs, ColorAttrIds.loyaltyPartInfo, 0, 0)
        binding.apply {
            // Indexes are positions in ColorAttrIds.loyaltyPartInfo: 1 sets the title, 2 the value
            // and 0 the icon. Attributes left out keep the layout's defaults.
            if (array.hasValue(1)) {
                tvTitle.text = array.getString(1)
            }
            if (array.hasValue(2)) {
                tvValue.text = array.getString(2)
            }
            if (array.hasValue(0)) {
                ivIcon.setImageDrawable(array.getDrawable(0))
            }
        }
        // The TypedArray is recycled once all reads are done.
        array.recycle()
    }

    fun setLoyaltyData(value: String) {
        binding.tvValue.apply {
            text = value
        }
    }
}
