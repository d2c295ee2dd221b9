/*
 * Holds a font weight adjustment; equality and hash depend only on that integer, so instances with
 * the same adjustment compare equal.
 */
package unnamed

class FontWeightInterceptor(val fontWeightAdjustment: Int) : BeginSentinel {

    override fun equals(other: Any?): Boolean =
        this === other || other is FontWeightInterceptor && fontWeightAdjustment == other.fontWeightAdjustment

    override fun hashCode(): Int =
        fontWeightAdjustment.hashCode()

    override fun toString(): String =
        "AndroidFontResolveInterceptor(fontWeightAdjustment=$fontWeightAdjustment)"
}
