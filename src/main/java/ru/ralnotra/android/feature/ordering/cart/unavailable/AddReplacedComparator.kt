/*
 * Orders pairs by their integer first element only, ignoring the second.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable

class AddReplacedComparator<T> : Comparator<Pair<Int, *>> {

    override fun compare(o1: Pair<Int, *>, o2: Pair<Int, *>): Int {
        return compareValues(o1.first, o2.first)
    }
}
