package unnamed

data class SessionEvent(
    val sessionData: SessionInfo,
    val applicationInfo: ApplicationInfo
) {
    /**
     * A getter, not a constructor property, so data class equals ignores it; it is always
     * SESSION_START.
     */
    val eventType: EventType
        get() = EventType.SESSION_START

    // The constant event type takes part in the hash code and the text form
    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = result * 31 + sessionData.hashCode()
        return result * 31 + applicationInfo.hashCode()
    }

    override fun toString(): String {
        return "SessionEvent(eventType=" + eventType + ", sessionData=" + sessionData +
            ", applicationInfo=" + applicationInfo + ")"
    }
}
