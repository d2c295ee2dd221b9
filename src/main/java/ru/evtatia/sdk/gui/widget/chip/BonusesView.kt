package ru.evtatia.sdk.gui.widget.chip

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.math.BigDecimal
import kotlin.jvm.JvmOverloads
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getStyleableDrawable
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show

private const val BONUSES_MAX_LENGTH_BEFORE_SPACE = 3
private const val VALUE_FORMAT_DIVIDER = " "

class BonusesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var emptyValue: String? = null

    var icon: Drawable? = AppCompatResources.getDrawable(context, R.drawable.ic_bonuses)
        set(value) {
            field = value

            // A null icon hides the whole view, not only the icon image.
            value?.let {
                getBonusesIconView().setImageDrawable(it)
            } ?: hide()
        }

    var value: String? = null
        set(value) {
            field = value

            // A value equal to emptyValue is shown as it is and not formatted again.
            val checkedValue = if (value != emptyValue) {
                value.checkValue()
            } else {
                value
            }

            // The icon is hidden whenever the shown text equals emptyValue, which includes null,
            // blank and "0" input.
            if (checkedValue == emptyValue) {
                getBonusesIconView().hide()
            } else {
                getBonusesIconView().show()
            }

            // When both the result and emptyValue are null, the previous text stays on screen.
            checkedValue?.let {
                getBonusesCountText().text = it
            }
        }

    init {
        // Inflation must come before any attribute is applied, because the setters look up child
        // views by id.
        inflate(context, R.layout.ym_bonuses, this)

        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.ym_Bonuses, defStyleAttr, 0)
        obtainAttrs(array)
        array.recycle()
    }

    //region views
    private fun getBonusesIconView(): ImageView = findViewById<ImageView>(R.id.ym_bonuses_icon)!!
    private fun getBonusesCountText(): AppCompatTextView = findViewById<AppCompatTextView>(R.id.ym_bonuses_value)!!
    //endregion

    /**
     * Get params from custom attributes
     *
     * @param array defined typed array of values
     */
    private fun obtainAttrs(array: TypedArray) {
        // emptyValue is read first so that the icon and value setters below compare against it.
        array.getString(R.styleable.ym_Bonuses_ym_bonuses_empty_value)?.let {
            emptyValue = it
        }
        array.getStyleableDrawable(context, R.styleable.ym_Bonuses_ym_bonuses_icon)?.let {
            icon = it
        }
        array.getString(R.styleable.ym_Bonuses_ym_bonuses_value)?.let {
            // The value is formatted once, by the setter, so the raw attribute text is passed in;
            // the setter also shows or hides the icon.
            value = it
        }
    }

    /**
     * Check String [this] and format if necessary.
     * Output rules:
     * - null, blank or '0' input string -> [emptyValue]
     * - large values, like '10000' -> '10 000'
     */
    private fun String?.checkValue(): String? {
        // nothing to check
        if (this.isNullOrBlank() || this == BigDecimal.ZERO.toString()) {
            return emptyValue
        }
        // check and reformat big numbers
        return if (this.length > BONUSES_MAX_LENGTH_BEFORE_SPACE) {
            // Groups digits in threes from the right, for example "1234567" becomes "1 234 567".
            this.reversed().chunked(BONUSES_MAX_LENGTH_BEFORE_SPACE).joinToString(VALUE_FORMAT_DIVIDER).reversed()
        } else {
            this
        }
    }
}
