/*
 * Inserts a cart product into the local cart table together with its child rows, posts an event on
 * the repository's messages LiveData, then returns the product's cart id as a success result.
 */
package unnamed

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem

class AddCartProductCoroutine(
    private val product : CartItem.CartProduct,
    private val service : CartRepositoryImpl) {
    suspend fun run(): Result<String> {

        val uuid = product.cartId

        val productEntityRow = service.toEntity(
            product = product,
            parentUuid = uuid
        )
        val flattenProduct =
            service.toChildEntities(product, uuid, uuid)

        // The child rows and the parent row go into one insertAll call, parent last; the cart id
        // is passed in both id positions of toChildEntities.
        return service.db.cartItemsDao()
            .insertAll(
                flattenProduct + listOf(
                    productEntityRow
                )
            )

            .also {
                service.messages.postValue(Event(Unit))
            }
            .let {
                Result.Success(uuid)
            }


    }
}
