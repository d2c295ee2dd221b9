/*
 * Shared text weight and font family constants. The fallback family is the same object as the
 * default sans-serif one.
 */
package unnamed

object SortModes {

    @JvmField
    val boldWeight: TextWeight =
        TextWeight.bold
    @JvmField
    val mediumWeight: TextWeight =
        TextWeight.medium
    @JvmField
    val regularWeight: TextWeight =
        TextWeight.regular

    @JvmField
    val defaultMode: FontFamilyType =
        FontFamilies.sansSerif
    @JvmField
    val fallbackMode: FontFamilyType = defaultMode
}
