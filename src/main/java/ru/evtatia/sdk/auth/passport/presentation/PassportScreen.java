package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import kotlinx.coroutines.channels.Channel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PassportScreen implements Function2 {
    public final PassportState state;
    /**
     * A Channel passed straight to passportScreen as its second argument.
     */
    public final Channel style;
    public final List items;
    public final Function0 onBack;
    public final Function0 onSubmit;
    public final Function0 onRetry;
    public final Function0 onCancel;
    public final Function0 onClose;
    /**
     * Declared as Function2 while the other handlers are Function0, so passportScreen receives it
     * as a two-argument function.
     */
    public final Function2 onHelp;
    public final Function0 footer;
    public final int changed;

    public PassportScreen(PassportState state, Channel style, List items, Function0 onBack, Function0 onSubmit, Function0 onRetry, Function0 onCancel, Function0 onClose, Function2 onHelp, Function0 footer, int changed) {
        this.state = state;
        this.style = style;
        this.items = items;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onClose = onClose;
        this.onHelp = onHelp;
        this.footer = footer;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Bit 0 is set on the stored flags before updateChangedFlags; the changed argument passed
        // to invoke is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AuthScreens.passportScreen(this.state, this.style, this.items, this.onBack, this.onSubmit, this.onRetry, this.onCancel, this.onClose, this.onHelp, this.footer, composer, flags);
        return Unit.INSTANCE;
    }
}
