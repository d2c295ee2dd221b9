/*
 * Captures everything the email confirmation screen needs and, when Compose calls it with a
 * Composer, redraws the screen through EmailConfirmScreen.ScreenContent. The values are kept
 * exactly as given to the constructor and are handed to ScreenContent in the same order, so the
 * two must stay aligned with that function's parameter list.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmAnalyticsAdapter;
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmInteractor;
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver;

import kotlin.Unit;

public final class EmailConfirmContent implements Function2 {
    /**
     * Change flags from the first call, reused unchanged on every redraw.
     */
    public final int changed;
    public final Config config;
    public final ErrorMessageResolver failureMapper;
    public final Function0 onBack;
    public final Function0 onClose;
    public final EmailConfirmAnalyticsAdapter analyticsLogger;
    public final Function1 stateMapper;
    public final EmailConfirmInteractor repository;

    public EmailConfirmContent(Config config, EmailConfirmInteractor emailConfirmInteractor, ErrorMessageResolver errorMessageResolver, EmailConfirmAnalyticsAdapter emailConfirmAnalyticsAdapter, Function1 stateMapper, Function0 function0, Function0 function02, int i) {
        this.config = config;
        this.repository = emailConfirmInteractor;
        this.failureMapper = errorMessageResolver;
        this.analyticsLogger = emailConfirmAnalyticsAdapter;
        this.stateMapper = stateMapper;
        this.onBack = function0;
        this.onClose = function02;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the lowest bit before updateChangedFlags adjusts the flags; for changed = 6 the
        // value passed in starts as 7. The second invoke argument is ignored.
        EmailConfirmScreen.ScreenContent(this.config, this.repository, this.failureMapper, this.analyticsLogger, this.stateMapper, this.onBack, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
