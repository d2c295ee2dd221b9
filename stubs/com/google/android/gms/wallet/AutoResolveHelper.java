// Stand-in for Google Pay (play-services-wallet), which is not served here.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

/** Starts no payment sheet: nothing is resolved and no result comes back. */
public final class AutoResolveHelper {
    public static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static <T extends AutoResolvableResult> void resolveTask(Task<T> task, Activity activity, int requestCode) {
    }

    public static Status getStatusFromIntent(Intent intent) {
        return intent == null ? null : intent.getParcelableExtra(EXTRA_STATUS);
    }
}
