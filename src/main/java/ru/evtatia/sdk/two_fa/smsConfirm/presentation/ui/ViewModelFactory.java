/*
 * Deferred builder for the screen's ProcessContext. It keeps the Context, the starting config, the
 * action handler and the analytics handler, and each invoke makes a new ProcessContext from them,
 * passing the Context as an EntryPointActivity. SmsConfirmScreenKt remembers it and reads it
 * through a lazy wrapper.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.EntryPointActivity;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.AnalyticsEffectHandler;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.ProcessContext;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmActionHandler;

public final class ViewModelFactory implements Function0 {
    public final AnalyticsEffectHandler $analytics;
    public final SmsConfirmActionHandler $sessionSource;
    public final Config $startingParams;
    public final Context $this_viewModel;

    public ViewModelFactory(Context context, Config config, SmsConfirmActionHandler smsConfirmActionHandler, AnalyticsEffectHandler analyticsEffectHandler) {
        this.$this_viewModel = context;
        this.$startingParams = config;
        this.$sessionSource = smsConfirmActionHandler;
        this.$analytics = analyticsEffectHandler;
    }

    @Override
    public final Object invoke() {
        Context context = this.$this_viewModel;
        // The Context must be an EntryPointActivity; any other Context throws ClassCastException
        // here.
        EntryPointActivity activity = (EntryPointActivity) context;
        return new ProcessContext(this.$startingParams, this.$sessionSource, this.$analytics, activity);
    }
}
