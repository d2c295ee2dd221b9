/*
 * Loading event with a single flag saying whether registration is forced; equality and hashing use
 * only that flag.
 */
package ru.evtatia.sdk.auth.loading;

import unnamed.StringConcat;

public final class LoadEvent extends LoadingEvent {

    public final boolean isForcedRegistration;

    public LoadEvent(boolean isForcedRegistration) {
        this.isForcedRegistration = isForcedRegistration;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoadEvent)) {
            return false;
        }
        LoadEvent loadEvent = (LoadEvent) object;
        return this.isForcedRegistration == loadEvent.isForcedRegistration;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible events hash
        // apart.
        return Boolean.hashCode(this.isForcedRegistration);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Load(isForcedRegistration=", isForcedRegistration, ")");
    }
}
