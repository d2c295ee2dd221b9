package zone.bi.mobile.fingerprint.api;

import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * How long a GPS fix is cached; FingerprintSettings' subclasses supply one. Written from its use:
 * no caller reads a member.
 */
@Public
public final class GpsCachingPeriod {
}
