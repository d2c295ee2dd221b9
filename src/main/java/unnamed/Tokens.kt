/*
 * Wraps the light and dark color schemes, each in a SingleValueSet.
 */
package unnamed

internal object Tokens {

    val lightScheme = SingleValueSet(ColorSchemes.light)

    val darkScheme = SingleValueSet(ColorSchemes.dark)

}
