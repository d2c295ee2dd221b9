// Stand-in for SafetyNet (play-services-safetynet), which is not served here.
package com.google.android.gms.safetynet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** No device check here: app verification reads as switched off. */
public class SafetyNetClient {
    public Task<SafetyNetApi.VerifyAppsUserResponse> isVerifyAppsEnabled() {
        return Tasks.forResult(new SafetyNetApi.VerifyAppsUserResponse(false));
    }
}
