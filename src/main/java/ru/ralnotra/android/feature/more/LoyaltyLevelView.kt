/*
 * Shows the user's loyalty bonus count and level inside an inflated layout, with a shimmer
 * placeholder that the value setters hide. setLoyaltyState is the entry point: a loaded state
 * makes the view visible and assigns bonusCount and level, whose setters push the values into the
 * child views. Every other listed state hides the whole view. hasLoyaltyData, level and bonusCount
 * go through SavedState, so the same values and visibility return after the view is recreated.
 */
package ru.ralnotra.android.feature.more

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.ui.ShimmerFrameLayout

import unnamed.NoWhenBranchFailures
import unnamed.LoyaltyLevelClickDelegate
import unnamed.LoyaltyState
import ru.ralnotra.android.common.ui.toVisible

class LoyaltyLevelView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0, 0) {

    var onLoyaltyBlockClick: OnClickListener? = null

    private val bonusCountView: TextView
    private val levelTextView: TextView
    private val levelIconView: ImageView
    private val shimmerLayout: ShimmerFrameLayout

    /**
     * Each assignment updates the text and hides the shimmer, even when the value is unchanged.
     */
    private var bonusCount: Int = 0
        set(value) {
            field = value
            bonusCountView.text = value.toString()
            shimmerLayout.visibility = View.GONE
        }

    /**
     * -1 is the no-level default; each assignment reapplies the label and icon and hides the
     * shimmer.
     */
    private var level = -1
        set(value) {
            field = value
            setLevelDetails(value)
            shimmerLayout.visibility = View.GONE
        }

    private var hasLoyaltyData = false

    init {
        View.inflate(context, R.layout.loyalty_level_view, this)
        bonusCountView = findViewById(R.id.bonusCount)
        levelTextView = findViewById(R.id.tvLevel)
        levelIconView = findViewById(R.id.loyaltyLevel)
        val loyaltyBlock = findViewById<ConstraintLayout>(R.id.loyaltyBackground)
        shimmerLayout = findViewById(R.id.shimmerLayout)

        loyaltyBlock.setOnClickListener(LoyaltyLevelClickDelegate(this))
    }

    /**
     * Builds the label from a format string and underlines all of it. Levels 1 and 2 get their own
     * icons; any other value, including the -1 default, uses the level 3 icon.
     */
    private fun setLevelDetails(level: Int) {
        val levelText = resources.getString(R.string.feature_more_my_level, level)
        val levelTextSpan =
            SpannableString(levelText)
        levelTextSpan.setSpan(UnderlineSpan(), 0, levelTextSpan.length, 0)

        val levelIcon = when (level) {
            1 -> R.drawable.feature_more_ic_level_1
            2 -> R.drawable.feature_more_ic_level_2
            else -> R.drawable.feature_more_ic_level_3
        }

        // The label's visibility is passed as whether the level differs from the -1 default.
        val isLoyaltyActive = level != -1

        levelTextView.toVisible(isLoyaltyActive)
        levelTextView.text = levelTextSpan
        val imageDrawable = resources.getDrawable(levelIcon, null)
        levelIconView.setImageDrawable(imageDrawable)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)

        // Assigning through the setters refreshes the children, so restoring also hides the
        // shimmer, even for the default level.
        this.level = savedState.level
        this.bonusCount = savedState.bonusCount
        this.hasLoyaltyData = savedState.loyaltyVisible
        this.toVisible(hasLoyaltyData)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        savedState.level = this.level
        savedState.bonusCount = this.bonusCount
        savedState.loyaltyVisible = this.hasLoyaltyData
        return savedState
    }

    fun setLoyaltyState(loyaltyState: LoyaltyState) {
        when (loyaltyState) {
            is LoyaltyState.Loaded -> {
                val loyaltyData = loyaltyState.loyaltyData
                hasLoyaltyData = true
                visibility = View.VISIBLE
                // bonusCount and level are set after the view is made visible, and each setter
                // hides the shimmer.
                bonusCount = loyaltyData.bonusCount
                level = loyaltyData.level
            }
            is LoyaltyState.Unavailable,
            is LoyaltyState.Failed,
            is LoyaltyState.NotLoaded -> {
                hasLoyaltyData = false
                visibility = View.GONE
            }
            else -> NoWhenBranchFailures.report()
        }
    }

    /**
     * Parcels level, bonusCount and the visibility flag after the superclass state.
     */
    class SavedState : BaseSavedState {
        var level: Int = 0
        var bonusCount: Int = 0
        var loyaltyVisible: Boolean = false

        internal constructor(superState: Parcelable?) : super(superState)

        internal constructor(`in`: Parcel, loader: ClassLoader?) : super(`in`, loader)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            val visible = if (loyaltyVisible) 1 else 0
            // The write order here must match the read order in createFromParcel; the flag is
            // stored as an int, 1 for true.
            out.writeInt(level)
            out.writeInt(bonusCount)
            out.writeInt(visible)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(source: Parcel): SavedState {
                        val savedState =
                            SavedState(source, LoyaltyLevelView::class.java.classLoader)
                        savedState.level = 1
                        // Reads the three ints in the order writeToParcel wrote them; any value
                        // other than 1 restores the flag as false.
                        savedState.level = source.readInt()
                        savedState.bonusCount = source.readInt()
                        savedState.loyaltyVisible = source.readInt() == 1
                        return savedState
                    }

                    override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
                }
        }
    }
}
