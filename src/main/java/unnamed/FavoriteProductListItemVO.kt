/*
 * Immutable list item for a favorite product, with a companion helper that changes only its
 * loading flag.
 */
package unnamed

import ru.ralnotra.android.common.model.Image

data class FavoriteProductListItemVO(
    val id: String,
    val name: String,
    val available: Boolean,
    val image: Image,
    val isLoading: Boolean
) {

    companion object {

        /**
         * Keeps every field of item and replaces isLoading, giving the same result as
         * item.copy(isLoading = isLoading).
         */
        fun copyWithLoading(
            item: FavoriteProductListItemVO,
            isLoading: Boolean
        ): FavoriteProductListItemVO {
            return FavoriteProductListItemVO(
                id = item.id,
                name = item.name,
                available = item.available,
                image = item.image,
                isLoading = isLoading
            )
        }
    }

}
