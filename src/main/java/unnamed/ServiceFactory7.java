/*
 * Provider that builds a new LocalStore on every get, from a context, a storage sink and a
 * settings model pulled from its three sources in that order; nothing is cached here.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory7 implements Provider5 {
    public final Provider4<Context> contextProvider;
    public final Provider4<StorageSink> settingsProvider;
    public final ModuleF storeProvider;

    public ServiceFactory7(Provider4 provider, Provider4 provider2, ModuleF moduleF) {
        this.contextProvider = provider;
        this.settingsProvider = provider2;
        this.storeProvider = moduleF;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        StorageSink storageSink = this.settingsProvider.get();
        SettingsModel settingsModel = (SettingsModel) this.storeProvider.get();
        return new LocalStore(context, storageSink, settingsModel);
    }
}
