/*
 * Composable that renders the SMS confirmation screen. It first records which arguments changed
 * and skips the body when nothing did. Otherwise it fetches an MviViewModel from the current
 * ViewModelStoreOwner under the key "SmsConfirm", with a ProcessContext as factory. It routes the
 * view model's effects to an EffectsCollector, maps its states through UiStateMapper into a
 * ScreenState for ScreenContent, and launches AnalyticsCoroutine. Each remembered object is
 * rebuilt only when its own inputs change, and a restart lambda is registered at the end.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.model.BankListScreenKt;
import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.AnalyticsEffectHandler;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.ProcessContext;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmActionHandler;
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver;

import unnamed.ChannelKt;
import unnamed.ComposerGroups;
import unnamed.CoroutineErrors;
import kotlinx.coroutines.channels.Channel;
import unnamed.EffectLauncher;
import unnamed.LazyFactory3;
import unnamed.MviViewModel;
import unnamed.ObservingExtensionsKt;
import unnamed.SynchronizedLazy;
import kotlin.Unit;
import unnamed.ValueFlow;
import unnamed.ViewModelCommand;

public abstract class SmsConfirmScreenKt {
    public static final void SmsConfirmContent(Config startingParams, SmsConfirmActionHandler sessionSource,
            ErrorMessageResolver errorMapper, AnalyticsEffectHandler analytics, Function0 onBack,
            Function0 onRetry, Function1 onEvent, Composer composer, int changed) {
        // Opens a restartable group under a fixed key. endRestartGroup at the bottom pairs with it
        // on both the skip and the render path.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1668187340);
        int dirty;
        // Each parameter owns three bits of changed, starting at bit 1 for startingParams. When
        // its low two bits (mask 6) are zero, the caller gave no answer and the value is compared
        // here: by identity if bit 3 (8) is set, by equals otherwise. 4 records different, 2 the
        // same.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.changed(startingParams) : restartComposer.changedInstance(startingParams)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // sessionSource takes the next three bits: mask 0x30, identity flag 0x40, 32 for different
        // and 16 for same. Every later slot shifts the same layout left by three.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? restartComposer.changed(sessionSource) : restartComposer.changedInstance(sessionSource)) ? 32 : 16;
        }
        // errorMapper, onBack, onRetry and onEvent are always compared by identity, with no equals
        // path.
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(errorMapper) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? restartComposer.changed(analytics) : restartComposer.changedInstance(analytics)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(onBack) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onRetry) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onEvent) ? 1048576 : 524288;
        }
        // Nothing changed and the composer allows skipping.
        if ((dirty & 0x92493) == 599186 && restartComposer.getSkipping()) {
            // 599186 is 0x92492, which is 2+16+128+1024+8192+65536+524288: the "same" bit of all
            // seven slots, with bit 0 clear. The mask 0x92493 keeps exactly those bits plus bit 0.
            // So one argument flagged different, such as 4 for startingParams, or a set bit 0
            // fails the test and the body runs.
            restartComposer.skipToGroupEnd();
        } else {
            // The Context comes from a composition local and feeds both the view model factory and
            // the state mapper.
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.b_3);
            restartComposer.startReplaceGroup(-1110994440);
            boolean contextChanged = restartComposer.changedInstance(context);
            // The factory is rebuilt in three cases. One is when startingParams, sessionSource or
            // analytics is flagged different (for example (dirty & 0xe) == 4). Another is when one
            // of these, with its identity bit set, changes instance. The third is when the Context
            // instance changes. errorMapper is not an input. The plain | evaluates every operand.
            boolean factoryInvalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && restartComposer.changedInstance(startingParams)) | contextChanged
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && restartComposer.changedInstance(sessionSource))
                    | ((dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && restartComposer.changedInstance(analytics));
            Object factory = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // An empty slot means this is the first composition, so the factory is created and
            // stored then as well.
            if (factoryInvalid || factory == empty) {
                // ViewModelFactory casts this Context to EntryPointActivity when invoked, so the
                // screen must be hosted in that activity.
                factory = new ViewModelFactory(context, startingParams, sessionSource, analytics);
                restartComposer.updateRememberedValue(factory);
            }
            Function0 factoryFunction = (Function0) factory;
            restartComposer.endReplaceGroup();
            // The lazy wrapper is created anew on each composition, and the factory runs only when
            // getValue is read below.
            SynchronizedLazy lazyFactory = LazyFactory3.lazy(factoryFunction);
            restartComposer.startReplaceGroup(-276432130);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer,
                    LocalViewModelStoreOwner.$stable);
            // Without a ViewModelStoreOwner in scope, the error is reported and the function
            // returns before any view model is created.
            if (current == null) {
                CoroutineErrors.error("CompositionLocal LocalViewModelStoreOwner not present");
                return;
            }
            ViewModelStore viewModelStore = current.getViewModelStore();
            ProcessContext processContext = (ProcessContext) lazyFactory.getValue();
            // ProcessContext serves as the provider's factory. The store keeps one MviViewModel
            // under "SmsConfirm", so later compositions get the stored instance, and the factory
            // is used only when the store has none.
            ViewModel model = new ViewModelProvider(viewModelStore, processContext, null, 4, null).get("SmsConfirm", MviViewModel.class);
            restartComposer.endReplaceGroup();
            MviViewModel viewModel = (MviViewModel) model;
            restartComposer.startReplaceGroup(-1110984386);
            // The channel is created once, when its slot is empty, and is then reused regardless
            // of any argument change.
            Object channel = restartComposer.rememberedValue();
            if (channel == empty) {
                channel = ChannelKt.createChannel(0, 7, null);
                restartComposer.updateRememberedValue(channel);
            }
            Channel rememberedChannel = (Channel) channel;
            restartComposer.endReplaceGroup();
            Channel effects = viewModel.effects;
            restartComposer.startReplaceGroup(-1110982018);
            // The collector is rebuilt when onEvent is flagged different (0x380000 bits equal
            // 1048576) or onRetry is (0x70000 bits equal 131072). It is also rebuilt when the
            // channel or errorMapper instance changes.
            boolean collectorInvalid = (0x380000 & dirty) == 1048576 | ((0x70000 & dirty) == 131072 | restartComposer.changedInstance(rememberedChannel) | restartComposer.changedInstance(errorMapper));
            Object collector = restartComposer.rememberedValue();
            Channel screenChannel;
            if (!collectorInvalid && collector != empty) {
                screenChannel = rememberedChannel;
            } else {
                // Both branches leave screenChannel as the remembered channel; here the assignment
                // inside the argument list sets it.
                EffectsCollector effectsCollector = new EffectsCollector(null, onRetry, onEvent, screenChannel = rememberedChannel, errorMapper);
                restartComposer.updateRememberedValue(effectsCollector);
                collector = effectsCollector;
            }
            Function2 collectorFunction = (Function2) collector;
            restartComposer.endReplaceGroup();
            // Effects from the view model's channel go to the collector, which also holds onRetry,
            // onEvent, the channel and errorMapper.
            ObservingExtensionsKt.observe(effects, collectorFunction, restartComposer, 0);
            ValueFlow states = viewModel.states;
            restartComposer.startReplaceGroup(-1110958943);
            boolean mapperInputsChanged = restartComposer.changedInstance(errorMapper) | restartComposer.changedInstance(context);
            int onBackBits = 0xe000 & dirty;
            // onBackBits equal to 16384 means onBack was flagged different, and that same test
            // decides the back action below. The mapper also changes with errorMapper, the Context
            // or the view model instance.
            boolean mapperInvalid = mapperInputsChanged | onBackBits == 16384 | restartComposer.changedInstance(viewModel);
            Object mapper = restartComposer.rememberedValue();
            if (mapperInvalid || mapper == empty) {
                mapper = new UiStateMapper(viewModel, context, onBack, errorMapper);
                restartComposer.updateRememberedValue(mapper);
            }
            Function1 mapperFunction = (Function1) mapper;
            restartComposer.endReplaceGroup();
            // LoadingState is shown until the first state arrives. Later states pass through
            // UiStateMapper, whose Init case also yields LoadingState.
            ScreenState screenState = (ScreenState) ObservingExtensionsKt.observeAsState(states, LoadingState.INSTANCE, mapperFunction, restartComposer, 48).getValue();
            restartComposer.startReplaceGroup(-1110950292);
            int onBackChanged = onBackBits == 16384 ? 1 : 0;
            Object backAction = restartComposer.rememberedValue();
            // The back wrapper depends only on onBack's flag in dirty; no identity check is made
            // here.
            if (onBackChanged != 0 || backAction == empty) {
                backAction = new InvokeAndReturnUnit(onBack);
                restartComposer.updateRememberedValue(backAction);
            }
            Function0 backFunction = (Function0) backAction;
            // The three view model callbacks are each rebuilt when ComposerGroups.nextGroupChanged
            // reports a change for its key and viewModel, or when the slot is empty.
            boolean callbackChanged = ComposerGroups.nextGroupChanged(restartComposer, false, -1110949228, viewModel);
            Object callback = restartComposer.rememberedValue();
            if (callbackChanged || callback == empty) {
                callback = new ru.evtatia.sdk.auth.email.confirm.presentation.ViewModelCallback(viewModel, 1);
                restartComposer.updateRememberedValue(callback);
            }
            Function0 callbackFunction = (Function0) callback;
            boolean consumerChanged = ComposerGroups.nextGroupChanged(restartComposer, false, -1110947726, viewModel);
            Object consumer = restartComposer.rememberedValue();
            if (consumerChanged || consumer == empty) {
                consumer = new ru.evtatia.sdk.auth.password.create.presentation.ViewModelConsumer(viewModel, 1);
                restartComposer.updateRememberedValue(consumer);
            }
            Function1 consumerFunction = (Function1) consumer;
            boolean commandChanged = ComposerGroups.nextGroupChanged(restartComposer, false, -1110945354, viewModel);
            Object command = restartComposer.rememberedValue();
            if (commandChanged || command == empty) {
                command = new ViewModelCommand(viewModel, 1);
                restartComposer.updateRememberedValue(command);
            }
            Function0 commandFunction = (Function0) command;
            restartComposer.endReplaceGroup();
            // ScreenContent receives the mapped state, the remembered channel, the back wrapper
            // and the three view model callbacks.
            BankListScreenKt.ScreenContent(screenState, screenChannel, backFunction, callbackFunction, consumerFunction, commandFunction, restartComposer, 0);
            Unit unit = Unit.INSTANCE;
            restartComposer.startReplaceGroup(-1110942550);
            boolean viewModelChanged = restartComposer.changedInstance(viewModel);
            Object analyticsEffect = restartComposer.rememberedValue();
            // The analytics block is recreated only for a new view model instance.
            if (viewModelChanged || analyticsEffect == empty) {
                analyticsEffect = new AnalyticsCoroutine(viewModel, null);
                restartComposer.updateRememberedValue(analyticsEffect);
            }
            Function2 analyticsFunction = (Function2) analyticsEffect;
            restartComposer.endReplaceGroup();
            // Launched with Unit as key. The block sends SendAnalyticsForScreen, which
            // AnalyticsEffectHandler logs only in the Init state.
            EffectLauncher.launch(analyticsFunction, restartComposer, unit);
        }
        // endRestartGroup returns a scope when this group can be restarted. The lambda gets the
        // original changed value rather than dirty, so a restart recomputes every comparison.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SmsConfirmContentLambda(startingParams, sessionSource, errorMapper, analytics, onBack, onRetry, onEvent, changed));
        }
    }
}
