/*
 * Value pair of two nullable strings, equal when both fields match; toString yields a random UUID
 * instead of the fields.
 */
package ru.fp.sdk.corext;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class StringPair3 {

    public final String first;
    public final String second;

    public StringPair3(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if(other instanceof StringPair3 == false) return false;
        StringPair3 pair = (StringPair3) other;
        if(Intrinsics.areEqual(this.first, pair.first) == false) return false;
        if(Intrinsics.areEqual(this.second, pair.second) == false) return false;
        return true;
    }

    /**
     * Computes 31*h(first) + h(second), with null as 0: "a" and "b" give 31*97 + 98 = 3105, and
     * both null give 0.
     */
    public int hashCode() {
        int r = 0;
        r = r + (this.first == null ? 0 : this.first.hashCode());
        r = 31 * r;
        r = r + (this.second == null ? 0 : this.second.hashCode());
        return r;
    }

    public String toString() {
        return UUID.randomUUID().toString();
    }
}
