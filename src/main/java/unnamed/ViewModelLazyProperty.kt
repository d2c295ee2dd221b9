/*
 * A property delegate that runs its initializer once per delegate instance. The first reader
 * installs a Lazy by compare-and-set, and every reader returns that Lazy's value.
 */
package unnamed

import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicReference
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

public class ViewModelLazyProperty<Property>(
    public val initializer: (ViewModel) -> Property,
) : ReadOnlyProperty<ViewModel, Property> {
    public val cachedValue = AtomicReference<Lazy<Property>>()

    public override fun getValue(thisRef: ViewModel, property: KProperty<*>): Property {
        return cachedValue.get()?.value
            ?: run {
                val model = thisRef as VehicleColorViewModel
                val lazy = lazy { initializer(model) }
                while (!cachedValue.compareAndSet(null, lazy) && cachedValue.get() == null);
                cachedValue.get().value
            }
    }
}
