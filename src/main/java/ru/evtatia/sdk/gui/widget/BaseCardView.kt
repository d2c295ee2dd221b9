package ru.evtatia.sdk.gui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

/**
 * Written from its subclasses (the first commit lacks it): the gui's card base, a Material card
 * whose elevation, radius and background colour the subclasses set.
 */
open class BaseCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr)
