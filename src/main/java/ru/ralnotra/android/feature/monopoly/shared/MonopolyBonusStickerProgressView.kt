/*
 * Draws a progress bar inside a bubble, with a count label and an optional click indicator, all
 * from one inflated layout. The init block inflates the layout, binds it, and then applies three
 * optional XML attributes: the bubble colour, the progress colour and an initial sticker count.
 * After construction, callers set the progress and the label text, and a click listener that also
 * switches the indicator image on or off.
 */
package ru.ralnotra.android.feature.monopoly.shared

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.apegroup.mcdonaldsrussia.R

import unnamed.MonopolyBonusStickerProgressBinding
import unnamed.MonopolyProgressClickListener

class MonopolyBonusStickerProgressView(
    context: Context,
    attributes: AttributeSet?
) : FrameLayout(context, attributes, DEFAULT_STYLE) {

    private val binding: MonopolyBonusStickerProgressBinding

    init {
        val rootView = LayoutInflater.from(context).run {
            // Inflated with attachToRoot false and added on the next line, so the bound root is
            // this single child.
            inflate(R.layout.feature_start_monopoly_block_sticker_progress_bubble, this@MonopolyBonusStickerProgressView, false)
        }
        addView(rootView)
        binding = MonopolyBonusStickerProgressBinding.bind(rootView)
        val typedArray = context.obtainStyledAttributes(attributes, R.styleable.MonopolyBonusStickerProgressView, 0, 0)
        val rootBackground = rootView.background
        // The bubble colour is applied only when the layout root has a background. It defaults to
        // white, and the same colour fills the three gap views. The variable holds a colour value,
        // not a resource id.
        if (rootBackground != null) {
            val bubbleColorResId = typedArray.getColor(R.styleable.MonopolyBonusStickerProgressView_backgroundColor, Color.WHITE)
            rootBackground.setTint(bubbleColorResId)
            binding.pbGap1.setBackgroundColor(bubbleColorResId)
            binding.pbGap2.setBackgroundColor(bubbleColorResId)
            binding.pbGap3.setBackgroundColor(bubbleColorResId)
        }

        // When the attribute is set, one colour tints both the track and the filled part of the
        // bar. When it is absent, the bar keeps its default tints.
        if (typedArray.hasValue(R.styleable.MonopolyBonusStickerProgressView_progressColor)) {
            val progressColorResId = typedArray.getColor(R.styleable.MonopolyBonusStickerProgressView_progressColor, Color.WHITE)
            val progressColor = ColorStateList.valueOf(progressColorResId)
            binding.progressBar.progressBackgroundTintList = progressColor
            binding.progressBar.progressTintList = progressColor
        }

        if (typedArray.hasValue(R.styleable.MonopolyBonusStickerProgressView_clickLabelCount)) {
            val stickersCount = typedArray.getInt(R.styleable.MonopolyBonusStickerProgressView_clickLabelCount, 0)
            setHintLabelText(stickersCount)
        }
        // Must come after every typedArray read.
        typedArray.recycle()
    }

    fun setProgress(progress: Int) {
        binding.progressBar.progress = progress
    }

    fun getProgress(): Int {
        return binding.progressBar.progress
    }

    /**
     * tvCount shows the bare number. The count is also the plural quantity and the format
     * argument, so 3 picks the plural form for 3 and fills in "3".
     */
    fun setHintLabelText(stickersCount: Int) {
        binding.tvCount.text = stickersCount.toString()
        binding.tvBubbleProgressSecond.text = resources.getQuantityString(
            R.plurals.feature_monopoly_order_count_template,
            stickersCount,
            stickersCount
        )
    }

    /**
     * Changes only the second label and leaves tvCount as it was.
     */
    fun setHintLabelText(label: CharSequence) {
        binding.tvBubbleProgressSecond.text = label
    }

    /**
     * The wrapped listener goes on the inner root, not on this view. INVISIBLE hides the image but
     * keeps its space, so the layout does not shift.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        binding.root.setOnClickListener(MonopolyProgressClickListener(onClickListener, this))
        binding.imageView.visibility = if (onClickListener == null) View.INVISIBLE else View.VISIBLE
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }

}
