/*
 * Composable entry for the entry-point screen. It first works out which parameters changed. Unless
 * it can skip, it obtains the screen's MviViewModel from the current ViewModelStoreOwner,
 * subscribes a remembered effect handler to the view model's effects, and observes the view
 * model's state mapped to a UiState, starting from LoadingState. It then hands the state, a local
 * effect channel and the action callback to ComposeScreens.entryPointContent. Each remembered
 * object sits in its own replace group and is rebuilt only when an input it captures changes.
 * After the restart group closes, an EntryPointContentFunction is registered so the scope can
 * rerun with the same arguments.
 */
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
import kotlinx.coroutines.channels.Channel;
import unnamed.ErrorStateFunction;
import unnamed.LazyFactory3;
import unnamed.MviViewModel;
import unnamed.ObservingExtensionsKt;
import unnamed.SynchronizedLazy;
import unnamed.ValueFlow;

public abstract class EntryPointScreen {
    public static final void renderEntryPoint(Config config, EntryPointDependencies entryPointDependencies, ErrorMessageResolver errorMessageResolver, Function1 content, Function0 onAction, Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-86874231);
        int dirty;
        // Each parameter owns a three-bit slot in changed: config uses values 2, 4 and 8,
        // dependencies 16, 32 and 64, and so on. If the caller left a slot's two low bits unset,
        // the composer compares the value and records 4 (changed) or 2 (same). For example,
        // changed = 0 with a different config gives dirty = 4.
        if ((changed & 6) == 0) {
            // Slot bit 8 selects an identity comparison with changedInstance instead of changed.
            // Bit 64 does the same for dependencies.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(config) : composerImpl.changedInstance(config)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(entryPointDependencies) : composerImpl.changedInstance(entryPointDependencies)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(errorMessageResolver) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 16384 : 8192;
        }
        // Skipping needs bit 0 clear and every slot reporting same: 2 + 16 + 128 + 1024 + 8192 =
        // 9362, tested under mask 9363 so that bit 0 is included. Any changed parameter, or a set
        // bit 0, runs the body.
        if ((dirty & 9363) != 9362 || !composerImpl.getSkipping()) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b_3);
            composerImpl.startReplaceGroup(1927680362);
            boolean dependenciesChanged = true;
            // Recomputed from dirty: the config slot reads 4 when config was found changed, and
            // with bit 8 set, identity is compared again.
            boolean configChanged = (dirty & 14) == 4 || ((dirty & 8) != 0 && composerImpl.changedInstance(config));
            if ((dirty & 112) != 32) {
                dependenciesChanged = (dirty & 64) != 0 && composerImpl.changedInstance(entryPointDependencies);
            }
            // The factory is rebuilt when config, dependencies or the Context change, so a new
            // ViewModelInitializer always captures the current values.
            boolean factoryInvalid = configChanged | dependenciesChanged | composerImpl.changedInstance(context);
            Object factorySlot = composerImpl.rememberedValue();
            if (factoryInvalid || factorySlot == Composer.Companion.getEmpty()) {
                factorySlot = new ViewModelInitializer(config, entryPointDependencies, context);
                composerImpl.updateRememberedValue(factorySlot);
            }
            Function0 factoryProducer = (Function0) factorySlot;
            composerImpl.endReplaceGroup();
            SynchronizedLazy lazyFactory = LazyFactory3.createSynchronizedLazy(factoryProducer);
            composerImpl.startReplaceGroup(-276432130);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            if (current != null) {
                ViewModelStore viewModelStore = current.getViewModelStore();
                EntryPointViewModel factory = (EntryPointViewModel) lazyFactory.getValue();
                // The lookup uses the fixed key EntryPoint in the owner's store, so an
                // MviViewModel already stored under that key is returned. The EntryPointViewModel
                // produced by the lazy factory is passed as the provider's factory.
                ViewModel model = new ViewModelProvider(viewModelStore, factory, null, 4, null).get("EntryPoint", MviViewModel.class);
                composerImpl.endReplaceGroup();
                MviViewModel mviViewModel = (MviViewModel) model;
                composerImpl.startReplaceGroup(1927688990);
                Object channelSlot = composerImpl.rememberedValue();
                if (channelSlot == Composer.Companion.getEmpty()) {
                    // Remembered with no inputs, so this channel is kept across recompositions and
                    // is shared by the effect handler and the content.
                    channelSlot = ChannelKt.createChannel(0, 7, null);
                    composerImpl.updateRememberedValue(channelSlot);
                }
                Channel effectChannel = (Channel) channelSlot;
                composerImpl.endReplaceGroup();
                Channel effects = mviViewModel.effects;
                composerImpl.startReplaceGroup(1927691281);
                // The content slot (mask 7168) reads 2048 when content changed. That, or a change
                // in the identity of the channel or the resolver, forces a new effect handler.
                boolean effectHandlerInvalid = (dirty & 7168) == 2048 | composerImpl.changedInstance(effectChannel) | composerImpl.changedInstance(errorMessageResolver);
                Object effectHandlerSlot = composerImpl.rememberedValue();
                if (effectHandlerInvalid || effectHandlerSlot == Composer.Companion.getEmpty()) {
                    effectHandlerSlot = new EffectHandlerContinuation(effectChannel, errorMessageResolver, content, null);
                    composerImpl.updateRememberedValue(effectHandlerSlot);
                }
                Function2 effectHandler = (Function2) effectHandlerSlot;
                composerImpl.endReplaceGroup();
                ObservingExtensionsKt.observe(effects, effectHandler, composerImpl, 0);
                ValueFlow valueFlow = mviViewModel.state;
                composerImpl.startReplaceGroup(1927708801);
                boolean mapperInvalid = composerImpl.changedInstance(errorMessageResolver) | composerImpl.changedInstance(context) | composerImpl.changedInstance(mviViewModel);
                Object mapperSlot = composerImpl.rememberedValue();
                if (mapperInvalid || mapperSlot == Composer.Companion.getEmpty()) {
                    mapperSlot = new ErrorStateFunction(errorMessageResolver, context, mviViewModel, 1);
                    composerImpl.updateRememberedValue(mapperSlot);
                }
                Function1 stateMapper = (Function1) mapperSlot;
                composerImpl.endReplaceGroup();
                // LoadingState.INSTANCE is the initial value, each state passes through the
                // remembered mapper, and the result is cast to UiState.
                UiState uiState = (UiState) ObservingExtensionsKt.observeAsState(valueFlow, LoadingState.INSTANCE, stateMapper, composerImpl, 48).getValue();
                composerImpl.startReplaceGroup(1927716460);
                Object actionSlot = composerImpl.rememberedValue();
                // Rebuilt only when the onAction slot (mask 57344) reads 16384, that is, when
                // onAction was found changed.
                if (((dirty & 57344) == 16384) || actionSlot == Composer.Companion.getEmpty()) {
                    actionSlot = new ActionWrapper(onAction);
                    composerImpl.updateRememberedValue(actionSlot);
                }
                Function0 actionWrapper = (Function0) actionSlot;
                composerImpl.endReplaceGroup();
                ComposeScreens.entryPointContent(uiState, effectChannel, actionWrapper, composerImpl, 0);
            } else {
                // Without a ViewModelStoreOwner in the composition there is no store to hold the
                // view model, so the call fails with this message.
                CoroutineErrors.throwIllegalState("CompositionLocal LocalViewModelStoreOwner not present");
                return;
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The original changed flags, not dirty, are captured, so a restart works out dirty
            // afresh.
            scope.updateScope(new EntryPointContentFunction(config, entryPointDependencies, errorMessageResolver, content, onAction, changed));
        }
    }
}
