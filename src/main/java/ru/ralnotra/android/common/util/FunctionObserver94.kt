/*
 * Lets a function taking a nullable value serve as a LiveData Observer that gets every changed
 * value.
 */
package ru.ralnotra.android.common.util

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver94(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function
  /**
   * Compares delegate functions only, so wrappers of one lambda instance are equal even across
   * classes.
   */
  override fun equals(other: Any?): Boolean = other is Observer<*>
      && other is FunctionAdapter
      && getFunctionDelegate() == other.getFunctionDelegate()
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
  override fun onChanged(value: Any?) = function(value)
}
