/*
 * Constraint layout that pairs a right-hand icon with title, subtitle and description text views,
 * set either from XML attributes or through the Kotlin properties. init inflates the layout into
 * this view before reading attributes, because every property setter writes straight into the
 * inflated views. Each text setter hides its view for null and shows it otherwise, and the getters
 * read back from the views. Icon clicks go to the block passed to setOnRightIconClickListener.
 */
package ru.ralnotra.android.feature.feedback.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import kotlinx.android.synthetic.main.feature_feedback_titles_image.view.*

import ru.ralnotra.android.resources.feedback.FeedbackLayouts
import ru.ralnotra.android.resources.feedback.FeedbackStyleables

class McTitlesWithImage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * This property has no getter backed by the view, so it only reflects ids set through this
     * property.
     */
    var icon: Int = 0
        set(value) {
            field = value
            ivRightIcon.setImageResource(value)
        }

    var title: CharSequence?
        set(value) {
            tvTitle.text = value
            // An empty string is not null, so the view stays visible with blank text.
            tvTitle.visibility = if (value != null) View.VISIBLE else View.GONE
        }
        get() = tvTitle.text

    var subTitle: CharSequence?
        set(value) {
            tvSubtitle.text = value
            tvSubtitle.visibility = if (value != null) View.VISIBLE else View.GONE
        }
        get() = tvSubtitle.text

    var description: CharSequence?
        set(value) {
            tvDescription.text = value
            tvDescription.visibility = if (value != null) View.VISIBLE else View.GONE
        }
        get() = tvDescription.text


    init {
        inflate(context, FeedbackLayouts.feature_feedback_titles_image, this)

        attrs?.let {
            val styledAttrs =
                context.obtainStyledAttributes(it, FeedbackStyleables.McTitlesWithImage, 0, 0)

            // getString returns null for an absent attribute, so the title is hidden in that case,
            // while subtitle and description keep their layout visibility.
            title = styledAttrs.getString(FeedbackStyleables.McTitlesWithImage_textTitle)
            styledAttrs.getString(FeedbackStyleables.McTitlesWithImage_textSubtitle)?.let {
                subTitle = it
                tvSubtitle.visibility = View.VISIBLE
            }
            styledAttrs.getString(FeedbackStyleables.McTitlesWithImage_textDescription)
                ?.let {
                    description = it
                    tvDescription.visibility = View.VISIBLE
                }

            // An id of 0 means the attribute was not given, so the icon keeps whatever the layout
            // sets.
            styledAttrs.getResourceId(FeedbackStyleables.McTitlesWithImage_iconRight, 0).let {
                if (it != 0) {
                    icon = it
                    ivRightIcon.setImageResource(it)

                }
            }
            // The typed array must not be read after recycle.
            styledAttrs.recycle()


        }
    }

    fun setOnRightIconClickListener(block: () -> Unit) {
        // Each call replaces the earlier listener, and the clicked view is not passed on to block.
        ivRightIcon.setOnClickListener { block() }
    }
}
