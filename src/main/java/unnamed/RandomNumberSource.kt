/*
 * Supplies longs from whatever Random the subclass returns from random().
 */
package unnamed

import java.util.Random

abstract class RandomNumberSource : LongSource() {
    final override fun nextLong(): Long {
        return random().nextLong()
    }

    abstract fun random(): Random
}
