/*
 * Wraps a function taking a nullable value so LiveData can call it as an Observer on every
 * onChanged.
 */
package ru.ralnotra.android.common.util

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver82(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function
  /**
   * Two wrappers are equal when their delegate functions are equal, and the class of the other
   * object is not compared.
   */
  override fun equals(other: Any?): Boolean = other is Observer<*>
      && other is FunctionAdapter
      && getFunctionDelegate() == other.getFunctionDelegate()
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
  override fun onChanged(value: Any?) = function(value)
}
