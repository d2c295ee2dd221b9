/*
 * Factory function that builds an EntryPointViewModel from the captured config, dependencies and
 * Context. EntryPointScreen remembers it and calls it through a lazy.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.EntryPointActivity;
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointDependencies;
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointViewModel;

public final class ViewModelInitializer implements Function0<EntryPointViewModel> {

    public final Config config;

    public final EntryPointDependencies dependencies;

    public final Context context;

    public ViewModelInitializer(Config config, EntryPointDependencies entryPointDependencies, Context context) {
        this.config = config;
        this.dependencies = entryPointDependencies;
        this.context = context;
    }

    @Override
    public EntryPointViewModel invoke() {
        Context context = this.context;
        // The Context must be an EntryPointActivity. Any other Context fails here with
        // ClassCastException.
        return new EntryPointViewModel(this.config, this.dependencies, (EntryPointActivity) context);
    }
}
