package unnamed;

import ru.ralnotra.android.datasource.pref.UserPreferences;

import android.content.Context;

import ru.ralnotra.android.common.model.JsonConverter;

/**
 * Every get() builds a new UserPreferences from the three providers; nothing is cached, so callers
 * never share an instance
 */
public final class UserPreferencesFactory implements Provider6 {
    public final Provider3<Context> contextProvider;
    public final Provider3<JsonConverter> converterProvider;
    public final Provider3<CipherHelper> cipherHelperProvider;

    public UserPreferencesFactory(ApplicationHolder applicationHolder, Provider3<JsonConverter> converterProvider, Provider3<CipherHelper> cipherHelperProvider) {
        this.contextProvider = applicationHolder;
        this.converterProvider = converterProvider;
        this.cipherHelperProvider = cipherHelperProvider;
    }

    @Override
    public final Object get() {
        return new UserPreferences((Context) this.contextProvider.get(), (JsonConverter) this.converterProvider.get(), (CipherHelper) this.cipherHelperProvider.get());
    }
}
