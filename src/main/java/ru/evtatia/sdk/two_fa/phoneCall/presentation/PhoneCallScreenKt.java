/*
 * Composes the phone-call confirmation screen. It gets or creates an MviViewModel stored under the
 * key "PhoneCall", collects its effects into a remembered channel, maps its state stream to a
 * ViewState and passes these, with remembered callbacks, to the screen content. Each helper is
 * kept in the composition and rebuilt only when the inputs it captures change. The screen also
 * sends the screen analytics action, and when done it registers itself to rerun on invalidation.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.domain.SessionType;
import ru.evtatia.sdk.two_fa.phoneCall.impl.AnalyticsActionLogger;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallActionsImpl;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallController;
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver;

import unnamed.ChannelFactory;
import unnamed.CoroutineErrors;
import kotlinx.coroutines.channels.Channel;
import unnamed.LazyFactory3;
import unnamed.MultiActionFunction4;
import unnamed.MviViewModel;
import unnamed.ObservingExtensionsKt;
import unnamed.RememberHelpers;
import unnamed.ScopedEffects;
import unnamed.SynchronizedLazy;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import unnamed.ValueFlow;

/**
 * Phone call confirmation screen backed by [MviViewModel].
 *
 * @param config configuration for the process
 * @param interactor interactor to handle business logic
 * @param sessionType session type passed to the view model factory
 * @param errorMapper resolves error messages for failures
 * @param analyticsLogger send actions to analytics
 * @param onBack callback to be called on back action
 * @param onRetry callback to be called on retry action
 */
