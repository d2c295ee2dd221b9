/*
 * Adds to the cart entity DAO flow observers by id, by parent id, for roots and for all rows, plus
 * deletion by ids.
 */
package unnamed

interface OrderingRepository : EntityListDao<CartItemEntity> {
    fun observeById(id: String): Flow3
    fun observeByParentId(id: String): Flow3
    fun observeAll(): Flow3
    suspend fun deleteByIds(ids: Array<String>)
    fun observeRoots(): Flow3
}
