/*
 * Predicate true only for a NonOptionalProductItem first argument; null is false and the list and
 * index are not read.
 */
package unnamed

class InstanceFilter : (IMcDeliveryProductItem?, List<IMcDeliveryProductItem>, Int) -> Boolean {

    override fun invoke(p1: IMcDeliveryProductItem?, p2: List<IMcDeliveryProductItem>, p3: Int): Boolean {
        return p1 is NonOptionalProductItem
    }
}
