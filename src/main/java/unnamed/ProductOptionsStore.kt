/*
 * Keeps product options in two insertion-ordered maps, keyed by product id and by category. It
 * also exposes an options map through a MediatorLiveData that starts out empty.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import ru.ralnotra.android.common.model.ordering.ProductOptions

class ProductOptionsStore
{
    val optionsByProductId = LinkedHashMap<String, ProductOptions>()
    val optionsByCategory = LinkedHashMap<String, ProductOptions>()

    val mutableOptions = MediatorLiveData<Map<String, ProductOptions>>()
    // This is the same instance as mutableOptions, only typed as a separate property.
    val options: MediatorLiveData<Map<String, ProductOptions>> = mutableOptions

    init
    {
        // postValue delivers on the main thread later, so the empty map is not visible right after
        // construction.
        options.postValue(emptyMap())
    }

    // Observer that wraps a lambda. Equality and hash go through the wrapped function, so two
    // adapters around the same lambda are equal.
    class ObserverAdapter<T>(
        val fn: (T) -> Unit
    ): Observer<T>, FunctionAdapter
    {
        override fun equals(other: Any?) =
            other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

        override fun getFunctionDelegate(): Function<*> = fn

        override fun hashCode() = getFunctionDelegate().hashCode()

        override fun onChanged(value: T) = fn.invoke(value)
    }
}
