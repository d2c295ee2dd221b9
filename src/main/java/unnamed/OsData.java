/*
 * Immutable value holding the OS release and codename read from Build.VERSION plus a rooted flag,
 * exposed through the Flags getters. isActive returns the flag, getLabel the codename and getHint
 * the release. Equality and hashing use all three values.
 */
package unnamed;

import android.os.Build;

public final class OsData extends TariffSettings.Flags {
    public final String osRelease;
    public final String osCodeName;
    public final boolean isRooted;

    public OsData(boolean isRooted) {
        this.osRelease = Build.VERSION.RELEASE;
        this.osCodeName = Build.VERSION.CODENAME;
        // A null release or codename is logged, and construction then fails with a
        // NullPointerException from throwing null.
        if (this.osRelease == null) {
            CoroutineErrors.log("Null osRelease");
            throw null;
        } else if (this.osCodeName == null) {
            CoroutineErrors.log("Null osCodeName");
            throw null;
        } else {
            this.isRooted = isRooted;
        }
    }

    @Override
    public final boolean isActive() {
        return this.isRooted;
    }

    @Override
    public final String getLabel() {
        return this.osCodeName;
    }

    @Override
    public final String getHint() {
        return this.osRelease;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any Flags implementation and compares through its getters, not only other OsData
        // objects.
        if (obj instanceof TariffSettings.Flags) {
            TariffSettings.Flags parameter = (TariffSettings.Flags) obj;
            if (this.osRelease.equals(parameter.getHint()) && this.osCodeName.equals(parameter.getLabel()) && this.isRooted == parameter.isActive()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines release and codename hashes using 1000003 as XOR constant and multiplier. It
        // then XORs 1231 for true or 1237 for false, the same values Boolean.hashCode uses.
        return ((((this.osRelease.hashCode() ^ 1000003) * 1000003) ^ this.osCodeName.hashCode()) * 1000003) ^ (this.isRooted ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OsData{osRelease=");
        sb.append(this.osRelease);
        sb.append(", osCodeName=");
        sb.append(this.osCodeName);
        sb.append(", isRooted=");
        // The boolean and the closing brace are passed to a helper, which produces the final text.
        return StringUtils.appendFlagAndText("}", sb, this.isRooted);
    }
}
