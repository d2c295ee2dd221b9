/*
 * Shows the claim status of a winning sticker as a message, an optional description and an
 * optional action button inside a constraint layout. The view inflates its layout into itself,
 * checks that each required child exists and keeps them in a binding. Assigning winningSticker
 * sets all visibility and text, and the button's click handler reads the same property, so the
 * listener gets the sticker assigned at click time.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.apegroup.mcdonaldsrussia.R
import com.google.android.material.button.MaterialButton
import ru.ralnotra.android.common.model.monopoly.MonopolySticker

class ButtonStickerView(context: Context) : ConstraintLayout(context, null, 0) {

    private val binding: ButtonStickerBinding

    /**
     * Null hides the whole view and leaves the child views as they were; a non-null value makes
     * the view visible and then sets up the children for its status.
     */
    var winningSticker: WinningStickerData? = null
        set(value) {
            field = value
            visibility = value?.let { VISIBLE } ?: GONE
            value?.let {
                val description = it.message
                // Each branch sets the message and the visibility of both the description and the
                // button, because a reused view may still hold state from an earlier status.
                when (it.status) {
                    MonopolySticker.ClaimStatus.VERIFIED -> {
                        binding.tvMessage.setText(R.string.feature_monopoly_nonfood_accepted)
                        binding.tvDescription.visibility = GONE
                        binding.btAction.visibility = GONE
                    }
                    MonopolySticker.ClaimStatus.INCOMPLETE -> {
                        binding.btAction.visibility = VISIBLE
                        binding.tvMessage.setText(R.string.feature_monopoly_nonfood_incomplete)
                        binding.tvDescription.visibility = GONE
                        binding.btAction.setText(R.string.feature_monopoly_nonfood_incomplete_action)
                    }
                    MonopolySticker.ClaimStatus.IN_REVIEW -> {
                        binding.tvMessage.setText(R.string.feature_monopoly_nonfood_progress)
                        binding.tvDescription.visibility = GONE
                        binding.btAction.visibility = GONE
                    }
                    MonopolySticker.ClaimStatus.REJECTED -> {
                        binding.btAction.visibility = VISIBLE
                        binding.tvMessage.setText(R.string.feature_monopoly_nonfood_rejected)
                        // When the message is null, the old description text stays in place and is
                        // only hidden on the next line.
                        if (description != null) {
                            binding.tvDescription.text = description
                        }
                        binding.tvDescription.visibility = if (description != null) VISIBLE else GONE
                        binding.btAction.setText(R.string.feature_monopoly_nonfood_rejected_action)
                    }
                    MonopolySticker.ClaimStatus.INVALID -> {
                        binding.tvMessage.setText(R.string.feature_monopoly_nonfood_declined_title)
                        if (description != null) {
                            binding.tvDescription.text = description
                        }
                        binding.tvDescription.visibility = if (description != null) VISIBLE else GONE
                        binding.btAction.visibility = GONE
                    }
                    else -> {
                        // Any other status hides the whole view again, overriding the VISIBLE set
                        // above.
                        visibility = GONE
                    }
                }
            }
        }

    var onActionClickListener: ((WinningStickerData) -> Unit)? = null

    /**
     * Inflating with this as the root attaches the layout's views directly to this view, so the
     * lookups below search its own children.
     */
    init {
        LayoutInflater.from(context).inflate(
            R.layout.feature_monopoly_my_prizes_street_item_status,
            this
        )

        // Builds an exception that names the missing view by its resource name.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val btAction = ViewBindings.findChildViewById<MaterialButton>(this, R.id.btAction)
            ?: throw missingView(R.id.btAction)
        val dividerPrize = ViewBindings.findChildViewById<View>(this, R.id.dividerPrize)
            ?: throw missingView(R.id.dividerPrize)
        // The spacer is only required to be present in the layout.
        ViewBindings.findChildViewById<Space>(this, R.id.spacePrize)
            ?: throw missingView(R.id.spacePrize)
        val tvDescription = ViewBindings.findChildViewById<TextView>(this, R.id.tvDescription)
            ?: throw missingView(R.id.tvDescription)
        val tvMessage = ViewBindings.findChildViewById<TextView>(this, R.id.tvMessage)
            ?: throw missingView(R.id.tvMessage)

        binding = ButtonStickerBinding(
            this,
            btAction,
            dividerPrize,
            tvDescription,
            tvMessage
        )

        binding.btAction.setOnClickListener {
            // Clicks before any sticker is set, or after it is cleared, do nothing.
            onActionClickListener?.invoke(winningSticker ?: return@setOnClickListener)
        }
    }

    /**
     * Applies one colour state list to both text views; the button keeps its own colours.
     */
    fun setTextColor(stateList: ColorStateList) {
        binding.tvMessage.setTextColor(stateList)
        binding.tvDescription.setTextColor(stateList)
    }
}
