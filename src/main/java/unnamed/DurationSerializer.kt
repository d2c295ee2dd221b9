/*
 * Converts DurationValue to and from ISO-8601 duration strings. Reading parses the decoded string
 * and rethrows parse errors with the bad input in the message. Writing emits an optional sign,
 * then "PT", then the hours, minutes and seconds parts, leaving out parts that are zero.
 */
package unnamed

public object DurationSerializer : ItemType<DurationValue> {

    override val descriptor: Range = PrimitiveSerialDescriptor("kotlin.time.Duration", ProductState.Cancelled)

    override fun deserialize(decoder: ValueDecoder): DurationValue {
        val str = decoder.readString()
        return try {
            parseIsoDuration(str)
        } catch (e: IllegalArgumentException) {
            throw IllegalArgumentException("Invalid ISO duration string format: '$str'.", e)
        }
    }

    override fun serialize(encoder: Encoder, value: DurationValue) {
        val rawValue = value.rawValue
        val builder = StringBuilder()
        if (rawValue < 0L) {
            builder.append('-')
        }
        builder.append("PT")
        val absolute = if (rawValue < 0L) -value else value
        var hours = absolute.toLong(DurationUnit.HOURS)
        // Minutes and seconds are the totals modulo 60, so 3725 seconds splits into 1 hour, 2
        // minutes and 5 seconds. Infinite values get zeros here.
        val minutes = if (absolute.isInfinite()) 0 else (absolute.toLong(DurationUnit.MINUTES) % 60L).toInt()
        val seconds = if (absolute.isInfinite()) 0 else (absolute.toLong(DurationUnit.SECONDS) % 60L).toInt()
        val nanoseconds = absolute.nanosecondsComponent
        // infinite durations are written with a fixed large hour count
        if (value.isInfinite()) {
            hours = 9999999999999L
        }
        val hasHours = hours != 0L
        val hasSeconds = seconds != 0 || nanoseconds != 0
        // Minutes are written even when zero if both hours and seconds appear. For example, 3605 s
        // gives 1H, then 0M, then the seconds part.
        val hasMinutes = minutes != 0 || (hasSeconds && hasHours)
        if (hasHours) {
            builder.append(hours)
            builder.append('H')
        }
        if (hasMinutes) {
            builder.append(minutes)
            builder.append('M')
        }
        // A zero duration has no other part, so it still gets a seconds part.
        if (hasSeconds || (!hasHours && !hasMinutes)) {
            DurationValue.appendFractional(builder, seconds, nanoseconds, 9, "S", true)
        }
        encoder.writeString(builder.toString())
    }
}
