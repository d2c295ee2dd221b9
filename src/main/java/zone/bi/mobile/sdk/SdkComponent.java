/*
 * Bundles the context, dependencies and session with a LazyValue2 engine produced by SdkProvider.
 */
package zone.bi.mobile.sdk;

import android.content.Context;

import unnamed.ComponentContext;
import unnamed.LazyFactory2;
import unnamed.LazyValue2;
import unnamed.SdkDependencies;
import unnamed.SdkSession;

public final class SdkComponent {
    public final ComponentContext moduleContext;
    public final LazyValue2 lazyEngine;
    public final SdkDependencies engineDeps;
    public final SdkSession sessionInfo;

    public SdkComponent(Context context, SdkDependencies engineDeps, SdkSession sessionInfo) {
        moduleContext = new ComponentContext(context);
        // The provider reads engineDeps and sessionInfo, which are assigned only below, so it sees
        // null for them if run before the constructor ends.
        lazyEngine = (LazyValue2) LazyValue2.of(LazyFactory2.create(new SdkProvider(this)));
        this.engineDeps = engineDeps;
        this.sessionInfo = sessionInfo;
    }
}
