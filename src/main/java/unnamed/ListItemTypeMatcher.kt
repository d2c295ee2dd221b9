/*
 * Matches items that are Banner instances and ignores the list and index arguments.
 */
package unnamed

import ru.ralnotra.android.common.model.banners.Banner

class ListItemTypeMatcher : Function3<Any?, List<*>, Int, Boolean> {
  override fun invoke(p1: Any?, p2: List<*>, p3: Int): Boolean {
    return p1 is Banner
  }
}
