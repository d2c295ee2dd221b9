/*
 * Pairs a bitmap drawable with a cached flag and gives the pair value equality, so two entries
 * match only when both the drawable and the flag are equal.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable

class BitmapDrawableEntry(val drawable: BitmapDrawable, val cached: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is BitmapDrawableEntry) {
                val entry = other as BitmapDrawableEntry
                val otherDrawable = entry.drawable
                if (this.drawable == otherDrawable && cached == entry.cached) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The drawable hash is multiplied by 31 and the flag's hash is added. For example, a
        // drawable hash of 2 with false gives 62 + 1237 = 1299.
        val i = drawable.hashCode() * 31
        return cached.hashCode() + i
    }
}
