/*
 * Provides a read-only ViewModel property delegate that builds its value from the owning ViewModel
 * on first read and caches it in an atomic reference to a Lazy.
 */
package ru.ralnotra.android.common.ui

import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicReference
import kotlin.Lazy
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class VmPropertyDelegate<Property>(
        private val initializer: (ViewModel) -> Property
) : ReadOnlyProperty<ViewModel, Property> {

    private val vmProperty: AtomicReference<Lazy<Property>?> = AtomicReference()

    override fun getValue(thisRef: ViewModel, property: KProperty<*>): Property {
        vmProperty.get()?.value?.let { return it }

        // Only the first Lazy installed wins, so concurrent first reads all share one initializer
        // run.
        vmProperty.compareAndSet(null, lazy { initializer(thisRef) })
        return vmProperty.get()!!.value
    }

}
