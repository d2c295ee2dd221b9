package ru.evtatia.sdk.auth.phone.confirm.presentation;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.router.PhoneConfirm;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmState;

import unnamed.ActionContext;
import unnamed.ChannelFactory;
import unnamed.CloseableHandle;
import unnamed.ComposerGroupHelper;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineScopeRef;
import unnamed.CoroutineScopeWrapper;
import kotlinx.coroutines.channels.Channel;
import unnamed.FunctionInfo;
import androidx.compose.runtime.MutableState;
import unnamed.MviViewModel;
import unnamed.ObservingExtensionsKt;
import unnamed.OfferBindingTransform;
import unnamed.RememberHelpers;
import unnamed.SheetHostState;
import unnamed.SheetHostStates;
import unnamed.StateHelper;
import unnamed.SwitchingAction2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import unnamed.ValueFlow;
import unnamed.ViewModelAction;

public abstract class PhoneConfirmScreenKt {
    /**
     * Builds the phone-confirm screen. It wires the view model's effects, UI events and state into
     * the view and its two optional sheets.
     */
    public static final void Content(MviViewModel viewModel, PhoneConfirm route, ResultData resultData, Config.ProductType productType, AuthErrorMessages resourceProvider, AuthRouter authRouter, Function0 onBack, Composer $composer, int $changed) {
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(1061333051);
        // Collect which parameters changed since the last composition
        int dirty;
        // Each parameter has three bits in $changed: bits 1-2 for viewModel, 4-5 for route, and so
        // on. When a slot is zero, it is filled by comparing the argument: 4 means changed and 2
        // means unchanged.
        if (($changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }

        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(route) ? 32 : 16;
        }

        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(resultData) ? 256 : 128;
        }

        if (($changed & 0xc00) == 0) {
            dirty |= composer.changed(productType) ? 2048 : 1024;
        }

        if (($changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(resourceProvider) ? 16384 : 8192;
        }

        // For authRouter, bit 0x40000 of $changed chooses which of the two comparisons fills its
        // slot.
        if ((0x30000 & $changed) == 0) {
            dirty |= (($changed & 0x40000) == 0 ? composer.changed(authRouter) : composer.changedInstance(authRouter)) ? 131072 : 65536;
        }

        if ((0x180000 & $changed) == 0) {
            dirty |= composer.changedInstance(onBack) ? 1048576 : 524288;
        }

        // 599186 is 0x92492, the unchanged bit of all seven slots
        // (2+16+128+1024+8192+65536+524288) with bit 0 clear. The body is skipped only when every
        // parameter is reported unchanged and the composer check also passes.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b_3);
            // Each L call below is closed by a matching U(false). Adding or moving a step must
            // keep them paired and in the same order.
            composer.startReplaceGroup(-1695118532);
            Object handlerValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The handler is built only on the first pass, while the slot still holds the empty
            // marker.
            if (handlerValue == empty) {
                handlerValue = ChannelFactory.createChannel$default(0, 7, null);
                composer.updateRememberedValue(handlerValue);
            }

            Channel handler = (Channel) handlerValue;
            composer.endReplaceGroup();
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                CoroutineScopeRef emptyContext = RememberHelpers.EMPTY_CONTEXT;
                ActionContext applyContext = composer.getApplyCoroutineContext();
                CoroutineScopeWrapper scopeWrapper = new CoroutineScopeWrapper(applyContext);
                scopeValue = new CloseableHandle(scopeWrapper);
                composer.updateRememberedValue(scopeValue);
            }

            CoroutineScope scope = ((CloseableHandle) scopeValue).scope;
            composer.startReplaceGroup(-1695113717);
            Object waitConfirmValue = composer.rememberedValue();
            // The wait-confirm holder starts as null, so no wait-confirm sheet is drawn until an
            // effect sets it.
            if (waitConfirmValue == empty) {
                waitConfirmValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(waitConfirmValue);
            }

            MutableState waitConfirmState$delegate = (MutableState) waitConfirmValue;
            composer.endReplaceGroup();
            SheetHostState sheetState = SheetHostStates.rememberSheetState(composer);
            Object[] inputs = new Object[0];
            composer.startReplaceGroup(-1695108425);
            Object factoryValue = composer.rememberedValue();
            if (factoryValue == empty) {
                factoryValue = new LoadingStateFactory();
                composer.updateRememberedValue(factoryValue);
            }

