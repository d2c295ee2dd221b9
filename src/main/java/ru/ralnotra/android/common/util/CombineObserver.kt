/*
 * Wraps a one-argument function as a LiveData Observer of T, and onChanged passes each value
 * straight to it.
 */
package ru.ralnotra.android.common.util

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class CombineObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function
  /**
   * Any Observer that is also a FunctionAdapter with an equal function counts as equal, whatever
   * its class.
   */
  override fun equals(other: Any?): Boolean = other is Observer<*>
      && other is FunctionAdapter
      && getFunctionDelegate() == other.getFunctionDelegate()
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
  override fun onChanged(value: T) = function(value)
}
