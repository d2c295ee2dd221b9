/*
 * A provided composition local built from a default factory. defaultProvidedValue wraps a value in
 * ProvidedValue and passes whether that value is null as the third argument.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

class MutableStateFactory<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory) {
    override fun defaultProvidedValue(value: T): ProvidedValue<T> =
        ProvidedValue(this, value, value == null, null, false)
}
