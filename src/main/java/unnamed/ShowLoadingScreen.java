/*
 * Screen effect carrying a loading status, with value semantics: two instances are equal when
 * their statuses are equal, the hash is the status's hash, and toString shows the status.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class ShowLoadingScreen extends ScreenEffect {
    public final LoadingStatus loadingStatus;

    public ShowLoadingScreen(LoadingStatus loadingStatus) {
        this.loadingStatus = loadingStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowLoadingScreen)) {
            return false;
        }
        // areEqual compares with equals and tolerates null on either side.
        if (!Intrinsics.areEqual(this.loadingStatus, ((ShowLoadingScreen) obj).loadingStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.loadingStatus.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowLoadingScreen(loadingStatus=" + this.loadingStatus + ")";
    }
}
