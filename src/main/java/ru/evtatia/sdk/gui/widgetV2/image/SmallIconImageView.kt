/*
 * An IconImageView that differs from its parent only in taking ym_ListIconImageView_Style as its
 * default style attribute.
 */
package ru.evtatia.sdk.gui.widgetV2.image

import android.content.Context
import android.util.AttributeSet
import ru.evtatia.sdk.gui.gui.R

class SmallIconImageView @JvmOverloads constructor(
    context: Context, 
    attr: AttributeSet? = null, 
    defStyle: Int = R.attr.ym_ListIconImageView_Style
) : IconImageView(context, attr, defStyle)
