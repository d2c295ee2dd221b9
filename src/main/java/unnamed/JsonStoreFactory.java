/*
 * Injection provider that builds a new JsonStore on each get from the held Application and three
 * shared providers.
 */
package unnamed;

import ru.ralnotra.android.datasource.pref.UserPreferences;

import android.app.Application;

import ru.ralnotra.android.common.model.JsonConverter;

public final class JsonStoreFactory implements javax.inject.Provider {
    public final ApplicationHolder applicationHolder;
    public final SharedComponent.FailureSourceProvider repositoryProvider;
    public final SharedComponent.UserPreferencesProvider storageProvider;
    public final SharedComponent.JsonConverterProvider converterProvider;

    public JsonStoreFactory(ModuleHolder moduleHolder, ApplicationHolder applicationHolder,
            SharedComponent.FailureSourceProvider repositoryProvider,
            SharedComponent.UserPreferencesProvider storageProvider,
            SharedComponent.JsonConverterProvider converterProvider) {
        super();
        this.applicationHolder = applicationHolder;
        this.repositoryProvider = repositoryProvider;
        this.storageProvider = storageProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public final Object get() {
        // Each provider result and the holder's instance are cast to the constructor's types, so a
        // holder not carrying an Application fails with ClassCastException. The failure source,
        // preferences and converter are fetched once per call, in that order.
        return new JsonStore((Application)applicationHolder.instance, (FailureSource)repositoryProvider.get(),
                (UserPreferences)storageProvider.get(), (JsonConverter)converterProvider.get());
    }
}
