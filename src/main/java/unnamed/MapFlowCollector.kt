/*
 * Unwraps tagged values for the downstream collector. IndexedValue2 passes on its value, and
 * ExceptionResult rethrows its stored exception. InvalidState and IncompleteState make error throw
 * an IllegalStateException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MapFlowCollector<T>(
	val downstream: FlowCollector<T>
) : FlowCollector<TypedTag<T>> {

	override suspend fun emit(value: TypedTag<T>) {
		when (value) {
			is ExceptionResult -> throw value.exception
			is IndexedValue2 -> downstream.emit(value.value)
			is InvalidState, is IncompleteState -> error(
				"This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
			)
		}
	}
}
