/*
 * Resolves one theme attribute to a color or a color state list through a shared one-slot
 * attribute array, and returns 0 or null when the lookup throws.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.AttrRes

@JvmField
val attrArray = IntArray(1)

@JvmField
val NO_OWNER = SymbolMarker("NO_OWNER")

fun createFlag() = Mutex3(false)

fun getThemeColor(context: Context, @AttrRes attrRes: Int): Int {
    attrArray[0] = attrRes
    return try {
        val typedArray = context.obtainStyledAttributes(null, attrArray)
        // The typed array is recycled after reading, and 0 is also the default when the attribute
        // holds no color.
        typedArray.getColor(0, 0).also {
            typedArray.recycle()
        }
    } catch (ex: Exception) {
        0
    }
}

fun getThemeColorStateList(context: Context, @AttrRes attrRes: Int): ColorStateList? {
    attrArray[0] = attrRes
    return try {
        val typedArray = context.obtainStyledAttributes(null, attrArray)
        typedArray
            .getColorStateList(0)
            .also {
                typedArray.recycle()
            }
    } catch (ex: Exception) {
        null
    }
}
