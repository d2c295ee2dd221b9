package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a$a;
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

/**
 * Entry composable for the email confirmation screen. It wires the view model, effect handling,
 * state mapping and user callbacks into EmailConfirmView.
 */
public abstract class EmailConfirmScreen {
    public static final void EmailConfirmContent(Config config, EmailConfirmInteractor repository,
            ErrorMessageResolver errorMessageResolver, EmailConfirmAnalyticsAdapter analyticsLogger,
            Function1 failureMapper, Function0 onBack, Function0 onClose,
            Composer composer, int changed) {
        // getClass() throws NullPointerException on null, so these five parameters must be
        // non-null. repository and analyticsLogger are not checked this way and reach the factory
        // as given.
        config.getClass();
        errorMessageResolver.getClass();
        failureMapper.getClass();
        onBack.getClass();
        onClose.getClass();
        androidx.compose.runtime.a content = composer.h(73212675);
        // Compose "changed" bit flags for every parameter
        int dirty;
        // Each parameter has a three-bit slot. A true check records the upper value (4, 32, 256,
        // ...) and a false check records the lower one (2, 16, 128, ...). Bit 8, 0x40 or 0x1000
        // picks the K or y check for config, repository or analyticsLogger.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? content.K(config) : content.y(config)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? content.K(repository) : content.y(repository)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= content.y(errorMessageResolver) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? content.K(analyticsLogger) : content.y(analyticsLogger)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= content.y(failureMapper) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= content.y(onBack) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= content.y(onClose) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 plus the low bit of each of the seven slots. 599186 is 0x92492,
        // which means every slot holds its lower value (2, 16, 128, ...) and bit 0 is clear. Only
        // then, and when content.i() holds, is the whole body skipped via E().
        if ((dirty & 0x92493) == 599186 && content.i()) {
            content.E();
        } else {
            Context context = (Context) content.M(AndroidCompositionLocals_androidKt.getLocalContext());
            content.L(1496791258);
            boolean contextChanged = content.y(context);
            int changedMark = 1;
            // The factory initializer is rebuilt when the slot for config, repository or
            // analyticsLogger reads 4, 32 or 2048, or when the context check is true. Otherwise
            // the initializer stored by the previous pass is reused.
            boolean factoryInvalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && content.y(config)) | contextChanged
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && content.y(repository))
                    | ((dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && content.y(analyticsLogger));
            Object factoryInitializerValue = content.w();
            // Whenever a stored slot read by w() equals this marker, a fresh value is built and
            // stored with p().
            Composer$a$a empty = Composer.a.a;
            if (factoryInvalid || factoryInitializerValue == empty) {
                factoryInitializerValue = new ViewModelFactoryInitializer(context, config, repository, analyticsLogger);
                content.p(factoryInitializerValue);
            }
            Function0 factoryInitializer = (Function0) factoryInitializerValue;
            content.U(false);
            // The factory is only built when getValue() is called below, after the store owner is
            // known to exist.
            SynchronizedLazy lazyFactory = LazyFactory3.create(factoryInitializer);
            content.L(-276432130);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(content,
                    LocalViewModelStoreOwner.$stable);
            // Without a store owner no view model can be obtained. The method returns here, so
            // nothing is emitted and the restart block at the end is not registered.
            if (current == null) {
                CoroutineErrors.fail("CompositionLocal LocalViewModelStoreOwner not present");
                return;
            }
            ViewModelStore viewModelStore = current.getViewModelStore();
            EmailConfirmViewModelFactory factory = (EmailConfirmViewModelFactory) lazyFactory.getValue();
            // ViewModelProvider returns the instance already kept under "EmailConfirm" in this
            // store. The factory only runs when none exists yet, so a later config or repository
            // change does not reach an existing view model.
            ViewModel model = new ViewModelProvider(viewModelStore, factory, null, 4, null).get("EmailConfirm", MviViewModel.class);
            content.U(false);
            MviViewModel viewModel = (MviViewModel) model;
            content.L(1496801534);
            Object eventsValue = content.w();
            if (eventsValue == empty) {
                // Created once per slot and then reused, so the effect handler and the view keep
                // the same stream across recompositions.
                eventsValue = EventStreams.create(0, 7, null);
                content.p(eventsValue);
            }
            MutableEventStream events = (MutableEventStream) eventsValue;
            content.U(false);
            MutableEventStream effects = viewModel.effects;
            content.L(1496803906);
            // Rebuilt when failureMapper's slot reads 16384, onClose's slot reads 1048576, or
            // either check on events or errorMessageResolver is true.
            boolean effectHandlerInvalid = (0xe000 & dirty) == 16384
                    | ((0x380000 & dirty) == 1048576 | content.y(events) | content.y(errorMessageResolver));
            Object effectHandlerValue = content.w();
            MutableEventStream screenEvents;
            if (!effectHandlerInvalid && effectHandlerValue != empty) {
                screenEvents = events;
            } else {
                // screenEvents is assigned inside the argument list. Both branches therefore leave
                // it equal to events.
                EffectHandler effectHandler = new EffectHandler(null, onClose, failureMapper, screenEvents = events, errorMessageResolver);
                content.p(effectHandler);
                effectHandlerValue = effectHandler;
            }
            Function2 effectCollector = (Function2) effectHandlerValue;
            content.U(false);
            ObservingExtensionsKt.collectEffects(effects, effectCollector, content, 0);
            ValueFlow states = viewModel.states;
            content.L(1496833250);
            boolean stateMapperInvalid = content.y(errorMessageResolver) | content.y(context) | content.y(viewModel);
            int onBackDirty = 0x70000 & dirty;
            // 131072 is onBack's slot in its upper value, so a different onBack forces a new
            // mapper.
            boolean stateMapperChanged = stateMapperInvalid | onBackDirty == 131072;
            Object stateMapperValue = content.w();
            if (stateMapperChanged || stateMapperValue == empty) {
                stateMapperValue = new UiStateMapper(viewModel, context, onBack, errorMessageResolver);
                content.p(stateMapperValue);
            }
            Function1 stateMapper = (Function1) stateMapperValue;
            content.U(false);
            // InitialLoadingState is passed as the starting value, so StateLayout shows Loading
            // until a mapped state replaces it.
            EmailConfirmUiState uiState = (EmailConfirmUiState) ObservingExtensionsKt.collectState(states,
                    InitialLoadingState.INSTANCE, stateMapper, content, 48).getValue();
            content.L(1496842156);
            // Each of these callback wrappers depends only on viewModel. A different view model
            // instance gets fresh wrappers, and otherwise the stored ones are reused.
            boolean changeCodeInvalid = content.y(viewModel);
            Object changeCodeValue = content.w();
            if (changeCodeInvalid || changeCodeValue == empty) {
                changeCodeValue = new ChangeCodeHandler(viewModel);
                content.p(changeCodeValue);
            }
            FunctionInfo changeCodeReference = (FunctionInfo) changeCodeValue;
            content.U(false);
            Function1 onCodeChange = (Function1) changeCodeReference;
            content.L(1496843344);
            boolean actionInvalid = content.y(viewModel);
            Object actionValue = content.w();
            if (actionInvalid || actionValue == empty) {
                actionValue = new ActionWrapper(viewModel);
                content.p(actionValue);
            }
            FunctionInfo actionReference = (FunctionInfo) actionValue;
            content.U(false);
            Function0 actionHandler = (Function0) actionReference;
            content.L(1496844557);
            boolean confirmInvalid = content.y(viewModel);
            Object confirmValue = content.w();
            if (confirmInvalid || confirmValue == empty) {
                confirmValue = new ConfirmCodeHandler(viewModel);
                content.p(confirmValue);
            }
            FunctionInfo confirmReference = (FunctionInfo) confirmValue;
            content.U(false);
            Function0 confirmHandler = (Function0) confirmReference;
            content.L(1496845578);
            boolean restartInvalid = content.y(viewModel);
            Object restartValue = content.w();
            if (restartInvalid || restartValue == empty) {
                restartValue = new RestartSessionHandler(viewModel);
                content.p(restartValue);
            }
            FunctionInfo restartReference = (FunctionInfo) restartValue;
            content.U(false);
            Function0 restartHandler = (Function0) restartReference;
            content.L(1496846508);
            // changedMark is always 1, so backInvalid is 1 exactly when onBack's slot reads
            // 131072.
            int backInvalid = onBackDirty != 131072 ? 0 : changedMark;
            Object backValue = content.w();
            if (backInvalid != 0 || backValue == empty) {
                backValue = new BackClickHandler(onBack);
                content.p(backValue);
            }
            Function0 onBackClick = (Function0) backValue;
            content.U(false);
            // screenEvents is the same stream the effect handler writes to, so effects reach the
            // view through it.
            BankListScreenKt.EmailConfirmView(uiState, screenEvents, onCodeChange, actionHandler, confirmHandler,
                    restartHandler, onBackClick, content, 0);
            Unit unit = Unit.INSTANCE;
            content.L(1496848012);
            boolean startInvalid = content.y(viewModel);
            Object startValue = content.w();
            if (startInvalid || startValue == empty) {
                // Rebuilt only when the viewModel check is true. The key handed to launched is
                // always the shared Unit instance.
                startValue = new StartEffect(viewModel, null);
                content.p(startValue);
            }
            Function2 startEffect = (Function2) startValue;
            content.U(false);
            SideEffects.launched(startEffect, content, unit);
        }
        // The original changed flags are stored, not dirty, so a restart recomputes every slot
        // from the captured arguments.
        androidx.compose.runtime.e scope = content.W();
        if (scope != null) {
            scope.d = new EmailConfirmContentDelegate(config, repository, errorMessageResolver, analyticsLogger,
                    failureMapper, onBack, onClose, changed);
        }
    }
}
