package ru.ralnotra.android.common.util

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver8(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function
  /**
   * Equality rests only on the wrapped function, so two wrappers around one lambda compare equal
   * here.
   */
  override fun equals(other: Any?): Boolean = other is Observer<*>
      && other is FunctionAdapter
      && getFunctionDelegate() == other.getFunctionDelegate()
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
  override fun onChanged(value: Any?) = function(value)
}
