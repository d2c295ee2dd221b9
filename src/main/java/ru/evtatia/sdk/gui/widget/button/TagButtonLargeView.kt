package ru.evtatia.sdk.gui.widget.button

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmOverloads
import ru.evtatia.sdk.gui.drawable.TagDrawable
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getStyleableDrawable
import ru.evtatia.sdk.gui.utils.extensions.supportLollipop
import ru.evtatia.sdk.gui.utils.extensions.tint

/**
 * Large button used with progress bar handling
 *
 */
open class TagButtonLargeView @JvmOverloads constructor(
    context: Context,

    @Suppress("MemberVisibilityCanBePrivate")
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Button widget
     */
    private val button: TagButtonView
    private val progress: ProgressBar

    /**
     * Text displayed in a button
     */
    var text: CharSequence?
        get() = button.text
        set(text) {
            button.text = text
        }

    /**
     * Set start icon displayed in a button
     */
    var icon: Drawable? = null
        set(value) {
            field = value

            updateIcon(button, value)
        }

    init {
        // The TypedArray is recycled at the end of init, so every attribute must be read before
        // that call.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.ym_Button, defStyleAttr, 0)

        if (background == null) {
            // A TagDrawable background is installed only when neither the theme nor the layout
            // supplied one.
            background = getTagButtonBackground(context, { TagDrawable(it) })
        }

        // The inner button and progress bar must exist before isEnabled is set below, because
        // setEnabled passes the state on to both.
        button = createButton(array)
        progress = createProgress(array)

        addView(button)
        addView(progress, createProgressLayoutParams())

        // Buttons are enabled unless ym_enabled says otherwise.
        isEnabled = array.getBoolean(R.styleable.ym_Button_ym_enabled, true)

        // Starts with the button visible and the progress hidden.
        showProgress(false)

        array.recycle()
    }

    //region View
    final override fun addView(child: View?) {
        super.addView(child)
    }

    final override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        super.addView(child, params)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Clicks go to the inner button, which covers this container, so a listener set on the
        // container itself would not fire.
        button.setOnClickListener(listener)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        button.isEnabled = enabled
        progress.isEnabled = enabled
    }
    //endregion

    //region text attributes
    /**
     * Change button's text by resource id
     *
     * @param id resource id for text attribute
     */
    fun setText(@StringRes id: Int) {
        text = context.resources.getText(id)
    }
    //endregion

    /**
     * Show / hide progress view in this button
     */
    fun showProgress(isEnabled: Boolean) {
        // INVISIBLE rather than GONE keeps the hidden button's size, so the container does not
        // shrink while progress is shown.
        progress.visibility = if (isEnabled) View.VISIBLE else View.INVISIBLE
        button.visibility = if (isEnabled) View.INVISIBLE else View.VISIBLE
    }

    //region definition helper methods

    /**
     * Creates real button inside of this view.
     *
     * @param array attributes
     * @return instance of this button
     */
    private fun createButton(array: TypedArray): TagButtonView {
        // Passing null attributes means the layout's XML attributes reach the inner button only
        // through what is read here by hand.
        val button = TagButtonView(context, null, R.attr.ym_TagButtonLarge_Style)

        array.getText(R.styleable.ym_Button_ym_text)?.let(button::setText)
        array.getStyleableDrawable(button.context, R.styleable.ym_Button_ym_icon)?.let {
            updateIcon(button, it)
        }

        return button
    }

    /**
     * Creates progress component inside of this view.
     *
     * @param array attributes
     * @return instance of this progress bar
     */
    private fun createProgress(array: TypedArray): ProgressBar {
        val progress = ProgressBar(context)

        // color of the progress indicator
        val defaultProgressColor = ContextCompat.getColor(progress.context, R.color.color_type_inverse)
        val colorStateList = array.getColor(R.styleable.ym_Button_ym_progress_color, defaultProgressColor)

        // The tint list API exists only from Lollipop; older devices tint the drawable itself.
        if (supportLollipop()) {
            progress.indeterminateTintList = ColorStateList.valueOf(colorStateList)
        } else {
            progress.indeterminateDrawable.tint(colorStateList)
        }

        return progress
    }

    /**
     * Creates layout params for progress component.
     *
     * @return layout params
     */
    private fun createProgressLayoutParams(): LayoutParams =
        LayoutParams(
            context.resources.getDimensionPixelSize(R.dimen.ym_spaceXL),
            context.resources.getDimensionPixelSize(R.dimen.ym_spaceXL),
            Gravity.CENTER
        )

    /**
     * Sets the icon at the start of the text and clears any other compound drawables.
     */
    private fun updateIcon(button: TagButtonView, drawable: Drawable?) {
        button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    //endregion
}
