/*
 * Shows a loyalty level as a label plus one of three progress layouts. The view inflates its base
 * layout into itself and keeps the binding. Each setLoyaltyLevelProgress call writes level.label,
 * clears progressContainer and inflates the layout picked by the level type's ordinal. It then
 * fills that layout's bars, icon and transaction labels from the level.
 */
package ru.ralnotra.android.feature.loyalty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.apegroup.mcdonaldsrussia.R
import unnamed.FeatureLoyaltyProgressLevelViewBinding
import unnamed.LoyaltyLevel

class LoyaltyLevelProgressView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    val binding = FeatureLoyaltyProgressLevelViewBinding.bind(
        View.inflate(
            context,
            R.layout.feature_loyalty_progress_level_view,
            this
        )
    )

    fun setLoyaltyLevelProgress(level: LoyaltyLevel) {
        val icon = level.iconRes
        val transactions = level.transactions
        val progress = level.progress
        val tvLabel = binding.tvLabel
        val progressContainer = binding.progressContainer
        tvLabel.text = level.label

        // Ordinal 0 picks the a layout, 1 the b layout, and every other ordinal the c layout.
        val viewId = when (level.type.ordinal) {
            0 -> { R.layout.feature_loyalty_progress_level_a_view }
            1 -> { R.layout.feature_loyalty_progress_level_b_view }
            else -> R.layout.feature_loyalty_progress_level_c_view
        }

        // Clearing first keeps repeated calls from stacking layouts and makes the findViewById
        // lookups below find only the fresh views.
        progressContainer.removeAllViews()

        LayoutInflater.from(context).inflate(viewId, progressContainer, true)

        when (viewId) {
            // In this layout the first bar is always full and only the second shows the level's
            // progress.
            R.layout.feature_loyalty_progress_level_c_view -> {
                val progressBar = progressContainer.findViewById<ProgressBar>(R.id.progressBar)
                val progressBar2 = progressContainer.findViewById<ProgressBar>(R.id.progressBar2)
                val tvLabel = progressContainer.findViewById<TextView>(R.id.tvLabel)
                progressBar.setProgress(100, false)
                progressBar2.setProgress(progress, true)
                tvLabel.text = resources.getString(R.string.feature_loyalty_transactions_progress_level, transactions.first())
            }
            // transactions.first() throws on an empty collection, and this branch also reads
            // transactions[1], so it needs two entries. For progress 40 and transactions [3, 7],
            // the first bar animates to 40, the second stays at 0, and the labels use 3 and 7.
            R.layout.feature_loyalty_progress_level_b_view -> {
                val progressBar = progressContainer.findViewById<ProgressBar>(R.id.progressBar)
                val progressBar2 = progressContainer.findViewById<ProgressBar>(R.id.progressBar2)
                val tvLabel = progressContainer.findViewById<TextView>(R.id.tvLabel)
                val tvLabel2 = progressContainer.findViewById<TextView>(R.id.tvLabel2)
                val icon2 = progressContainer.findViewById<ImageView>(R.id.icon)
                progressBar.setProgress(progress, true)
                progressBar2.setProgress(0, false)
                // icon is a drawable resource id from the level, loaded without a theme.
                icon2.apply { setImageDrawable(binding.root.resources.getDrawable(icon, null)) }
                tvLabel.text = resources.getString(R.string.feature_loyalty_transactions_progress_level, transactions.first())
                tvLabel2.text = resources.getString(R.string.feature_loyalty_transactions_progress_level, transactions[1])
            }
            else -> {
                val progressBar = progressContainer.findViewById<ProgressBar>(R.id.progressBar)
                val tvLabel = progressContainer.findViewById<TextView>(R.id.tvLabel)
                val icon2 = progressContainer.findViewById<ImageView>(R.id.icon)
                progressBar.setProgress(progress, true)
                icon2.apply { setImageDrawable(binding.root.resources.getDrawable(icon, null)) }
                tvLabel.text = resources.getString(R.string.feature_loyalty_transactions_progress_level, transactions.first())
            }
        }
    }
}
