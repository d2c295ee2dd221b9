/*
 * Builds a five-value Quintuple from a list, taking positions 0 to 4 in order.
 */
package unnamed

class QuintupleFactory : Function1<List<Any?>, Quintuple<Any?, Any?, Any?, Any?, Any?>> {
    override fun invoke(list: List<Any?>): Quintuple<Any?, Any?, Any?, Any?, Any?> {
        // Each slot is read by its index through getLiveValueAt.
        val first = BundleKt.getLiveValueAt(0, list)
        val second = BundleKt.getLiveValueAt(1, list)
        val third = BundleKt.getLiveValueAt(2, list)
        val fourth = BundleKt.getLiveValueAt(3, list)
        val fifth = BundleKt.getLiveValueAt(4, list)
        return Quintuple(first, second, third, fourth, fifth)
    }
}
