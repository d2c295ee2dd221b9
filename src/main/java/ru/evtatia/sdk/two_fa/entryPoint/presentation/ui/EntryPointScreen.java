package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui;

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

import ru.evtatia.sdk.kassa.payments.utils.ComposeScreens;
import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointDependencies;
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointViewModel;
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver;

import unnamed.ChannelKt;
import unnamed.CoroutineErrors;
import unnamed.EffectHandler2;
import unnamed.ErrorStateFunction;
import unnamed.LazyFactory3;
import unnamed.MviViewModel;
import unnamed.ObservingExtensionsKt;
import unnamed.SynchronizedLazy;
import unnamed.ValueFlow;

/**
 * Gets the MviViewModel, observes its effects and state, and renders loading or error content.
 */
public abstract class EntryPointScreen {
    public static final void renderEntryPoint(Config config, EntryPointDependencies entryPointDependencies, ErrorMessageResolver errorMessageResolver, Function1 content, Function0 onAction, Composer composer, int changed) {
        androidx.compose.runtime.a composerImpl = composer.h(-86874231);
        int dirty;
        // Each parameter has a 3-bit slot in changed, from bit 1 upward. When the caller gives no
        // verdict, the value is compared and marked 4 (changed) or 2 (same). The third bit of a
        // slot picks which comparison is used.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.K(config) : composerImpl.y(config)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composerImpl.K(entryPointDependencies) : composerImpl.y(entryPointDependencies)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.y(errorMessageResolver) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.y(content) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.y(onAction) ? 16384 : 8192;
        }
        // 9363 covers the force bit plus the "same" bit of all five slots. 9362 means no force and
        // all five unchanged, so the body is skipped if the composer allows it.
        if ((dirty & 9363) != 9362 || !composerImpl.i()) {
            Context context = (Context) composerImpl.M(AndroidCompositionLocals_androidKt.b_3);
            composerImpl.L(1927680362);
            boolean dependenciesChanged = true;
            // Config counts as changed when its slot says 4, or when the slot is undecided and the
            // comparison finds a difference.
            boolean configChanged = (dirty & 14) == 4 || ((dirty & 8) != 0 && composerImpl.y(config));
            if ((dirty & 112) != 32) {
                dependenciesChanged = (dirty & 64) != 0 && composerImpl.y(entryPointDependencies);
            }
            boolean factoryInvalid = configChanged | dependenciesChanged | composerImpl.y(context);
            Object factorySlot = composerImpl.w();
            // One ViewModelInitializer is kept across recompositions. A new one is stored only
            // when an input changed or the slot is still empty.
            if (factoryInvalid || factorySlot == Composer.a.a) {
                factorySlot = new ViewModelInitializer(config, entryPointDependencies, context);
                composerImpl.p(factorySlot);
            }
            Function0 factoryProducer = (Function0) factorySlot;
            composerImpl.U(false);
            SynchronizedLazy lazyFactory = LazyFactory3.createSynchronizedLazy(factoryProducer);
            composerImpl.L(-276432130);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            if (current != null) {
                ViewModelStore viewModelStore = current.getViewModelStore();
                EntryPointViewModel factory = (EntryPointViewModel) lazyFactory.getValue();
                // The fixed key "EntryPoint" means the factory is used only when the store has no
                // model under that key yet.
                ViewModel model = new ViewModelProvider(viewModelStore, factory, null, 4, null).get("EntryPoint", MviViewModel.class);
                composerImpl.U(false);
                MviViewModel mviViewModel = (MviViewModel) model;
                composerImpl.L(1927688990);
                Object channelSlot = composerImpl.w();
                if (channelSlot == Composer.a.a) {
                    // The effect channel is created once for this composition position and never
                    // replaced.
                    channelSlot = ChannelKt.createChannel(0, 7, null);
                    composerImpl.p(channelSlot);
                }
                EffectHandler2 effectChannel = (EffectHandler2) channelSlot;
                composerImpl.U(false);
                EffectHandler2 effects = mviViewModel.effects;
                composerImpl.L(1927691281);
                // (dirty & 7168) == 2048 means content was marked changed. The handler is also
                // rebuilt when the channel or the resolver differ.
                boolean effectHandlerInvalid = (dirty & 7168) == 2048 | composerImpl.y(effectChannel) | composerImpl.y(errorMessageResolver);
                Object effectHandlerSlot = composerImpl.w();
                if (effectHandlerInvalid || effectHandlerSlot == Composer.a.a) {
                    effectHandlerSlot = new EffectHandlerContinuation(effectChannel, errorMessageResolver, content, null);
                    composerImpl.p(effectHandlerSlot);
                }
                Function2 effectHandler = (Function2) effectHandlerSlot;
                composerImpl.U(false);
                ObservingExtensionsKt.observe(effects, effectHandler, composerImpl, 0);
                ValueFlow valueFlow = mviViewModel.state;
                composerImpl.L(1927708801);
                boolean mapperInvalid = composerImpl.y(errorMessageResolver) | composerImpl.y(context) | composerImpl.y(mviViewModel);
                Object mapperSlot = composerImpl.w();
                if (mapperInvalid || mapperSlot == Composer.a.a) {
                    mapperSlot = new ErrorStateFunction(errorMessageResolver, context, mviViewModel, 1);
                    composerImpl.p(mapperSlot);
                }
                Function1 stateMapper = (Function1) mapperSlot;
                composerImpl.U(false);
                // LoadingState is shown until the first state is mapped.
                UiState uiState = (UiState) ObservingExtensionsKt.observeAsState(valueFlow, LoadingState.INSTANCE, stateMapper, composerImpl, 48).getValue();
                composerImpl.L(1927716460);
                Object actionSlot = composerImpl.w();
                // (dirty & 57344) == 16384 means onAction was marked changed. Only then, or on
                // first use, is the wrapper rebuilt.
                if (((dirty & 57344) == 16384) || actionSlot == Composer.a.a) {
                    actionSlot = new ActionWrapper(onAction);
                    composerImpl.p(actionSlot);
                }
                Function0 actionWrapper = (Function0) actionSlot;
                composerImpl.U(false);
                ComposeScreens.entryPointContent(uiState, effectChannel, actionWrapper, composerImpl, 0);
            } else {
                // The view model cannot be obtained without a ViewModelStoreOwner in the
                // composition.
                CoroutineErrors.throwIllegalState("CompositionLocal LocalViewModelStoreOwner not present");
                return;
            }
        } else {
            composerImpl.E();
        }
        androidx.compose.runtime.e scope = composerImpl.W();
        if (scope != null) {
            // Registers the restart lambda with the original changed flags, so a later
            // recomposition repeats this call.
            scope.d = new EntryPointContentFunction(config, entryPointDependencies, errorMessageResolver, content, onAction, changed);
        }
    }
}
