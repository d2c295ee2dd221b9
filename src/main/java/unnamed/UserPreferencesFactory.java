/*
 * Provider that builds a new UserPreferences on each get from a context, a JSON converter and a
 * cipher helper, each fetched from its provider at call time.
 */
package unnamed;

import ru.ralnotra.android.datasource.pref.UserPreferences;

import android.content.Context;

import ru.ralnotra.android.common.model.JsonConverter;

public final class UserPreferencesFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<JsonConverter> converterProvider;
    public final javax.inject.Provider<CipherHelper> cipherHelperProvider;

    public UserPreferencesFactory(dagger.internal.InstanceFactory applicationHolder, javax.inject.Provider<JsonConverter> converterProvider, javax.inject.Provider<CipherHelper> cipherHelperProvider) {
        // A dagger InstanceFactory is stored as the context provider, and it hands back the same
        // wrapped instance on every get.
        this.contextProvider = applicationHolder;
        this.converterProvider = converterProvider;
        this.cipherHelperProvider = cipherHelperProvider;
    }

    @Override
    public final Object get() {
        return new UserPreferences((Context) this.contextProvider.get(), (JsonConverter) this.converterProvider.get(), (CipherHelper) this.cipherHelperProvider.get());
    }
}
