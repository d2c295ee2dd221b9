/*
 * Turns a function taking a nullable value into a LiveData Observer that forwards each value as
 * given.
 */
package ru.ralnotra.android.common.util

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver9(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function
  /**
   * The other object's class is not checked, and only its delegate function must equal this one.
   */
  override fun equals(other: Any?): Boolean = other is Observer<*>
      && other is FunctionAdapter
      && getFunctionDelegate() == other.getFunctionDelegate()
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
  override fun onChanged(value: Any?) = function(value)
}
