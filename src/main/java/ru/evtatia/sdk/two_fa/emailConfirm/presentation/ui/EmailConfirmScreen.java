/*
 * Composable that wires up the email confirmation screen. It gets or builds an MviViewModel
 * through a remembered factory initializer and the current ViewModelStoreOwner. It collects the
 * model's effects with a remembered EffectHandler and its states with a remembered UiStateMapper.
 * It then draws EmailConfirmView with the mapped state, a remembered event stream and handlers
 * bound to the model. Each remembered object sits in its own replace group and is rebuilt only
 * when the inputs it captures are reported changed. After drawing, a StartEffect is launched, and
 * the restart scope is given an EmailConfirmContentDelegate built from the same arguments.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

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

import ru.evtatia.sdk.kassa.payments.model.BankListScreenKt;
import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmAnalyticsAdapter;
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmInteractor;
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmViewModelFactory;
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver;

import unnamed.CoroutineErrors;
import unnamed.EventStreams;
import unnamed.FunctionInfo;
import unnamed.LazyFactory3;
import unnamed.MutableEventStream;
import unnamed.MviViewModel;
import unnamed.ObservingExtensionsKt;
import unnamed.SideEffects;
import unnamed.SynchronizedLazy;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import unnamed.ValueFlow;

public abstract class EmailConfirmScreen {
    /**
     * changed carries three bits per parameter starting at bit 1: config at bits 1-3, repository
     * at 4-6, and so on up to onClose at 19-21. dirty merges these with this call's own
     * comparisons.
     */
    public static final void EmailConfirmContent(Config config, EmailConfirmInteractor repository,
            ErrorMessageResolver errorMessageResolver, EmailConfirmAnalyticsAdapter analyticsLogger,
            Function1 failureMapper, Function0 onBack, Function0 onClose,
            Composer composer, int changed) {
        // Null checks: getClass throws NullPointerException for a null config,
        // errorMessageResolver, failureMapper, onBack or onClose. repository and analyticsLogger
        // are not checked here.
        config.getClass();
        errorMessageResolver.getClass();
        failureMapper.getClass();
        onBack.getClass();
        onClose.getClass();
        // Opens the restart group keyed 73212675, which endRestartGroup closes at the end.
        androidx.compose.runtime.Composer content = composer.startRestartGroup(73212675);
        // Compose "changed" bit flags for every parameter
        int dirty;
        // Worked case for config: with changed = 0 the slot is unknown, so the composer compares
        // config and writes 4 for a new value or 2 for the same one. If bit 3 is set,
        // changedInstance (identity) is used instead of changed (equals).
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? content.changed(config) : content.changedInstance(config)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? content.changed(repository) : content.changedInstance(repository)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // errorMessageResolver, failureMapper, onBack and onClose are always compared by
            // instance.
            dirty |= content.changedInstance(errorMessageResolver) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? content.changed(analyticsLogger) : content.changedInstance(analyticsLogger)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= content.changedInstance(failureMapper) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= content.changedInstance(onBack) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= content.changedInstance(onClose) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 plus the low bit of each of the seven slots. 599186 is 0x92492,
        // which means every slot holds its lower value (2, 16, 128, ...) and bit 0 is clear. Only
        // then, and when content.getSkipping() holds, is the whole body skipped via E().
        if ((dirty & 0x92493) == 599186 && content.getSkipping()) {
            content.skipToGroupEnd();
        } else {
            // Reads LocalContext. The context feeds both the factory initializer and the state
            // mapper, and a new context instance rebuilds both.
            Context context = (Context) content.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            content.startReplaceGroup(1496791258);
            boolean contextChanged = content.changedInstance(context);
            int changedMark = 1;
            // The factory initializer is rebuilt when any of these holds: config, repository or
            // analyticsLogger is reported different (slot value 4, 32 or 2048); a slot is flagged
            // by its high bit and that instance changed; or the context instance changed. The
            // non-short-circuit | between groups means a true result in one group does not stop
            // the later groups from being checked.
            boolean factoryInvalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && content.changedInstance(config)) | contextChanged
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && content.changedInstance(repository))
                    | ((dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && content.changedInstance(analyticsLogger));
            Object factoryInitializerValue = content.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Composer.Empty marks a slot that was never written, so the first composition always
            // builds the initializer.
            if (factoryInvalid || factoryInitializerValue == empty) {
                factoryInitializerValue = new ViewModelFactoryInitializer(context, config, repository, analyticsLogger);
                content.updateRememberedValue(factoryInitializerValue);
            }
            Function0 factoryInitializer = (Function0) factoryInitializerValue;
            content.endReplaceGroup();
            // A new wrapper is made on every composition, but it always wraps the remembered
            // initializer.
            SynchronizedLazy lazyFactory = LazyFactory3.create(factoryInitializer);
            content.startReplaceGroup(-276432130);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(content,
                    LocalViewModelStoreOwner.$stable);
            // With no ViewModelStoreOwner in the composition, fail is called with this message and
            // the function returns without drawing anything.
            if (current == null) {
                CoroutineErrors.fail("CompositionLocal LocalViewModelStoreOwner not present");
                return;
            }
            ViewModelStore viewModelStore = current.getViewModelStore();
            EmailConfirmViewModelFactory factory = (EmailConfirmViewModelFactory) lazyFactory.getValue();
            // ViewModelProvider returns the MviViewModel already stored under the key
            // "EmailConfirm" in this store and uses the factory only when none is stored, so each
            // store holds one model for this key.
            ViewModel model = new ViewModelProvider(viewModelStore, factory, null, 4, null).get("EmailConfirm", MviViewModel.class);
            content.endReplaceGroup();
            MviViewModel viewModel = (MviViewModel) model;
            content.startReplaceGroup(1496801534);
            Object eventsValue = content.rememberedValue();
            // The events stream is created once for this slot and then kept. It goes both to
            // EffectHandler and to EmailConfirmView, so both share the same stream.
            if (eventsValue == empty) {
                eventsValue = EventStreams.create(0, 7, null);
                content.updateRememberedValue(eventsValue);
            }
            MutableEventStream events = (MutableEventStream) eventsValue;
            content.endReplaceGroup();
            MutableEventStream effects = viewModel.effects;
            content.startReplaceGroup(1496803906);
            // The handler is rebuilt when failureMapper (slot value 16384) or onClose (1048576) is
            // reported different, or when the events or errorMessageResolver instance changed. For
            // example, a new onClose lambda sets dirty bit 0x100000 and forces a new handler.
            boolean effectHandlerInvalid = (0xe000 & dirty) == 16384
                    | ((0x380000 & dirty) == 1048576 | content.changedInstance(events) | content.changedInstance(errorMessageResolver));
            Object effectHandlerValue = content.rememberedValue();
            MutableEventStream screenEvents;
            // screenEvents is assigned events on both branches, so EmailConfirmView always gets
            // the remembered stream.
            if (!effectHandlerInvalid && effectHandlerValue != empty) {
                screenEvents = events;
            } else {
                EffectHandler effectHandler = new EffectHandler(null, onClose, failureMapper, screenEvents = events, errorMessageResolver);
                content.updateRememberedValue(effectHandler);
                effectHandlerValue = effectHandler;
            }
            Function2 effectCollector = (Function2) effectHandlerValue;
            content.endReplaceGroup();
            // Effects from viewModel.effects are passed to the remembered handler.
            ObservingExtensionsKt.collectEffects(effects, effectCollector, content, 0);
            ValueFlow states = viewModel.states;
            content.startReplaceGroup(1496833250);
            // The mapper is rebuilt when the errorMessageResolver, context or viewModel instance
            // changed, or when onBack is reported different (slot value 131072 = 0x20000).
            // onBackDirty is reused for the back handler below.
            boolean stateMapperInvalid = content.changedInstance(errorMessageResolver) | content.changedInstance(context) | content.changedInstance(viewModel);
            int onBackDirty = 0x70000 & dirty;
            boolean stateMapperChanged = stateMapperInvalid | onBackDirty == 131072;
            Object stateMapperValue = content.rememberedValue();
            if (stateMapperChanged || stateMapperValue == empty) {
                stateMapperValue = new UiStateMapper(viewModel, context, onBack, errorMessageResolver);
                content.updateRememberedValue(stateMapperValue);
            }
            Function1 stateMapper = (Function1) stateMapperValue;
            content.endReplaceGroup();
            // InitialLoadingState.INSTANCE is passed as the starting value together with
            // stateMapper, and the value held by the result is cast to EmailConfirmUiState.
            EmailConfirmUiState uiState = (EmailConfirmUiState) ObservingExtensionsKt.collectState(states,
                    InitialLoadingState.INSTANCE, stateMapper, content, 48).getValue();
            content.startReplaceGroup(1496842156);
            // Each of the four model-bound handlers below depends only on the viewModel instance,
            // so it survives recompositions until a different model is returned.
            boolean changeCodeInvalid = content.changedInstance(viewModel);
            Object changeCodeValue = content.rememberedValue();
            if (changeCodeInvalid || changeCodeValue == empty) {
                changeCodeValue = new ChangeCodeHandler(viewModel);
                content.updateRememberedValue(changeCodeValue);
            }
            FunctionInfo changeCodeReference = (FunctionInfo) changeCodeValue;
            content.endReplaceGroup();
            Function1 onCodeChange = (Function1) changeCodeReference;
            content.startReplaceGroup(1496843344);
            boolean actionInvalid = content.changedInstance(viewModel);
            Object actionValue = content.rememberedValue();
            if (actionInvalid || actionValue == empty) {
                actionValue = new ActionWrapper(viewModel);
                content.updateRememberedValue(actionValue);
            }
            FunctionInfo actionReference = (FunctionInfo) actionValue;
            content.endReplaceGroup();
            Function0 actionHandler = (Function0) actionReference;
            content.startReplaceGroup(1496844557);
            boolean confirmInvalid = content.changedInstance(viewModel);
            Object confirmValue = content.rememberedValue();
            if (confirmInvalid || confirmValue == empty) {
                confirmValue = new ConfirmCodeHandler(viewModel);
                content.updateRememberedValue(confirmValue);
            }
            FunctionInfo confirmReference = (FunctionInfo) confirmValue;
            content.endReplaceGroup();
            Function0 confirmHandler = (Function0) confirmReference;
            content.startReplaceGroup(1496845578);
            boolean restartInvalid = content.changedInstance(viewModel);
            Object restartValue = content.rememberedValue();
            if (restartInvalid || restartValue == empty) {
                restartValue = new RestartSessionHandler(viewModel);
                content.updateRememberedValue(restartValue);
            }
            FunctionInfo restartReference = (FunctionInfo) restartValue;
            content.endReplaceGroup();
            Function0 restartHandler = (Function0) restartReference;
            content.startReplaceGroup(1496846508);
            // changedMark is always 1 here, so backInvalid is 1 exactly when onBack is reported
            // different: onBackDirty 131072 gives 1, while 65536 gives 0.
            int backInvalid = onBackDirty != 131072 ? 0 : changedMark;
            Object backValue = content.rememberedValue();
            if (backInvalid != 0 || backValue == empty) {
                backValue = new BackClickHandler(onBack);
                content.updateRememberedValue(backValue);
            }
            Function0 onBackClick = (Function0) backValue;
            content.endReplaceGroup();
            // Arguments are positional: state, event stream, then onCodeChange, actionHandler,
            // confirmHandler, restartHandler and onBackClick, with flags 0.
            BankListScreenKt.EmailConfirmView(uiState, screenEvents, onCodeChange, actionHandler, confirmHandler,
                    restartHandler, onBackClick, content, 0);
            Unit unit = Unit.INSTANCE;
            content.startReplaceGroup(1496848012);
            boolean startInvalid = content.changedInstance(viewModel);
            Object startValue = content.rememberedValue();
            if (startInvalid || startValue == empty) {
                // Rebuilt only when the viewModel check is true. The key handed to launched is
                // always the shared Unit instance.
                startValue = new StartEffect(viewModel, null);
                content.updateRememberedValue(startValue);
            }
            Function2 startEffect = (Function2) startValue;
            content.endReplaceGroup();
            // Launched after the view is composed, with the remembered StartEffect.
            SideEffects.launched(startEffect, content, unit);
        }
        // endRestartGroup returns null when nothing in this group can be recomposed on its own.
        // Otherwise the delegate is given the original changed value, not dirty.
        androidx.compose.runtime.ScopeUpdateScope scope = content.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EmailConfirmContentDelegate(config, repository, errorMessageResolver, analyticsLogger,
                    failureMapper, onBack, onClose, changed));
        }
    }
}
