/*
 * Each create call returns a new PositionalListDataSource over the same list.
 */
package unnamed

class ListDataSourceFactory<T : Any>(private val list: List<T>) : DataSource.Factory<Int, T>() {

    override fun create(): DataSource<Int, T> = PositionalListDataSource(list)
}
