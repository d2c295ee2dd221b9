@file:Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")

package unnamed

fun Byte.boxByte(): Byte? = this

// Always a new instance, not a cached one
fun Int.boxInt(): java.lang.Integer = java.lang.Integer(this)

/**
 * Like boxInt, this always allocates a new object and bypasses the value cache.
 */
fun Long.boxLong(): java.lang.Long = java.lang.Long(this)
