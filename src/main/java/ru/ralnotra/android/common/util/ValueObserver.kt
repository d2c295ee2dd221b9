/*
 * Turns a function on a nullable value into a LiveData Observer, and each changed value goes
 * straight to it.
 */
package ru.ralnotra.android.common.util

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ValueObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function
  /**
   * Two wrappers around an equal function are equal, and hashCode uses the same function so both
   * agree.
   */
  override fun equals(other: Any?): Boolean = other is Observer<*>
      && other is FunctionAdapter
      && getFunctionDelegate() == other.getFunctionDelegate()
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
  override fun onChanged(value: Any?) = function(value)
}
