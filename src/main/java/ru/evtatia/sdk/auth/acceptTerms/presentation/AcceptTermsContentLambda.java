/*
 * Holds the arguments of one of two Compose screen functions and replays that call when Compose
 * invokes it with a Composer and change flags. The constructor used fixes classId, and classId
 * decides in invoke which screen is called and how the shared untyped fields are cast back.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.ClockProvider;
import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;

import kotlinx.coroutines.channels.Channel;
import kotlin.Unit;

public final class AcceptTermsContentLambda implements Function2 {
    // 0: accept terms screen, otherwise: countries screen (which reuses the fields below for its own arguments)
    public final int classId;
    public final int $changed;
    public final Object $coreCommandChannel;
    public final Function0 $onLabelClicked;
    public final Object $onRetryClicked;
    public final Object $signinConfig;
    public final Object $state;

    /**
     * Countries-screen variant: classId is 1 and each argument goes into the shared field that the
     * default branch of invoke reads it back from.
     */
    public AcceptTermsContentLambda(Function2 function2, Function0 function0, String string, ErrorFormatter errorFormatter, ClockProvider clockProvider, int i) {
        this.classId = 1;
        this.$state = function2;
        this.$onLabelClicked = function0;
        this.$coreCommandChannel = string;
        this.$signinConfig = errorFormatter;
        this.$onRetryClicked = clockProvider;
        this.$changed = i;
    }

    /**
     * Accept-terms variant: classId is 0 and the state, command channel, config and two callbacks
     * are stored in the matching fields.
     */
    public AcceptTermsContentLambda(Content contentState, Channel channel, Config config, Function0 function0, Function0 function02, int i) {
        this.classId = 0;
        this.$state = contentState;
        this.$coreCommandChannel = channel;
        this.$signinConfig = config;
        this.$onLabelClicked = function0;
        this.$onRetryClicked = function02;
        this.$changed = i;
    }

    /**
     * Function2 entry point: unboxes the Integer flags, runs the typed invoke and returns Unit.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Any classId other than 0 reaches the countries screen, so a new variant needs its own
        // case.
        switch (this.classId) {
            case 0:
                // Each cast must match what the chosen constructor stored, or a ClassCastException
                // is thrown during composition; the low bit is ORed into the flags before
                // updateChangedFlags passes them on.
                AuthScreens.acceptTermsScreen((Content) this.$state, (Channel) this.$coreCommandChannel, (Config) this.$signinConfig, this.$onLabelClicked, (Function0) this.$onRetryClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                break;
            default:
                CountriesContent.countriesScreen((Function2) this.$state, this.$onLabelClicked, (String) this.$coreCommandChannel, (ErrorFormatter) this.$signinConfig, (ClockProvider) this.$onRetryClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                break;
        }
    }
}
