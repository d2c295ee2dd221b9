/*
 * Supplies the view model factory for the email confirmation screen on demand. It keeps the
 * context, config, interactor and analytics adapter given at construction. Each invoke builds a
 * fresh EmailConfirmViewModelFactory from them, with the context viewed as the entry point
 * activity.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.EntryPointActivity;
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmAnalyticsAdapter;
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmInteractor;
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmViewModelFactory;

public final class EmailConfirmPresenterFactory implements Function0<EmailConfirmViewModelFactory> {
    public final Context context;
    public final Config config;
    public final EmailConfirmInteractor repository;
    public final EmailConfirmAnalyticsAdapter analyticsLogger;

    public EmailConfirmPresenterFactory(Context context, Config config, EmailConfirmInteractor emailConfirmInteractor, EmailConfirmAnalyticsAdapter emailConfirmAnalyticsAdapter) {
        this.context = context;
        this.config = config;
        this.repository = emailConfirmInteractor;
        this.analyticsLogger = emailConfirmAnalyticsAdapter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final EmailConfirmViewModelFactory invoke() {
        // The context must be an EntryPointActivity; any other context throws ClassCastException
        // here, on first use rather than at construction.
        EntryPointActivity activity = (EntryPointActivity) this.context;
        return new EmailConfirmViewModelFactory(this.config, this.repository, this.analyticsLogger, activity);
    }
}
