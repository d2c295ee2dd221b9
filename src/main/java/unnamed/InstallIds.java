/*
 * Immutable pair of a required crashlytics install id and an optional firebase installation id,
 * with value-based equals, hashCode and toString.
 */
package unnamed;

public final class InstallIds {
    public final String crashlyticsInstallId;
    public final String firebaseInstallationId;

    public InstallIds(String crashlyticsInstallId, String firebaseInstallationId) {
        super();
        // A null crashlytics id is never stored because construction ends in an exception here.
        // This lets equals and hashCode call its methods without null checks.
        if(crashlyticsInstallId == null) {
            NullPointerFailures.fail("Null crashlyticsInstallId");
            throw null;
        }
        this.crashlyticsInstallId = crashlyticsInstallId;
        this.firebaseInstallationId = firebaseInstallationId;
    }

    public final String getFirebaseInstallationId() {
        return this.firebaseInstallationId;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if(other == this) {
            return true;
        }
        if(other instanceof InstallIds) {
            InstallIds ids = (InstallIds)other;
            if(this.crashlyticsInstallId.equals(ids.crashlyticsInstallId)) {
                String firebaseId = this.firebaseInstallationId;
                // Two null firebase ids count as equal; a null on only one side falls through to
                // false.
                if(firebaseId == null) {
                    if(ids.getFirebaseInstallationId() == null) {
                        return z;
                    }
                }
                else if(firebaseId.equals(ids.getFirebaseInstallationId())) {
                    return z;
                }
            }
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        // The first id's hash is XORed with 1000003 and multiplied by it, then XORed with the
        // second id's hash, or with 0 when that id is null. Equal objects therefore give equal
        // hashes.
        int hash = (this.crashlyticsInstallId.hashCode() ^ 1000003) * 1000003;
        String firebaseId = this.firebaseInstallationId;
        return (firebaseId == null ? 0 : firebaseId.hashCode()) ^ hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("InstallIds{crashlyticsInstallId=");
        builder.append(this.crashlyticsInstallId);
        builder.append(", firebaseInstallationId=");
        return StringUtils.appendAndBuild(builder, this.firebaseInstallationId, "}");
    }
}
