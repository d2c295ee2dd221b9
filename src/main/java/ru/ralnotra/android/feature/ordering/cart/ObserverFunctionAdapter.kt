package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: Function1<Any?, Any?>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * Equality goes by the wrapped function, so two adapters around the same lambda match and can
     * be found again for removal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() =
        functionDelegate.hashCode()
}
