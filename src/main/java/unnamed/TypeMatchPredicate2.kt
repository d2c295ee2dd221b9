/*
 * Predicate on (item, items, position) that checks only the item's type: kind 0 matches
 * SettingsSingleLabel, and any other kind matches SettingsSingleArrow.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class TypeMatchPredicate(arity: Int, val kind: Int) :
  Lambda<Boolean>(arity), (Any?, List<*>, Int) -> Boolean {
  override fun invoke(item: Any?, items: List<*>, position: Int): Boolean =
    when (kind) {
      0 -> item is SettingsSingleLabel
      else -> item is SettingsSingleArrow
    }
}
