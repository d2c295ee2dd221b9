/*
 * Supplies a fixed fallback name and tag for one configuration entry, built on AbstractCodec with
 * the argument 14, and keeps a static instance field that starts null.
 */
package unnamed;

public final class SessionsMemoryFrequencyBgKey extends AbstractCodec {
    public static SessionsMemoryFrequencyBgKey instance;

    public SessionsMemoryFrequencyBgKey() {
        super(14);
    }

    @Override
    public final String getFallbackName() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
    }

    @Override
    public final String getFallbackTag() {
        return "sessions_memory_capture_frequency_bg_ms";
    }
}
