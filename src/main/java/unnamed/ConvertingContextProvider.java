/*
 * A provider that constructs a new AppPreferences from the application context and a JsonConverter
 * each time get is called.
 */
package unnamed;

import ru.ralnotra.android.datasource.pref.AppPreferences;

import android.content.Context;

import ru.ralnotra.android.common.model.JsonConverter;

public final class ConvertingContextProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<JsonConverter> converterProvider;

    /**
     * The first argument is a dagger InstanceFactory, so every get receives the same context
     * instance. The converter provider may hand out a new instance each time.
     */
    public ConvertingContextProvider(dagger.internal.InstanceFactory applicationHolder, javax.inject.Provider provider3) {
        this.contextProvider = applicationHolder;
        this.converterProvider = provider3;
    }

    @Override
    public final Object get() {
        Context application = this.contextProvider.get();
        JsonConverter objectSerializer = this.converterProvider.get();
        return new AppPreferences(application, objectSerializer);
    }
}
