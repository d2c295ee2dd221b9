/*
 * Holds one log tag, built by passing a short name to prefixedLogTag.
 */
package unnamed

internal object BroadcastConstraintTrackerTags {
    val TAG = prefixedLogTag(
        "BrdcstRcvrCnstrntTrckr",
    )
}
