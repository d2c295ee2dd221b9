/*
 * A marker interface for flows that adds nothing beyond Flow itself.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface ObservableFlow<T> : Flow<T>
