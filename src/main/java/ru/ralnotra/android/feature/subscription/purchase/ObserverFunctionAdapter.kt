/*
 * Adapts a Kotlin function of a nullable value into a LiveData Observer that passes each change
 * straight to it. Its equals and hashCode follow the wrapped function, so two adapters around one
 * function compare equal.
 */
package ru.ralnotra.android.feature.subscription.purchase

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(private val function: (T?) -> Unit) : Observer<T?>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
