/*
 * Adapts a function to a LiveData Observer. Equality and hash follow the wrapped function, so two
 * adapters around the same callback count as the same observer.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

/**
 * [Observer], передающий каждое значение в [callback].
 */
internal class LambdaObserver2<T : Any?>(private val callback: Function1<T?, Unit>) : Observer<T?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == (other as FunctionAdapter).functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(t: T?) {
        callback.invoke(t)
    }
}
