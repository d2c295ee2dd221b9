/*
 * Builds Material snackbars in success, error and normal looks, each reachable from text or from
 * string resources. Resource overloads resolve strings and delegate; the text versions call
 * createSnackbar for duration, action and fonts, then set background and text colors.
 * applyStyledAttributes copies font and size from themed styles onto the message and action views.
 */
package ru.evtatia.sdk.gui.utils.notice

import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.snackbar.Snackbar

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.utils.extensions.withAlphaPercent

/**
 * Custom util that is responsible to create snackbar and apply text style values,
 * because [Snackbar] text properties are not taken from styles.
 */

@JvmOverloads
fun View.makeSuccessNotice(
    message: CharSequence,
    actionText: CharSequence? = null,
    function: (() -> Unit)? = null
): Snackbar {

    // Fonts and line limits are already applied inside createSnackbar, so only colors are set
    // here, with the background taken from a fixed color resource.
    return createSnackbar(this, message, actionText, function)
        .apply {
            setBackgroundTint(
                ContextCompat.getColor(
                    view.context,
                    R.color.color_success
                )
            )
            withTextColor(this, ContextCompat.getColor(context, R.color.color_type_inverse))
        }
}

@JvmOverloads
fun View.makeSuccessNotice(
    @StringRes messageRes: Int,
    @StringRes actionTextRes: Int? = null,
    function: (() -> Unit)? = null
): Snackbar {
    // A null actionTextRes stays null, so createSnackbar sets no action and uses the long
    // duration.
    return this.makeSuccessNotice(
        resources.getString(messageRes),
        actionTextRes?.let { resources.getString(it) },
        function
    )
}

@JvmOverloads
fun View.makeErrorNotice(
    message: CharSequence,
    actionText: CharSequence? = null,
    function: (() -> Unit)? = null
): Snackbar {

    return createSnackbar(this, message, actionText, function)
        .apply {
            setBackgroundTint(
                ContextCompat.getColor(
                    view.context,
                    R.color.color_alert
                )
            )
            withTextColor(this, ContextCompat.getColor(context, R.color.color_type_inverse))
        }
}

@JvmOverloads
fun View.makeErrorNotice(
    @StringRes messageRes: Int,
    @StringRes actionTextRes: Int? = null,
    function: (() -> Unit)? = null
): Snackbar {
    return this.makeErrorNotice(
        resources.getString(messageRes),
        actionTextRes?.let { resources.getString(it) },
        function
    )
}

@JvmOverloads
fun View.makeNormalNotice(
    message: CharSequence,
    actionText: CharSequence? = null,
    function: (() -> Unit)? = null
): Snackbar {

    return createSnackbar(this, message, actionText, function)
        .apply {
            // Unlike the success and error notices, both colors come from theme attributes, so
            // this look follows the current theme.
            setBackgroundTint(
                context.getThemedColor(
                    R.attr.colorFadeTint
                )
            )
            withTextColor(this, context.getThemedColor(R.attr.colorNormalNotice))
        }
}

@JvmOverloads
fun View.makeNormalNotice(
    @StringRes messageRes: Int,
    @StringRes actionTextRes: Int? = null,
    function: (() -> Unit)? = null
): Snackbar {
    return this.makeNormalNotice(
        resources.getString(messageRes),
        actionTextRes?.let { resources.getString(it) },
        function
    )
}

/**
 * The message gets the given color, and the action gets the same color passed through
 * withAlphaPercent with ACTION_TEXT_ALPHA_PERCENT.
 */
private fun withTextColor(snackbar: Snackbar, @ColorInt textColor: Int) {
    snackbar.setTextColor(textColor)
    snackbar.setActionTextColor(textColor.withAlphaPercent(ACTION_TEXT_ALPHA_PERCENT))
}

private fun createSnackbar(
    view: View,
    message: CharSequence,
    actionText: CharSequence?,
    function: (() -> Unit)?
): Snackbar {
    // An action needs both non-empty text and a callback: text "Retry" with a null callback shows
    // no action and lasts LENGTH_LONG, while both present make the notice indefinite.
    val hasAction = !actionText.isNullOrEmpty() && function != null
    val duration = if (hasAction) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG
    val snackBar: Snackbar = Snackbar.make(view, message, duration).apply {
        // The non-null assertions throw if the snackbar layout lacks these ids; both views are
        // styled even when no action will be set.
        val messageView: TextView = this.view.findViewById<TextView>(R.id.snackbar_text)!!
        messageView.apply {
            maxLines = MESSAGE_TEXT_MAX_LINES
            applyStyledAttributes(this, R.attr.snackbarStyle)
        }
        val actionView: TextView = this.view.findViewById<TextView>(R.id.snackbar_action)!!
        actionView.apply {
            isAllCaps = false
            applyStyledAttributes(this, R.attr.snackbarButtonStyle)
        }
        setMaxInlineActionWidth(MAX_INLINE_ACTION_WIDTH_DP)

    }
    // The callback is non-null whenever hasAction is true; Snackbar dismisses itself after an
    // action click, which ends an indefinite notice.
    if (hasAction) snackBar.setAction(actionText) { function?.invoke() }
    return snackBar
}

private fun applyStyledAttributes(view: TextView, @AttrRes styleRes: Int) {
    val sleekStyle = view.context.theme.resolveStyleRes(styleRes)
    // The R.styleable.ym_Notice indexes read below are used as positions in this array, so they
    // must follow its order.
    val attrs = intArrayOf(R.attr.ym_font, R.attr.ym_text_size)
    val array = view.context.theme.obtainStyledAttributes(sleekStyle, attrs)
    val typefaceId = array.getResourceId(R.styleable.ym_Notice_ym_font, 0)
    // A missing or zero font id falls back to the plain sans-serif typeface rather than keeping
    // the view's current one.
    val typeface: Typeface? = if (typefaceId > 0) {
        ResourcesCompat.getFont(view.context, typefaceId)
    } else Typeface.create("sans-serif", Typeface.NORMAL)
    view.typeface = typeface
    // getDimension returns pixels, hence the PX unit; a size of zero or less leaves the default
    // text size.
    val textSize = array.getDimension(R.styleable.ym_Notice_ym_text_size, 0f)
    if (textSize > 0f) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    array.recycle()
}

/**
 * Returns the resolved style resource id held in data; the Boolean result of resolveAttribute is
 * not checked.
 */
private fun Resources.Theme.resolveStyleRes(@AttrRes styleRes: Int): Int {
    val value = TypedValue()
    this.resolveAttribute(styleRes, value, true)
    return value.data
}

private const val ACTION_TEXT_ALPHA_PERCENT = 60

// hack to disable inline action
private const val MAX_INLINE_ACTION_WIDTH_DP = 1

/**
 * Longer messages are cut to this many lines in createSnackbar.
 */
private const val MESSAGE_TEXT_MAX_LINES = 3
