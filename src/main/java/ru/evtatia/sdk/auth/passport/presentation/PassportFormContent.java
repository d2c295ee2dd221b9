package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PassportFormContent implements Function2 {
    public final ContentState state;
    public final List items;
    public final Function0 onRetry;
    public final Function0 onSubmit;
    public final Function0 onCancel;
    public final Function0 onHelp;
    /**
     * Footer content as a composable Function2, passed straight through to the screen.
     */
    public final Function2 footer;
    public final int changed;

    public PassportFormContent(ContentState state, List items, Function0 onRetry, Function0 onSubmit, Function0 onCancel, Function0 onHelp, Function2 footer, int changed) {
        this.state = state;
        this.items = items;
        this.onRetry = onRetry;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onHelp = onHelp;
        this.footer = footer;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Flags come from the stored changed value with bit 0 set and then passed through
        // updateChangedFlags. The Composer argument is cast, and the second invoke argument is
        // unused.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AuthScreens.PassportSocialAccountsScreen(this.state, this.items, this.onRetry, this.onSubmit, this.onCancel, this.onHelp, this.footer, composer, flags);
        return Unit.INSTANCE;
    }
}
