/*
 * Holds a shared default timeout of seven seconds as a kotlin Duration.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Default timeout. */
public object TimeoutDefaults {
    public val DEFAULT_TIMEOUT: Duration = 7.toDuration(DurationUnit.SECONDS)
}
