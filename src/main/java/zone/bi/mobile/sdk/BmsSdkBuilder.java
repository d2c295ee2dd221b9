/*
 * Holds the context, settings and dependencies given up front, lets a caller optionally attach an
 * init listener, and on create builds a BmsSdkImpl from them.
 */
package zone.bi.mobile.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zone.bi.mobile.sdk.utils.annotations.Public;

@Public
public final class BmsSdkBuilder {

    @NonNull
    private final Context context;
    @NonNull
    private final BmsSdkSettings settings;
    @NonNull
    private final BmsSdkDependencies dependencies;

    @Nullable
    private BmsSdkInitListener initListener;

    public BmsSdkBuilder(@NonNull Context context, @NonNull BmsSdkSettings settings, @NonNull BmsSdkDependencies dependencies) {
        this.context = context;
        this.settings = settings;
        this.dependencies = dependencies;
    }

    public BmsSdk create() {
        BmsSdkImpl bmsSdk = new BmsSdkImpl(context, settings, dependencies);
        // The listener is passed even when none was set, so null can reach setInitListener; set it
        // before create, since each create builds a new instance.
        bmsSdk.setInitListener(initListener);
        return bmsSdk;
    }

    public BmsSdkBuilder setSdkInitListener(@NonNull BmsSdkInitListener initListener) {
        this.initListener = initListener;
        return this;
    }
}
