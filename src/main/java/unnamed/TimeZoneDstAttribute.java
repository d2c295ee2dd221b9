/*
 * Collector that reports the default time zone's current daylight saving offset in minutes as a
 * string. For example, a one-hour shift gives 3600000 / 60000 = "60", and "0" is reported outside
 * daylight time.
 */
package unnamed;

import java.io.Serializable;
import java.util.Date;
import java.util.TimeZone;

public final class TimeZoneDstAttribute extends Collector2 {
    public TimeZoneDstAttribute(zone.bi.mobile.fingerprint.api.c source) {
        super(source);
    }

    @Override
    public final Serializable readValue() {
        TimeZone timeZone = TimeZone.getDefault();
        // Current daylight saving offset in minutes, 0 outside daylight time
        return String.valueOf(timeZone.inDaylightTime(new Date()) ? timeZone.getDSTSavings() / 60000L : 0L);
    }
}