            Function0 loadingStateFactory = (Function0) factoryValue;
            composer.endReplaceGroup();
            MutableState loadingState$delegate = (MutableState) StateHelper.rememberState$default(inputs, null, loadingStateFactory, composer, 3072, 6);
            Channel effect = viewModel.effects;
            composer.startReplaceGroup(-1695105784);
            // The effect block depends on the handler, the messages, the loading holder, the
            // result data and the route. Any change to these builds a new block.
            boolean effectInputsChanged = composer.changedInstance(handler) | composer.changedInstance(resourceProvider) | composer.changed(loadingState$delegate) | composer.changedInstance(resultData) | composer.changedInstance(route);
            int routerBits = dirty & 0x70000;
            // 1048576 (0x100000) in onBack's slot and 131072 (0x20000) in authRouter's slot mean
            // "changed". Either one also forces a new effect block.
            boolean effectInvalid = (dirty & 0x380000) == 1048576 | (effectInputsChanged | (routerBits == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(authRouter)));
            Object effectValue = composer.rememberedValue();
            MutableState loadingState = loadingState$delegate;
            if (effectInvalid || effectValue == empty) {
                // The effect block gets both state holders so it can open the wait-confirm sheet
                // and toggle the loading sheet.
                effectValue = new PhoneConfirmEffectHandler(handler, resourceProvider, resultData, route, authRouter, onBack, waitConfirmState$delegate, loadingState$delegate, null);
                composer.updateRememberedValue(effectValue);
            }

            Function2 effectBlock = (Function2) effectValue;
            composer.endReplaceGroup();
            ObservingExtensionsKt.observe(effect, effectBlock, composer, 0);
            Channel uiEvents = viewModel.uiEvents;
            composer.startReplaceGroup(-1695078472);
            boolean errorInvalid = composer.changedInstance(handler) | composer.changedInstance(context);
            Object errorValue = composer.rememberedValue();
            if (errorInvalid || errorValue == empty) {
                // UI events are shown as alerts using the current Context, so a new Context
                // rebuilds this block.
                errorValue = new PhoneConfirmDefaultErrorAlertEffect(handler, null, context);
                composer.updateRememberedValue(errorValue);
            }

            Function2 errorBlock = (Function2) errorValue;
            composer.endReplaceGroup();
            ObservingExtensionsKt.observe(uiEvents, errorBlock, composer, 0);
            ValueFlow stateFlow = viewModel.state;
            composer.startReplaceGroup(-1695072005);
            boolean mapperInvalid = composer.changedInstance(resourceProvider) | composer.changedInstance(route);
            Object mapperValue = composer.rememberedValue();
            if (mapperInvalid || mapperValue == empty) {
                mapperValue = new OfferBindingTransform(1, resourceProvider, route);
                composer.updateRememberedValue(mapperValue);
            }

            Function1 mapper = (Function1) mapperValue;
            composer.endReplaceGroup();
            // Until the view model's state flow emits, the mapper's output is not used and the
            // view gets PhoneConfirmInitialState.
            PhoneConfirmState state = (PhoneConfirmState) ObservingExtensionsKt.observeAsState(stateFlow, PhoneConfirmInitialState.INSTANCE, mapper, composer, 48).getValue();
            ProcessType processType = route.getProcessType();
            composer.startReplaceGroup(-1695035851);
            // Only a change to authRouter forces a new back reference. Otherwise the earlier
            // reference is kept.
            boolean backInvalid = !(routerBits != 131072 && ((dirty & 0x40000) == 0 || !composer.changedInstance(authRouter)));
            Object backValue = composer.rememberedValue();
            if (backInvalid || backValue == empty) {
                BackFunctionReference backReference = new BackFunctionReference(0, authRouter, AuthRouter.class, "back", "back()V", 0);
                composer.updateRememberedValue(backReference);
                backValue = backReference;
            }

            FunctionInfo backFunction = (FunctionInfo) backValue;
            composer.endReplaceGroup();
            Function0 backFun = (Function0) backFunction;
            composer.startReplaceGroup(-1695059893);
            boolean cancelInvalid = composer.changedInstance(viewModel) | composer.changedInstance(route);
            Object cancelValue = composer.rememberedValue();
            if (cancelInvalid || cancelValue == empty) {
                cancelValue = new ProcessCancelSender(viewModel, route);
                composer.updateRememberedValue(cancelValue);
            }

            Function0 cancelSender = (Function0) cancelValue;
            // The three nextGroupChanged calls each switch to a new group and check viewModel.
            // They end in the single U(false) after the retry sender.
            boolean codeInvalid = ComposerGroupHelper.nextGroupChanged(composer, false, -1695055313, viewModel) | composer.changedInstance(route);
            Object codeValue = composer.rememberedValue();
            if (codeInvalid || codeValue == empty) {
                codeValue = new CodeSubmitHandler(viewModel, route);
                composer.updateRememberedValue(codeValue);
            }

