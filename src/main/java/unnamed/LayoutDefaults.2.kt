/*
 * Exposes the DEFAULT LayoutSpacing and LayoutAlignment values as shared defaults.
 */
package unnamed

object LayoutDefaults {
  val defaultSpacing = LayoutSpacing.DEFAULT
  val defaultAlignment = LayoutAlignment.DEFAULT
}
