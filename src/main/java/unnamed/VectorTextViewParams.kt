/*
 * Holds the options for a text view's compound drawables, given either as resource ids or as
 * Drawable objects, along with padding, icon size, tint and size resources. Equality, hashing and
 * toString are written by hand. Equals and hashCode compare only the ids, the flag and the
 * numbers, leaving out the four Drawable fields, while toString prints every field.
 */
package unnamed

import android.graphics.drawable.Drawable

/**
 * isRtlLayout is a var that takes part in equals and hashCode. Changing it while the object is a
 * hash-map key or a hash-set member breaks lookups.
 */
data class VectorTextViewParams(
    val drawableStartRes: Int? = null,
    val drawableEndRes: Int? = null,
    val drawableBottomRes: Int? = null,
    val drawableTopRes: Int? = null,
    val drawableStart: Drawable? = null,
    val drawableEnd: Drawable? = null,
    val drawableBottom: Drawable? = null,
    val drawableTop: Drawable? = null,
    var isRtlLayout: Boolean = false,
    val compoundDrawablePadding: Int? = null,
    val iconWidth: Int? = null,
    val iconHeight: Int? = null,
    val compoundDrawablePaddingRes: Int? = null,
    val tintColor: Int? = null,
    val widthRes: Int? = null,
    val heightRes: Int? = null,
    val squareSizeRes: Int? = null
) {
    /**
     * Drawables are not compared. For example, two instances whose drawableStart holds different
     * Drawable objects, with all other fields at their defaults, are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            // If other is another type or any compared field differs, execution falls through to
            // false.
            if (other is VectorTextViewParams) {
                if (this.drawableStartRes == other.drawableStartRes && this.drawableEndRes == other.drawableEndRes && this.drawableBottomRes == other.drawableBottomRes && this.drawableTopRes == other.drawableTopRes && this.isRtlLayout == other.isRtlLayout && this.compoundDrawablePadding == other.compoundDrawablePadding && this.iconWidth == other.iconWidth && this.iconHeight == other.iconHeight && this.compoundDrawablePaddingRes == other.compoundDrawablePaddingRes && this.tintColor == other.tintColor && this.widthRes == other.widthRes && this.heightRes == other.heightRes && this.squareSizeRes == other.squareSizeRes) {
                    return true
                }
            }

            false
        }
    }

    override fun hashCode(): Int {
        // A null field adds 0 at its step, and the Drawable fields are left out so the hash agrees
        // with equals. With every field null and isRtlLayout false, each step yields 0 and the
        // hash is 0.
        var result = if (this.drawableStartRes != null) this.drawableStartRes.hashCode() else 0
        result = result * 31 + (if (this.drawableEndRes != null) this.drawableEndRes.hashCode() else 0)
        result = result * 31 + (if (this.drawableBottomRes != null) this.drawableBottomRes.hashCode() else 0)
        result = result * 31 + (if (this.drawableTopRes != null) this.drawableTopRes.hashCode() else 0)
        result = result * 28629151 + (if (this.isRtlLayout) 1 else 0)
        result = result * 31 + (if (this.compoundDrawablePadding != null) this.compoundDrawablePadding.hashCode() else 0)
        result = result * 31 + (if (this.iconWidth != null) this.iconWidth.hashCode() else 0)
        result = result * 31 + (if (this.iconHeight != null) this.iconHeight.hashCode() else 0)
        result = result * 31 + (if (this.compoundDrawablePaddingRes != null) this.compoundDrawablePaddingRes.hashCode() else 0)
        result = result * 31 + (if (this.tintColor != null) this.tintColor.hashCode() else 0)
        result = result * 31 + (if (this.widthRes != null) this.widthRes.hashCode() else 0)
        result = result * 31 + (if (this.heightRes != null) this.heightRes.hashCode() else 0)
        return result * 31 + (if (this.squareSizeRes != null) this.squareSizeRes.hashCode() else 0)
    }

    /**
     * The Drawable fields are printed through their own toString, so two instances that are equal
     * can still print differently.
     */
    override fun toString(): String {
        return "VectorTextViewParams(drawableStartRes=" + this.drawableStartRes + ", drawableEndRes=" + this.drawableEndRes + ", drawableBottomRes=" + this.drawableBottomRes + ", drawableTopRes=" + this.drawableTopRes + ", drawableStart=" + this.drawableStart + ", drawableEnd=" + this.drawableEnd + ", drawableBottom=" + this.drawableBottom + ", drawableTop=" + this.drawableTop + ", isRtlLayout=" + this.isRtlLayout + ", compoundDrawablePadding=" + this.compoundDrawablePadding + ", iconWidth=" + this.iconWidth + ", iconHeight=" + this.iconHeight + ", compoundDrawablePaddingRes=" + this.compoundDrawablePaddingRes + ", tintColor=" + this.tintColor + ", widthRes=" + this.widthRes + ", heightRes=" + this.heightRes + ", squareSizeRes=" + this.squareSizeRes + ")"
    }
}
