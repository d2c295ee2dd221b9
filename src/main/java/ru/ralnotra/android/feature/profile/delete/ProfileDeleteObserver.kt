/*
 * Adapts a plain function to a LiveData Observer.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ProfileDeleteObserver(
	private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

	override fun getFunctionDelegate(): Function<*> = function

	/**
	 * Equality and hash follow the wrapped function, so a new wrapper around the same function
	 * matches an already registered observer, for example when removing it.
	 */
	override fun equals(other: Any?): Boolean =
		other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

	override fun hashCode(): Int = functionDelegate.hashCode()

	override fun onChanged(value: Any?) = function(value)
}
