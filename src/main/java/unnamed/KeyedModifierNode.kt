/*
 * Modifier element that supplies a provided value under a typed modifier key.
 */
package unnamed

import androidx.compose.ui.Modifier

interface KeyedModifierNode<T> : Modifier.Element {
    fun provideValue(): ProvidedValue

    fun getKey(): ModifierKey<T>
}
