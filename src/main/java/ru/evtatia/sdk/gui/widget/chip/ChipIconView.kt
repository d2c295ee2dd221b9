package ru.evtatia.sdk.gui.widget.chip

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import kotlin.jvm.JvmOverloads
import ru.evtatia.sdk.gui.gui.R

/**
 * The default style comes from the ym_ChipIconView_Style theme attribute.
 */
class ChipIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ym_ChipIconView_Style
) : Chip(context, attrs, defStyleAttr)
