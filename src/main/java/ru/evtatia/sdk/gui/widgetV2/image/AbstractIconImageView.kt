package ru.evtatia.sdk.gui.widgetV2.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Written from its callers (the first commit lacks it): the base of the gui's icon views, an image
 * view whose icon the tips set through [image].
 */
abstract class AbstractIconImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var image: Drawable?
        get() = drawable
        set(value) {
            setImageDrawable(value)
        }
}
