/*
 * Holds a single Shared instance, exposed to Java as a static field through @JvmField.
 */
package unnamed

object SharedHolder {
    @JvmField
    val shared: Shared = Shared()
}
