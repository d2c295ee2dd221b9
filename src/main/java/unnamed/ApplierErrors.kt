/*
 * Throws IllegalStateException with a fixed message about an invalid applier.
 */
@file:JvmName("ApplierErrors")

package unnamed

@Suppress("NOTHING_TO_INLINE")
internal inline fun throwInvalidApplier() {
    error("Invalid applier")
}
