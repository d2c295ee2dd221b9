/*
 * Immutable value of seven boolean flags. Two instances are equal only when all seven flags match.
 * hashCode is built from the same flags, so equal instances hash alike.
 */
package ru.fp.sdk.corext;

import java.util.UUID;

public final class FlagSet2 {
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final boolean flag5;
    public final boolean flag6;
    public final boolean flag7;

    public FlagSet2(boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6, boolean flag7) {
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.flag6 = flag6;
        this.flag7 = flag7;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null.
        if (!(other instanceof FlagSet2)) {
            return false;
        }
        FlagSet2 that = (FlagSet2) other;
        if (this.flag1 != that.flag1) {
            return false;
        }
        if (this.flag2 != that.flag2) {
            return false;
        }
        if (this.flag3 != that.flag3) {
            return false;
        }
        if (this.flag4 != that.flag4) {
            return false;
        }
        if (this.flag5 != that.flag5) {
            return false;
        }
        if (this.flag6 != that.flag6) {
            return false;
        }
        return this.flag7 == that.flag7;
    }

    @Override
    public final int hashCode() {
        // Folds each flag, as 0 or 1, into a base-31 polynomial with flag1 as the most significant
        // term. For example, flag1 and flag7 true with the rest false give 31^6 + 1 = 887503682.
        // All true gives 917087137, the largest possible value, so the sum never overflows.
        boolean z = this.flag1;
        int i = z ? 1 : 0;
        int i3 = i * 31;
        boolean z2 = this.flag2;
        int i4 = z2 ? 1 : 0;
        int i6 = (i3 + i4) * 31;
        boolean z3 = this.flag3;
        int i7 = z3 ? 1 : 0;
        int i9 = (i6 + i7) * 31;
        boolean z4 = this.flag4;
        int i10 = z4 ? 1 : 0;
        int i12 = (i9 + i10) * 31;
        boolean z5 = this.flag5;
        int i13 = z5 ? 1 : 0;
        int i15 = (i12 + i13) * 31;
        boolean z6 = this.flag6;
        int i16 = z6 ? 1 : 0;
        int i18 = (i15 + i16) * 31;
        boolean z7 = this.flag7;
        return i18 + (z7 ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Returns a fresh random UUID on every call; the text does not show the flags.
        return UUID.randomUUID().toString();
    }
}
