/*
 * Shows the claim status of one winning sticker. Assigning winningSticker sets the message, the
 * optional rejection note, and whether the action button appears and with which label. A null
 * sticker hides the whole view, and so does any status not handled by the when. Tapping the button
 * passes the current sticker to onActionClickListener, and setTextColor recolours both text lines.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.street

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import kotlin.jvm.JvmOverloads
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyMyPrizesStreetItemStatusBinding

class WinningStickerStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the status layout into this view, so binding holds its child views.
     */
    private val binding = FeatureMonopolyMyPrizesStreetItemStatusBinding.inflate(LayoutInflater.from(context), this)

    var winningSticker: WinningStickerVO? = null
        set(value) {
            field = value
            // Visibility is reset on every assignment. A view hidden by a null or unhandled
            // sticker therefore reappears when a handled one is set.
            visibility = if (value != null) View.VISIBLE else View.GONE
            if (value == null) return
            // Each branch sets the visibility of both the description and the button, so nothing
            // shown for a previous sticker carries over.
            when (value.claimStatus) {
                MonopolySticker.ClaimStatus.VERIFIED -> {
                    binding.tvMessage.setText(R.string.feature_monopoly_nonfood_accepted)
                    binding.tvDescription.isVisible = false
                    binding.btAction.isVisible = false
                }
                MonopolySticker.ClaimStatus.IN_REVIEW -> {
                    binding.tvMessage.setText(R.string.feature_monopoly_nonfood_progress)
                    binding.tvDescription.isVisible = false
                    binding.btAction.isVisible = false
                }
                MonopolySticker.ClaimStatus.REJECTED -> {
                    binding.tvMessage.setText(R.string.feature_monopoly_nonfood_rejected)
                    // The text is written only when a note exists. If the note is null, the old
                    // text stays but the next line hides the description.
                    value.rejectionNote?.let { it1 -> binding.tvDescription.text = it1 }
                    binding.tvDescription.isVisible = value.rejectionNote != null
                    binding.btAction.isVisible = true
                    binding.btAction.setText(R.string.feature_monopoly_nonfood_rejected_action)
                }
                MonopolySticker.ClaimStatus.INCOMPLETE -> {
                    binding.tvMessage.setText(R.string.feature_monopoly_nonfood_incomplete)
                    binding.tvDescription.isVisible = false
                    binding.btAction.isVisible = true
                    binding.btAction.setText(R.string.feature_monopoly_nonfood_incomplete_action)
                }
                // Shows the note like REJECTED does, but never shows the action button.
                MonopolySticker.ClaimStatus.INVALID -> {
                    binding.tvMessage.setText(R.string.feature_monopoly_nonfood_declined_title)
                    value.rejectionNote?.let { it1 -> binding.tvDescription.text = it1 }
                    binding.tvDescription.isVisible = value.rejectionNote != null
                    binding.btAction.isVisible = false
                }
                else -> isGone = true
            }
        }

    /**
     * Nothing happens on tap if either the sticker or this listener is null.
     */
    var onActionClickListener: ((WinningStickerVO) -> Unit)? = null
    init {
        binding.btAction.setOnClickListener {
            winningSticker?.let { onActionClickListener?.invoke(it) }
        }
    }

    /**
     * Leaves the action button's colours unchanged.
     */
    fun setTextColor(list: ColorStateList?) {
        binding.tvMessage.setTextColor(list)
        binding.tvDescription.setTextColor(list)
    }
}
