/*
 * Immutable search filter value: an optional title, subtitle and numeric bounds plus a required
 * range and flag set, compared and hashed field by field.
 */
package ru.fp.sdk.corext;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFilter implements Marker9 {

    public final String title;
    public final String subtitle;
    public final Integer minValue;
    public final Integer maxValue;
    public final Bounds range;
    public final FlagSet filter;

    public SearchFilter(String title, String subtitle, Integer minValue, Integer maxValue, Bounds range, FlagSet filter) {
        this.title = title;
        this.subtitle = subtitle;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.range = range;
        this.filter = filter;
    }

    public boolean equals(Object other) {
        if(this == other) return true;
        if (other instanceof SearchFilter == false) return false;
        // The local named filter is the other object; this.filter and filter.filter are the two
        // flag sets compared below.
        SearchFilter filter = (SearchFilter) other;
        if (Intrinsics.areEqual(this.title, filter.title) == false) return false;
        if(Intrinsics.areEqual(this.subtitle, filter.subtitle) == false) return false;
        if(Intrinsics.areEqual(this.minValue, filter.minValue) == false) return false;
        if(Intrinsics.areEqual(this.maxValue, filter.maxValue) == false) return false;
        // range and filter are compared by calling equals on them directly, unlike the nullable
        // fields, so both must be non-null in this object.
        if(this.range.equals(filter.range) == false) return false;
        if(this.filter.equals(filter.filter) == false) return false;
        return true;
    }

    /**
     * Same 31-multiplier fold in the same field order as equals; null optional fields add 0, while
     * range and filter are hashed without a null check.
     */
    public int hashCode() {
        int r = 0;
        r = r + (this.title == null ? 0 : this.title.hashCode());
        r = 31 * r;
        r = r + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        r = 31 * r;
        r = r + (this.minValue == null ? 0 : this.minValue.hashCode());
        r = 31 * r;
        r = r + (this.maxValue == null ? 0 : this.maxValue.hashCode());
        r = 31 * r;
        r = r + this.range.hashCode();
        r = 31 * r;
        r = r + this.filter.hashCode();
        return r;
    }

    /**
     * Returns a new random UUID on every call, so two equal filters print differently.
     */
    public String toString() {
        return UUID.randomUUID().toString();
    }
}
