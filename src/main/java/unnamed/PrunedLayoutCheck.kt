/*
 * A callback that compares the count n of the structure from layoutScope.a() with the size of its
 * node's vector. When they differ, it sets d on each f_2 entry whose metadata byte is below 128,
 * then calls one of two node functions chosen by the node's state.
 */
package unnamed

import androidx.compose.ui.layout.d0
import androidx.compose.ui.layout.j

class PrunedLayoutCheck(val layoutScope: d0)
    :PaddingsProvider(0),
    Function0<Unit>
{
    override fun invoke()
    {

        val j1 = layoutScope.a()
        val node=j1.a_6
        val authorityType=  node.B() as NodeVector.ListView
        val l=authorityType.vector.size
        if (j1.n != l) {
            val f2 = j1.f_2
            val data = f2.values
            val metadata = f2.metadata
            // last is the index of the final metadata word to scan; with fewer than two words it
            // is negative and the scan is skipped.
            val last = metadata.size - 2
            if (last >= 0) {
                var i: Int = 0
                while (true) {

                    var slotBits: Long = metadata[i]
                    if (((slotBits.inv() shl 7) and slotBits and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                        // capacity is 8 for words before last and 7 for last: with i = 2 and last
                        // = 3, (i - last).inv() is 0 and shifts to 0, while at i = last it is -1
                        // and shifts to 1.
                        var capacity: Int = 8 - (i - last).inv().ushr(31)
                        for (slot in 0 until capacity) {

                            if ((slotBits and 0xFFL) < 128L) {
                                val nodeState =
                                    data[(i shl 3) + slot] as j.b
                                nodeState.d = true
                            }

                            slotBits = slotBits shr 8
                        }
                        if (capacity != 8) {
                            break
                        }
                    }
                    if (i == last) {
                        break
                    }
                    i++
                }
            }
            if (node.g_3 != null) {
                if (!node.F.e_3) {

                    androidx.compose.ui.node.e.f0(node, false, 7)
                }
            } else if (!node.D()) {

                androidx.compose.ui.node.e.h0(node, false, 7)
            }
        }
    }
}
