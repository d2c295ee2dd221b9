/*
 * Holds one campaign's time boundaries and derives inclusive millisecond ranges from them.
 */
package ru.ralnotra.android.common.model.bigfest

data class BigfestConfig(

    val id: Long,
    val localCityTimeMillis: Long,
    val teaserTimeMillis: Long,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val rulesLink: String?,
    val images: BigfestImage,
    val userSpin: BigfestUserSpin?,
    val dailyBannerText: String
) {

    val endedRange: LongRange
        get() {
            return endTimeMillis..Long.MAX_VALUE
        }

    val activeRange: LongRange
        get() {
            // The upper bound is endTimeMillis - 1, so activeRange and endedRange never share a
            // value; with start 1000 and end 5000, active is 1000..4999 and ended starts at 5000.
            return startTimeMillis..endTimeMillis - 1
        }

    val teaserRange: LongRange
        get() {
            return 0..teaserTimeMillis - 1
        }

    val preStartRange: LongRange
        get() {
            return teaserTimeMillis..startTimeMillis - 1
        }
}
