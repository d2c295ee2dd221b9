package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** The states a view model publishes, collected with the owner's lifecycle. */
typealias Stream<T> = Flow<T>

/** A stream of no states, which a view model holds until its own is assigned. */
val EmptyStream: Stream<Nothing> = emptyFlow()
