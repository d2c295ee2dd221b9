/*
 * Wraps a private Int as an inline value implementing ContentDataKind.
 */
package unnamed

@JvmInline
value class AndroidContentDataType constructor(private val androidAutofillType: Int) : ContentDataKind
