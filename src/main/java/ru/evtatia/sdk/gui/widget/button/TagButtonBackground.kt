package ru.evtatia.sdk.gui.widget.button

import android.content.Context
import android.graphics.drawable.Drawable
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor

/**
 * Written from its caller TagButtonLargeView (the first commit lacks it): the tag button's
 * background, made by [create] in the theme's card colour.
 */
fun getTagButtonBackground(context: Context, create: (Int) -> Drawable): Drawable =
    create(context.getThemedColor(R.attr.colorCardTint))
