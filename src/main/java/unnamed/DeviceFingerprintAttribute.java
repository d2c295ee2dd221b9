/*
 * Base collector for a string value that is read from cache and otherwise fetched in the
 * background. readValue returns the cached string when it is present and not "0". Otherwise it
 * requires Google Play services, queues an AppSetIdFetchTask on the executor and throws, so this
 * read fails and a later one can see the fetched value. createTask builds the same task type,
 * getAdapter exposes the constructor's adapter, and getPermissions reports the five PermissionKeys
 * constants.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

import java.io.Serializable;
import java.util.HashSet;

public abstract class DeviceFingerprintAttribute extends Collector2 implements AttributeProvider, AdapterHolder {
    public int attempts;
    public final Context context;
    public final EntityInsertionAdapter mCached;

    public DeviceFingerprintAttribute(zone.bi.mobile.fingerprint.api.c source, Context context, EntityInsertionAdapter entityInsertionAdapter) {
        super(source);
        this.context = context;
        this.mCached = entityInsertionAdapter;
    }

    @Override
    public final AbstractRunnableTask createTask() {
        return new AppSetIdFetchTask(this);
    }

    @Override
    public final EntityInsertionAdapter getAdapter() {
        return this.mCached;
    }

    @Override
    public final HashSet getPermissions() {
        return CollectionUtils.toHashSet(new String[]{PermissionKeys.KEY_1, PermissionKeys.KEY_2, PermissionKeys.KEY_3, PermissionKeys.KEY_4, PermissionKeys.KEY_5});
    }

    @Override
    public final Serializable readValue() {
        ErrorWithLabels errorWithLabels;
        // The cache lookup takes a fixed long argument. Null and "0" both count as no value.
        String str = (String) getCachedValue(86313600000L);
        if (str != null && !str.equals("0")) {
            return str;
        }
        // Any result other than 0 (ConnectionResult.SUCCESS) throws here, before a fetch is
        // queued.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.context) != 0) {
            throw new PlayServicesUnavailableException("!GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mContext)");
        }
        // Fetch in the background; the value is available on a later read
        executor.execute(new AppSetIdFetchTask(this));
        errorWithLabels = new ErrorWithLabels("cachedValue == null");
        throw errorWithLabels;
    }
}