            Function1 codeSubmit = (Function1) codeValue;
            boolean resendInvalid = ComposerGroupHelper.nextGroupChanged(composer, false, -1695038838, viewModel);
            Object resendValue = composer.rememberedValue();
            if (resendInvalid || resendValue == empty) {
                resendValue = new ResendEventSender(viewModel);
                composer.updateRememberedValue(resendValue);
            }

            Function0 resendSender = (Function0) resendValue;
            boolean retryInvalid = ComposerGroupHelper.nextGroupChanged(composer, false, -1695043092, viewModel) | composer.changedInstance(route);
            Object retryValue = composer.rememberedValue();
            if (retryInvalid || retryValue == empty) {
                retryValue = new ProcessRetrySender(viewModel, route);
                composer.updateRememberedValue(retryValue);
            }

            Function0 retrySender = (Function0) retryValue;
            composer.endReplaceGroup();
            // dirty & 0x1c00 keeps only productType's slot (bits 10-12). This matches, because
            // productType is also the fourth parameter of ConfirmScreen.
            PhoneConfirmViews.ConfirmScreen(state, handler, processType, productType, backFun, cancelSender, codeSubmit, resendSender, retrySender, composer, dirty & 0x1c00);
            composer.startReplaceGroup(-1695034393);
            // The loading flag decides whether this sheet is drawn. Closing it goes through the
            // second action, which is built over that same flag.
            if ((Boolean) loadingState.getValue()) {
                ProcessType sheetProcessType = route.getProcessType();
                composer.startReplaceGroup(-1695029352);
                boolean firstInvalid = composer.changedInstance(viewModel);
                Object firstValue = composer.rememberedValue();
                if (firstInvalid || firstValue == empty) {
                    firstValue = new ViewModelAction(viewModel, 1);
                    composer.updateRememberedValue(firstValue);
                }

                Function0 firstAction = (Function0) firstValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1695025450);
                boolean secondInvalid = composer.changed(loadingState);
                Object secondValue = composer.rememberedValue();
                if (secondInvalid || secondValue == empty) {
                    secondValue = new SwitchingAction2(loadingState, 1);
                    composer.updateRememberedValue(secondValue);
                }

                Function0 secondAction = (Function0) secondValue;
                composer.endReplaceGroup();
                // dirty >> 12 & 0xe moves resourceProvider's slot (bits 13-15) down to bits 1-3,
                // the slot of EsiaSheet's first parameter.
                EsiaAccountComponents.EsiaSheet(resourceProvider, sheetProcessType, firstAction, secondAction, composer, dirty >> 12 & 0xe);
            }

            composer.endReplaceGroup();
            WaitConfirmState waitConfirmState = (WaitConfirmState) waitConfirmState$delegate.getValue();
            composer.startReplaceGroup(-1695021621);
            // The sheet is drawn only while the holder is non-null. Setting the holder back to
            // null removes it on the next composition.
            if (waitConfirmState != null) {
                composer.startReplaceGroup(1275031035);
                boolean dismissInvalid = composer.changed(sheetState) | composer.changedInstance(scope);
                Object dismissValue = composer.rememberedValue();
                if (dismissInvalid || dismissValue == empty) {
                    dismissValue = new WaitConfirmLaunchAction(sheetState, scope, waitConfirmState$delegate);
                    composer.updateRememberedValue(dismissValue);
                }

                Function0 dismissAction = (Function0) dismissValue;
                composer.endReplaceGroup();
                EsiaAccountComponents.WaitConfirmSheet(waitConfirmState, sheetState, dismissAction, composer, 0);
                Unit unit = Unit.INSTANCE;
            }

            composer.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-1695010333);
            // Rebuilt when viewModel or route changes. The process-type event then reflects the
            // current route.
            boolean eventInvalid = composer.changedInstance(viewModel) | composer.changedInstance(route);
            Object eventValue = composer.rememberedValue();
            if (eventInvalid || eventValue == empty) {
                eventValue = new ProcessTypeEventEffect(viewModel, route, null);
                composer.updateRememberedValue(eventValue);
            }

            Function2 eventEffect = (Function2) eventValue;
            composer.endReplaceGroup();
            // The key is the constant unit value, so it never changes.
            RememberHelpers.rememberScoped(eventEffect, composer, unit);
        }

        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Registers the renderer to re-run Content with the original arguments and change
            // bits.
            restartScope.updateScope(new PhoneConfirmContentRenderer(viewModel, route, resultData, productType, resourceProvider, authRouter, onBack, $changed));
        }

    }
}
