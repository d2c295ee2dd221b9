/*
 * Background task that requests the App Set ID for a device fingerprint attribute, but only when
 * the attribute's cache lookup returns null; the asynchronous success result goes to a
 * TokenListener that holds this task and the attribute's parameter.
 */
package unnamed;

import com.google.android.gms.appset.AppSet;

public final class AppSetIdFetchTask
extends AbstractRunnableTask {

    public final DeviceFingerprintAttribute state;

    public AppSetIdFetchTask(DeviceFingerprintAttribute deviceFingerprintAttribute) {
        this.state = deviceFingerprintAttribute;
    }

    @Override
    public final void run() {
        DeviceFingerprintAttribute state = this.state;
        zone.bi.mobile.fingerprint.api.FingerprintParameter idAttribute = state.parameter;
        if (state.getCachedValue(86313600000L) == null) {
            AppSet.getClient(state.context).getAppSetIdInfo().addOnSuccessListener(new TokenListener(this, idAttribute));
        }
    }
}
