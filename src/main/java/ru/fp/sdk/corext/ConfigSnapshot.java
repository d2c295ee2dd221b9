/*
 * Holds five hash sets and a version number, with equality and hash code based on all six fields.
 * toString does not show those fields: it returns a newly generated random UUID on every call.
 */
package ru.fp.sdk.corext;

import java.util.HashSet;
import java.util.UUID;

public final class ConfigSnapshot {
    public final HashSet accepted;
    public final HashSet rejected;
    public final HashSet pending;
    public final HashSet active;
    public final HashSet expired;
    public final int version;

    public ConfigSnapshot(HashSet accepted, HashSet rejected, HashSet pending, HashSet active, HashSet expired, int version) {
        this.accepted = accepted;
        this.rejected = rejected;
        this.pending = pending;
        this.active = active;
        this.expired = expired;
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConfigSnapshot) {
                ConfigSnapshot snapshot = (ConfigSnapshot) other;
                // HashSet equality compares contents, so two snapshots built from different set
                // instances with the same elements and the same version are equal.
                if (this.accepted.equals(snapshot.accepted) && this.rejected.equals(snapshot.rejected) && this.pending.equals(snapshot.pending) && this.active.equals(snapshot.active) && this.expired.equals(snapshot.expired) && this.version == snapshot.version) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes in field order with a multiplier of 31, matching equals; adding to a
        // set after the snapshot is placed in a hash-based collection changes this value.
        return (((((((((this.accepted.hashCode() * 31) + this.rejected.hashCode()) * 31) + this.pending.hashCode()) * 31) + this.active.hashCode()) * 31) + this.expired.hashCode()) * 31) + Integer.hashCode(this.version);
    }

    @Override
    public final String toString() {
        // Two calls on the same snapshot give different strings, so this output cannot identify or
        // compare snapshots.
        String randomUUID = UUID.randomUUID().toString();
        return randomUUID;
    }
}
