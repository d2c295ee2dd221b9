package ru.ralnotra.android.feature.pick.product

/**
 * Orders by product.sorting, not by title. Both arguments are cast to PickProductData.Item, so
 * any other type throws ClassCastException.
 */
class ItemTitleComparator : Comparator<Any?> {

    override fun compare(left: Any?, right: Any?): Int =
            compareValues((left as PickProductData.Item).product.sorting,
                    (right as PickProductData.Item).product.sorting)
}
