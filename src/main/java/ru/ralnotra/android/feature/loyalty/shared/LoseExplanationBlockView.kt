/*
 * Custom ConstraintLayout that inflates its own block layout into itself, then sets a fixed
 * background and equal top and bottom padding. Callers set the label and click callback of the
 * tvAction text view.
 */
package ru.ralnotra.android.feature.loyalty.shared

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.feature.loyalty.shared.databinding.FeatureLoyaltyLoseExplanationBlockBinding
import kotlin.math.ceil

class LoseExplanationBlockView(
    context: Context,
    attrSet: AttributeSet?
) : ConstraintLayout(context, attrSet, 0) {

    private val binding: FeatureLoyaltyLoseExplanationBlockBinding
    var actionClickListener : (() -> Unit)? = null
        set(value) {
            value?.let { listener ->
                binding.tvAction.setOnClickListener {
                    listener.invoke()
                }
            } ?: binding.tvAction.setOnClickListener(null)
            field = value
        }

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.feature_loyalty_lose_explanation_block, this)

        // Binding works only after inflate has attached the layout's children to this view, so
        // this line must follow the inflate call.
        binding = FeatureLoyaltyLoseExplanationBlockBinding.bind(this)
        setBackgroundResource(R.drawable.feature_loyalty_bonus_lose_explanation_block_background)
        // Converts 11 dp to pixels and rounds up. For example, at a density of 2.625 this is
        // 28.875, which gives 29 px of top and bottom padding.
        ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, resources.displayMetrics)).toInt().let {
            setPadding(0, it, 0, it)
        }
    }

    fun setActionLabel(label: String) {
        binding.tvAction.text = label
    }
}
