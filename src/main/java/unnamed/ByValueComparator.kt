/*
 * Orders ValueTable entries by value; any other element type fails the cast.
 */
package unnamed

class ByValueComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues((o1 as ValueTable.Entry).value, (o2 as ValueTable.Entry).value)
        }
    }
