/*
 * Restart callback registered by EntryPointScreen.renderEntryPoint. When its scope must recompose,
 * it calls renderEntryPoint again with the captured config, dependencies, resolver, content,
 * action and flags.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointDependencies;
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver;

import kotlin.Unit;

public final class EntryPointContentFunction implements Function2 {

    public final Config config;

    public final EntryPointDependencies dependencies;

    public final ErrorMessageResolver resourceProvider;

    public final Function1 content;

    public final Function0 onAction;

    /**
     * The flags from the original call. The flag argument that the composer passes to invoke is
     * unboxed but not used, so every restart starts from this stored value.
     */
    public final int changed;

    public EntryPointContentFunction(Config config, EntryPointDependencies entryPointDependencies, ErrorMessageResolver resourceProvider, Function1 content, Function0 onAction, int changed) {
        this.config = config;
        this.dependencies = entryPointDependencies;
        this.resourceProvider = resourceProvider;
        this.content = content;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the stored flags, and the result is passed through updateChangedFlags
        // before the call.
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EntryPointScreen.renderEntryPoint(this.config, this.dependencies, this.resourceProvider, this.content, this.onAction, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
