package ru.evtatia.sdk.gui.utils.extensions

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/**
 * Written from its callers (the first commit lacks it): the drawable that the styled attribute at
 * index names, loaded through AppCompat (vectors included); null when the attribute is unset.
 */
fun TypedArray.getStyleableDrawable(context: Context, index: Int): Drawable? {
    val resourceId = getResourceId(index, 0)
    return if (resourceId != 0) AppCompatResources.getDrawable(context, resourceId) else null
}
