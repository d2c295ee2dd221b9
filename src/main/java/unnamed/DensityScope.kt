/*
 * Gives implementers a packed size, a density converter and a layout direction.
 */
package unnamed

interface DensityScope {
    fun getPackedSize(): Long
    fun getDensity(): DensityConverter
    fun getLayoutDirection(): FontFamily
}
