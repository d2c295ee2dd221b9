/*
 * Holds the timing and text settings of one advent campaign. It splits the timeline into four
 * consecutive millisecond ranges: before the teaser, teaser, active and after the end. The range
 * getters are derived from the three boundary timestamps on each access. equals, hashCode and
 * toString are written by hand over every constructor field.
 */
package ru.ralnotra.android.common.model.advent

import ru.ralnotra.android.common.model.Link

class AdventConfig(

    val id: Long,
    val localCityTimeMillis: Long,

    val teaserTimeMillis: Long,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    
    val rulesLink: Link?,

    val calendarLegalText: String,
    val partnerBlockText: String,
    val partnerBlockErId: String,
    val onboardingErIdSecondPage: String,
    val onboardingErIdThirdPage: String

) {

    /**
     * Starts at endTimeMillis inclusive, so the end instant itself already counts as after the
     * end. A new LongRange is built on each read.
     */
    val timeRangeAfterEnd: LongRange get() = endTimeMillis..Long.MAX_VALUE
    
    /**
     * Subtraction binds tighter than .., so the end is exclusive. With start 1000 and end 5000
     * this is 1000..4999, and 5000 falls in timeRangeAfterEnd.
     */
    val activeTimeRange: LongRange get() = startTimeMillis..endTimeMillis - 1
    
    /**
     * With teaser 1000 this is 0..999. Negative timestamps fall in none of the four ranges.
     */
    val preTeaserTimeRange: LongRange get() = 0..teaserTimeMillis - 1
    
    /**
     * Empty when teaserTimeMillis equals startTimeMillis, for example 2000..1999. The timeline
     * then goes from the pre-teaser range straight to the active one.
     */
    val teaserTimeRange: LongRange get() = teaserTimeMillis..startTimeMillis - 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdventConfig) return false

        if (id != other.id) return false
        if (localCityTimeMillis != other.localCityTimeMillis) return false
        if (teaserTimeMillis != other.teaserTimeMillis) return false
        if (startTimeMillis != other.startTimeMillis) return false
        if (endTimeMillis != other.endTimeMillis) return false
        if (rulesLink != other.rulesLink) return false
        if (calendarLegalText != other.calendarLegalText) return false
        if (partnerBlockText != other.partnerBlockText) return false
        if (partnerBlockErId != other.partnerBlockErId) return false
        if (onboardingErIdSecondPage != other.onboardingErIdSecondPage) return false
        if (onboardingErIdThirdPage != other.onboardingErIdThirdPage) return false

        return true
    }

    /**
     * Folds the fields in with multiplier 31, and a null rulesLink contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + localCityTimeMillis.hashCode()
        result = 31 * result + teaserTimeMillis.hashCode()
        result = 31 * result + startTimeMillis.hashCode()
        result = 31 * result + endTimeMillis.hashCode()
        result = 31 * result + (rulesLink?.hashCode() ?: 0)
        result = 31 * result + calendarLegalText.hashCode()
        result = 31 * result + partnerBlockText.hashCode()
        result = 31 * result + partnerBlockErId.hashCode()
        result = 31 * result + onboardingErIdSecondPage.hashCode()
        result = 31 * result + onboardingErIdThirdPage.hashCode()

        return result
    }

    override fun toString(): String {
        return "AdventConfig(" +
                "id=$id, " +
                "localCityTimeMillis=$localCityTimeMillis, " +
                "teaserTimeMillis=$teaserTimeMillis, " +
                "startTimeMillis=$startTimeMillis, " +
                "endTimeMillis=$endTimeMillis, " +
                "rulesLink=$rulesLink, " +
                "calendarLegalText=$calendarLegalText, " +
                "partnerBlockText=$partnerBlockText, " +
                "partnerBlockErId=$partnerBlockErId, " +
                "onboardingErIdSecondPage=$onboardingErIdSecondPage, " +
                "onboardingErIdThirdPage=$onboardingErIdThirdPage" +
                ")"
    }
    
}
