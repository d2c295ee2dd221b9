/*
 * Single-method functional interface that maps an Int to an Int, with a nested identity
 * implementation that returns its input unchanged.
 */
package unnamed

fun interface IntTransform {
    fun apply(from: Int): Int

    ///////////////////////////////////////////////////////////////////////////
    // Identity
    ///////////////////////////////////////////////////////////////////////////

    object IdentityIntTransform : IntTransform {
        override fun apply(from: Int): Int = from
    }
}
