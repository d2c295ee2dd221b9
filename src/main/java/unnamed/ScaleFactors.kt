/*
 * Returns a new DensityInfo with both factors set to 1.0 on every call.
 */
package unnamed

object ScaleFactors {
    @JvmStatic
    fun unitScale(): DensityInfo {
        return DensityInfo(1.0f, 1.0f)
    }
}
