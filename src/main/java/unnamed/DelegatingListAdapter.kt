/*
 * Adapts an EntityListDao that accepts T or a supertype of T to ActionWithList<T>, passing each of
 * the three calls unchanged to the delegate.
 */
package unnamed

class DelegatingListAdapter<T>(
    val delegate: EntityListDao<in T>
) : ActionWithList<T> {
    override suspend fun execute(list: ArrayList<T>) =
        delegate.execute(list)

    override suspend fun executeBatch(list: ArrayList<T>) =
        delegate.executeBatch(list)

    override suspend fun executeList(list: List<T>) =
        delegate.executeList(list)
}
