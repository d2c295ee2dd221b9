/*
 * Element source that is also a coroutine scope and exposes a SequencePresenter.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface ObservableSequence<E> : CoroutineScope, ElementSource<E> {
    val presenter: SequencePresenter
}
