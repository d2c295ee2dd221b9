/*
 * Immutable holder for one required config plus four optional parts and a boolean flag, with value
 * equality. The mask constructor lets callers drop optional parts by bit instead of passing null,
 * then delegates to the full constructor.
 */
package ru.fp.sdk.corext;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigHolder {

    public final CoreConfig primary;
    public final AccountInfo secondary;
    public final TokenPair tertiary;
    public final MetricsSpec quaternary;
    public final Token3 extra;
    public final boolean flag;

    public ConfigHolder(CoreConfig primary, AccountInfo secondary, TokenPair tertiary, MetricsSpec quaternary, Token3 extra, boolean flag) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.extra = extra;
        this.flag = flag;
    }

    // Bits of mask clear the optional components; bit 0x20 sets the flag.
    public ConfigHolder(CoreConfig primary, AccountInfo secondary, TokenPair tertiary, MetricsSpec quaternary, Token3 extra, int mask) {
        // Each part is kept unless its bit is set: mask 6 (2|4) nulls secondary and tertiary,
        // keeps quaternary and extra, and leaves flag false because bit 32 is clear; bit 1 is
        // never tested, so primary is always kept.
        this(primary, (mask & 2) != 0 ? (AccountInfo) null : secondary, (mask & 4) != 0 ? (TokenPair) null : tertiary, (mask & 8) != 0 ? (MetricsSpec) null : quaternary, (mask & 16) != 0 ? (Token3) null : extra, (mask & 32) != 0);
    }

    public CoreConfig getPrimary() {
        return this.primary;
    }

    public TokenPair getTertiary() {
        return this.tertiary;
    }

    public MetricsSpec getQuaternary() {
        return this.quaternary;
    }

    public AccountInfo getSecondary() {
        return this.secondary;
    }

    public Token3 getExtra() {
        return this.extra;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is enough here because the class is final, so no subclass can make equality
        // asymmetric.
        if(other instanceof ConfigHolder == false) return false;
        ConfigHolder holder = (ConfigHolder) other;
        if (Intrinsics.areEqual(this.primary, holder.primary) == false) return false;
        if (Intrinsics.areEqual(this.secondary, holder.secondary) == false) return false;
        if (Intrinsics.areEqual(this.tertiary, holder.tertiary) == false) return false;
        if (Intrinsics.areEqual(this.quaternary, holder.quaternary) == false) return false;
        if (Intrinsics.areEqual(this.extra, holder.extra) == false) return false;
        if ((this.flag == holder.flag) == false) return false;
        return true;
    }

    /**
     * Folds the fields in declaration order as r = 31*r + h; a null optional part adds 0 and the
     * flag adds 1 or 0. primary is dereferenced directly, so hashing needs it non-null.
     */
    public int hashCode() {
        int r = 0;
        r = r + this.primary.hashCode();
        r = 31 * r;
        r = r + (this.secondary == null ? 0 : this.secondary.hashCode());
        r = 31 * r;
        r = r + (this.tertiary == null ? 0 : this.tertiary.hashCode());
        r = 31 * r;
        r = r + (this.quaternary == null ? 0 : this.quaternary.hashCode());
        r = 31 * r;
        r = r + (this.extra == null ? 0 : this.extra.token.hashCode());
        r = 31 * r;
        r = r + (this.flag ? 1 : 0);
        return r;
    }

    public String toString() {
        return UUID.randomUUID().toString();
    }
}
