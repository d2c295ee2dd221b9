// Stand-in for SafetyNet (play-services-safetynet), which is not served here.
package com.google.android.gms.safetynet;

public interface SafetyNetApi {
    class VerifyAppsUserResponse {
        private final boolean verifyAppsEnabled;

        public VerifyAppsUserResponse(boolean verifyAppsEnabled) {
            this.verifyAppsEnabled = verifyAppsEnabled;
        }

        public boolean isVerifyAppsEnabled() {
            return verifyAppsEnabled;
        }
    }
}
