/*
 * Pairs a composition local with its provided value, policy and override flag. getValue returns
 * null when isNullValue is set.
 */
package unnamed

class ProvidedValue<T>(
    val local: androidx.compose.runtime.d<T>,
    value: T?,
    val isNullValue: Boolean,
    val policy: EquivalenceComparator<T>,
    val canOverride: Boolean
) {
    val providedValue = value
    var isActive = true

    fun getValue(): T? {
        return if (isNullValue) null
        else providedValue ?: androidx.compose.runtime.b.d("Unexpected form of a provided value")
    }
}
