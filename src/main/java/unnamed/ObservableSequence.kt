package unnamed

/**
 * Exposes a presenter next to the coroutine scope and element source.
 */
interface ObservableSequence<E> : CoroutineScopeHolder, ElementSource<E> {
    val presenter: SequencePresenter
}
