/*
 * Bundles the bound data, the available menus and the current day time into one value.
 */
package ru.ralnotra.android.common.model.ordering

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.restaurants.MenuInformation

class OrderingContext(
  val bindInfo: BoundData<*>,
  val availableMenus: MenuInformation,
  val currentTime: DayTime
) {
  /**
   * Two contexts are equal only when all three fields are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OrderingContext) return false

    if (bindInfo != other.bindInfo) return false
    if (availableMenus != other.availableMenus) return false
    if (currentTime != other.currentTime) return false

    return true
  }

  /**
   * Combines the three field hashes in the same order as equals compares them, so equal contexts
   * hash alike.
   */
  override fun hashCode(): Int {
    var result = bindInfo.hashCode()
    result = 31 * result + availableMenus.hashCode()
    result = 31 * result + currentTime.hashCode()
    return result
  }

  override fun toString(): String {
    return "OrderingContext(bindInfo=$bindInfo, availableMenus=$availableMenus, currentTime=$currentTime)"
  }
}
