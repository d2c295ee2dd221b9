/*
 * CornerSize subclass whose corner pair is corner_6 for both values.
 */
package unnamed

import com.apegroup.mcdonaldsrussia.R

class CornerSizeSpec(ignored: Int) : CornerSize() {

    val cornerSize: Pair<Int, Int> = Pair(R.dimen.corner_6, R.dimen.corner_6)

}
