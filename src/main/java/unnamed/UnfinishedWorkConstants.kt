/*
 * Log tag and a one-hour timeout: 1000 * 60 * 60 = 3,600,000 ms.
 */
package unnamed

object UnfinishedWorkConstants {

    const val TIMEOUT_MILLIS: Long = 1000 * 60 * 60

    @JvmField
    val TAG: String = LogTags.tag("UnfinishedWorkListener")
}
