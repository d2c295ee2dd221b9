/*
 * Immutable settings value built with AutoValue from three nested AutoValue parts, primary, timing
 * and flags; AutoValue generates the concrete classes with equals, hashCode and toString over
 * every getter.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TariffSettings {
    public abstract Primary getPrimary();

    public abstract Timing getTiming();

    public abstract Flags getFlags();

    @AutoValue
    public abstract static class Primary {
        public abstract String getCode();

        public abstract int getCount();

        public abstract PrimaryDetails getDetails();

        public abstract String getUrl();

        public abstract String getTag();

        public abstract String getSource();
    }

    @AutoValue
    public abstract static class Timing {
        public abstract int getFirstCount();

        public abstract int getSecondCount();

        public abstract long getDurationMillis();

        public abstract boolean isEnabled();

        public abstract String getTitle();

        public abstract String getSubtitle();

        public abstract String getMessage();

        public abstract int getStatusCode();

        public abstract long getTimestampMillis();
    }

    @AutoValue
    public abstract static class Flags {
        public abstract boolean isActive();

        public abstract String getLabel();

        public abstract String getHint();
    }
}
