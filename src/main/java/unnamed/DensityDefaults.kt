/*
 * Shared default density info with both of its values set to 1f.
 */
package unnamed

object DensityDefaults {
    val DEFAULT = DensityInfo(1f, 1f)
}