public abstract class PhoneCallScreenKt {
    /**
     * $changed packs three bits per parameter, from config in bits 1-3 to onAction in bits 22-24,
     * plus bit 0, which forces the body to run. In each slot the value 2 means unchanged, 4 means
     * changed, and the top bit asks for an instance comparison.
     */
    public static final void PhoneCallScreen(Config config, PhoneCallActionsImpl interactor, ErrorMessageResolver errorMapper, SessionType sessionType, AnalyticsActionLogger analyticsLogger, Function0 onBack, Function0 onRetry, Function1 onAction, Composer $composer, int $changed) {
        androidx.compose.runtime.Composer $composer_1 = $composer.startRestartGroup(1276475381);
        int $dirty;
        // A zero slot means the caller did not know whether the value changed, so it is compared
        // here. The same scheme repeats three bits higher for each later parameter; for example,
        // interactor records 32 or 16.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer_1.changed(config) : $composer_1.changedInstance(config)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? $composer_1.changed(interactor) : $composer_1.changedInstance(interactor)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer_1.changedInstance(errorMapper) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer_1.changed(sessionType) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= (($changed & 0x8000) == 0 ? $composer_1.changed(analyticsLogger) : $composer_1.changedInstance(analyticsLogger)) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer_1.changedInstance(onBack) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer_1.changedInstance(onRetry) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer_1.changedInstance(onAction) ? 8388608 : 4194304;
        }
        // The mask keeps bit 0 and every slot's unchanged bit, and 0x492492 means all eight are
        // unchanged with no forced run. If only onRetry changed, its slot holds 1048576 instead of
        // 524288, so the body runs.
        if (($dirty & 0x492493) == 4793490 && $composer_1.getSkipping()) {
            $composer_1.skipToGroupEnd();
        } else {
            Context context = (Context) $composer_1.consume(AndroidCompositionLocals_androidKt.b_3);
            $composer_1.startReplaceGroup(-745834644);
            boolean contextChanged = $composer_1.changedInstance(context);
            // The factory captures config, context, interactor, sessionType and analyticsLogger,
            // so a change in any of them rebuilds it.
            boolean invalid$iv = (($dirty & 0xe) == 4 || ($dirty & 8) != 0 && $composer_1.changedInstance(config)) | contextChanged
                    | (($dirty & 0x70) == 32 || ($dirty & 0x40) != 0 && $composer_1.changedInstance(interactor)) | ($dirty & 0x1c00) == 2048
                    | ((0xe000 & $dirty) == 16384 || ($dirty & 0x8000) != 0 && $composer_1.changedInstance(analyticsLogger));
            Object remembered = $composer_1.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid$iv || remembered == empty) {
                // When invoked, the factory casts this Context to EntryPointActivity, so the
                // screen must be hosted there.
                remembered = new PhoneCallViewModelFactory(context, config, interactor, sessionType, analyticsLogger);
                $composer_1.updateRememberedValue(remembered);
            }
            Function0 value = ((Function0)remembered);
            $composer_1.endReplaceGroup();
            // The lazy is made and read on every run, so a new PhoneCallController is built each
            // time. ViewModelProvider uses it only if no view model is stored under "PhoneCall".
            SynchronizedLazy controller = LazyFactory3.createSynchronizedLazy(value);
            $composer_1.startReplaceGroup(-276432130);
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer_1, LocalViewModelStoreOwner.$stable);
            // Without a store owner there is nowhere to keep the view model, so an error is raised
            // and the body stops.
            if (viewModelStoreOwner == null) {
                CoroutineErrors.throwError("CompositionLocal LocalViewModelStoreOwner not present");
                return;
            }
            ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
            PhoneCallController value_1 = (PhoneCallController) controller.getValue();
            ViewModel viewModel_1 = new ViewModelProvider(viewModelStore, value_1, null, 4, null).get("PhoneCall", MviViewModel.class);
            $composer_1.endReplaceGroup();
            MviViewModel viewModel_2 = ((MviViewModel)viewModel_1);
            $composer_1.startReplaceGroup(-745823228);
            Object null$iv = $composer_1.rememberedValue();
            if (null$iv == empty) {
                // Remembered with no keys, the channel is created once. The same instance reaches
                // both the effect collector and the screen content.
                null$iv = ChannelFactory.create(0, 7, null);
                $composer_1.updateRememberedValue(null$iv);
            }
            final Channel channel = ((Channel)null$iv);
            $composer_1.endReplaceGroup();
            Channel effects = viewModel_2.effects;
            $composer_1.startReplaceGroup(-745820822);
            // The collector is rebuilt when the onAction or onRetry flags show a change, or when
            // the channel or errorMapper instance differs.
            boolean invalid$iv_1 = (0x1c00000 & $dirty) == 8388608 | (0x380000 & $dirty) == 1048576 | $composer_1.changedInstance(channel) | $composer_1.changedInstance(errorMapper);
            Object remembered_1 = $composer_1.rememberedValue();
            if (invalid$iv_1 || remembered_1 == empty) {
                remembered_1 = new PhoneCallEffectCollector(null, onRetry, onAction, channel, errorMapper);
                $composer_1.updateRememberedValue(remembered_1);
            }
            Function2 collector = ((Function2)remembered_1);
            $composer_1.endReplaceGroup();
            ObservingExtensionsKt.collectEffects(effects, collector, $composer_1, 0);
            ValueFlow state = viewModel_2.state;
            $composer_1.startReplaceGroup(-745793165);
            boolean resolverOrContextChanged = $composer_1.changedInstance(errorMapper) | $composer_1.changedInstance(context);
            int onBackFlags = 0x70000 & $dirty;
            // The mapper captures the view model, context, onBack and errorMapper; onBack serves
            // as its retry action on the velocity-check error.
            boolean invalid$iv_2 = resolverOrContextChanged | onBackFlags == 131072 | $composer_1.changedInstance(viewModel_2);
            Object remembered_2 = $composer_1.rememberedValue();
            if (invalid$iv_2 || remembered_2 == empty) {
                remembered_2 = new PhoneCallStateMapper(viewModel_2, context, onBack, errorMapper);
                $composer_1.updateRememberedValue(remembered_2);
            }
            Function1 stateMapper = ((Function1)remembered_2);
            $composer_1.endReplaceGroup();
            // The screen shows LoadingState until the first state arrives; after that, the mapper
            // converts each PhoneCall.State.
            ViewState state$iv = ((ViewState)ObservingExtensionsKt.observeAsState(state, LoadingState.INSTANCE, stateMapper, $composer_1, 48).getValue());
            $composer_1.startReplaceGroup(-745784142);
            // Only a change of onBack, seen as its slot equalling 131072, rebuilds the back-click
            // wrapper.
            boolean invalid$iv_3 = onBackFlags == 131072;
            Object remembered_3 = $composer_1.rememberedValue();
            if (invalid$iv_3 || remembered_3 == empty) {
                remembered_3 = new UnitCallbackAdapter(onBack);
                $composer_1.updateRememberedValue(remembered_3);
            }
            Function0 onBackAction = ((Function0)remembered_3);
            // This handler and the action handler below are each rebuilt when nextGroupChanged
            // reports a change for viewModel_2.
            boolean invalid$iv_4 = RememberHelpers.nextGroupChanged($composer_1, false, -745783072, viewModel_2);
            Object remembered_4 = $composer_1.rememberedValue();
            if (invalid$iv_4 || remembered_4 == empty) {
                remembered_4 = new NextSessionClickHandler(viewModel_2);
                $composer_1.updateRememberedValue(remembered_4);
            }
            Function0 nextSessionAction = ((Function0)remembered_4);
            boolean invalid$iv_5 = RememberHelpers.nextGroupChanged($composer_1, false, -745781404, viewModel_2);
            Object remembered_5 = $composer_1.rememberedValue();
            if (invalid$iv_5 || remembered_5 == empty) {
                remembered_5 = new MultiActionFunction4(viewModel_2, 3);
                $composer_1.updateRememberedValue(remembered_5);
            }
            Function1 actionHandler = ((Function1)remembered_5);
            $composer_1.endReplaceGroup();
            ru.evtatia.sdk.kassa.payments.utils.ScreenContents.phoneCallContent(state$iv, channel, onBackAction, nextSessionAction, actionHandler, $composer_1, 0);
            Unit unitValue = Unit.INSTANCE;
            $composer_1.startReplaceGroup(-745779313);
            boolean invalid$iv_6 = $composer_1.changedInstance(viewModel_2);
            Object remembered_6 = $composer_1.rememberedValue();
            if (invalid$iv_6 || remembered_6 == empty) {
                remembered_6 = new SendScreenAnalyticsAction(viewModel_2, null);
                $composer_1.updateRememberedValue(remembered_6);
            }
            Function2 block = ((Function2)remembered_6);
            $composer_1.endReplaceGroup();
            // The key is Unit, the same on every run. The block sends SendAnalyticsForScreen
            // through the view model.
            ScopedEffects.rememberScoped(block, $composer_1, unitValue);
        }
        // A null scope means nothing read in this run can trigger a recompose, so there is nothing
        // to register.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer_1.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Registers a restart block that re-enters this function with the same arguments and the
        // original $changed.
        endRestartGroup.updateScope(new PhoneCallScreenContent(config, interactor, errorMapper, sessionType, analyticsLogger, onBack, onRetry, onAction, $changed));
    }
}
