/*
 * Holds report levels for before and after a Kotlin version; by default both levels match and the
 * version is 1.0.
 */
package unnamed

import kotlin.KotlinVersion

data class JavaNullabilityAnnotationsStatus(
    val reportLevelBefore: ValidationMode,
    val sinceVersion: KotlinVersion? = KotlinVersion(1, 0),
    val reportLevelAfter: ValidationMode = reportLevelBefore
) {
    companion object {
        val DEFAULT = JavaNullabilityAnnotationsStatus(ValidationMode.STRICT)
    }
}
