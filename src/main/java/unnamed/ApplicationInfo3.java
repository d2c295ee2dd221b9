/*
 * Immutable value holding six application strings behind the ReportModel.Session.Application
 * getters, with organization fixed at null. equals accepts any Application implementation by
 * comparing through its getters, and hashCode mixes the same fields in the same order, so
 * instances equal under equals also hash alike. identifier and version are dereferenced directly
 * in equals and hashCode, so they must be non-null; the other four may be null.
 */
package unnamed;

public final class ApplicationInfo3 extends ReportModel.Session.Application {
    /**
     * Must be non-null: equals and hashCode call its methods without a null check.
     */
    public final String identifier;
    public final String version;
    public final String displayVersion;
    public final String installationUuid;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;

    public ApplicationInfo3(String identifier, String version, String displayVersion, String installationUuid, String developmentPlatform, String developmentPlatformVersion) {
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        this.installationUuid = installationUuid;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
    }

    @Override
    public final String getDevelopmentPlatform() {
        return this.developmentPlatform;
    }

    @Override
    public final String getDevelopmentPlatformVersion() {
        return this.developmentPlatformVersion;
    }

    @Override
    public final String getDisplayVersion() {
        return this.displayVersion;
    }

    @Override
    public final String getIdentifier() {
        return this.identifier;
    }

    @Override
    public final String getInstallationUuid() {
        return this.installationUuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReportModel.Session.Application) {
            ReportModel.Session.Application other = (ReportModel.Session.Application) obj;
            String displayVersion = this.displayVersion;
            String installationUuid = this.installationUuid;
            String developmentPlatform = this.developmentPlatform;
            // identifier and version use plain equals; the four nullable fields match when both
            // sides are null or both are equal, and the other object must also report a null
            // organization, since this one never has one.
            if (this.identifier.equals(other.getIdentifier()) && this.version.equals(other.getVersion()) && (displayVersion != null ? displayVersion.equals(other.getDisplayVersion()) : other.getDisplayVersion() == null) && other.getOrganization() == null && (installationUuid != null ? installationUuid.equals(other.getInstallationUuid()) : other.getInstallationUuid() == null) && (developmentPlatform != null ? developmentPlatform.equals(other.getDevelopmentPlatform()) : other.getDevelopmentPlatform() == null)) {
                String platformVersion = this.developmentPlatformVersion;
                if (platformVersion == null) {
                    if (other.getDevelopmentPlatformVersion() == null) {
                        return true;
                    }
                } else if (platformVersion.equals(other.getDevelopmentPlatformVersion())) {
                    return true;
                }
            }
        }
        return false;
    }

    // The organization is never set for this implementation.
    @Override
    public final ReportModel.Session.Application.Organization getOrganization() {
        return null;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final int hashCode() {
        // Each step XORs the next field's hash into the running value and multiplies by 1000003; a
        // null field contributes 0.
        int hashCode = (((this.identifier.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode()) * 1000003;
        String displayVersion = this.displayVersion;
        // Holds the last field's hash, left at 0 when developmentPlatformVersion is null.
        int i = 0;
        // XORing 0 fills the organization position, consistent with getOrganization returning
        // null; the mixing order is identifier, version, displayVersion, organization,
        // installationUuid, developmentPlatform, developmentPlatformVersion.
        int hashCode2 = (((hashCode ^ (displayVersion == null ? 0 : displayVersion.hashCode())) * 1000003) ^ 0) * 1000003;
        String installationUuid = this.installationUuid;
        int hashCode3 = (hashCode2 ^ (installationUuid == null ? 0 : installationUuid.hashCode())) * 1000003;
        String developmentPlatform = this.developmentPlatform;
        int hashCode4 = (hashCode3 ^ (developmentPlatform == null ? 0 : developmentPlatform.hashCode())) * 1000003;
        String platformVersion = this.developmentPlatformVersion;
        if (platformVersion != null) {
            i = platformVersion.hashCode();
        }
        return hashCode4 ^ i;
    }

    @Override
    public final String toString() {
        // Organization is written as the literal text null rather than read from a field.
        return "Application{identifier=" + this.identifier + ", version=" + this.version + ", displayVersion=" + this.displayVersion + ", organization=null, installationUuid=" + this.installationUuid + ", developmentPlatform=" + this.developmentPlatform + ", developmentPlatformVersion=" + this.developmentPlatformVersion + "}";
    }
}
