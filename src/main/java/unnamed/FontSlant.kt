/*
 * Inline wrapper for a font style code. 0 prints as Normal, 1 as Italic, and any other value as
 * Invalid.
 */
package unnamed

@ImmutableValue
@kotlin.jvm.JvmInline
value class FontSlant @ExposedConstructor constructor(
    val style: Int
) {
    override fun toString(): String {
        return when (style) {
            0 -> "Normal"
            1 -> "Italic"
            else -> "Invalid"
        }
    }
}
