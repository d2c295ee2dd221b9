/*
 * Adapts a plain function into a LiveData Observer of any value, passing each onChanged value
 * straight to that function.
 */
package ru.ralnotra.android.feature.catalog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CatalogViewModelObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Two adapters around the same function count as equal, so a fresh wrapper matches an
        // earlier one.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
