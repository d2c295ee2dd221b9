/*
 * Holds ordering settings received with a server time, and estimates the current server time by
 * adding the monotonic time elapsed since this object was built.
 */
package ru.ralnotra.android.common.model.ordering

import android.os.SystemClock

data class OrderingConfig(
  val serverTimeSeconds: Long?,
  val categoryTimeshiftMinutes: Int?,
  val maxOrderPrice: Int?,
  val maxOffersInOrder: Int?,
  val distanceFromStoreMeters: Int?,
  val terminatedOrderDisplayTimeMinutes: Long?,
  val clearingTimeMinutes: Int?,
  val sberPayIsActive: Boolean?
) {
  /**
   * Read once at construction from a clock unaffected by changes to the device wall clock.
   */
  private val createdAtMillis: Long = SystemClock.elapsedRealtime()

  fun getServerTimeMillis(): Long? {
    // Example: 1000 seconds with 250 ms elapsed gives 1000250; null when no server time was given.
    return serverTimeSeconds?.let { it * 1000 + (SystemClock.elapsedRealtime() - createdAtMillis) }
  }

  companion object {

    /**
     * Produces a new instance, so its creation timestamp restarts.
     */
    fun copyWithoutServerTime(from: OrderingConfig): OrderingConfig = with(from) {
      OrderingConfig(
        serverTimeSeconds = null,
        categoryTimeshiftMinutes = categoryTimeshiftMinutes,
        maxOrderPrice = maxOrderPrice,
        maxOffersInOrder = maxOffersInOrder,
        distanceFromStoreMeters = distanceFromStoreMeters,
        terminatedOrderDisplayTimeMinutes = terminatedOrderDisplayTimeMinutes,
        clearingTimeMinutes = clearingTimeMinutes,
        sberPayIsActive = sberPayIsActive
      )
    }
  }
}
