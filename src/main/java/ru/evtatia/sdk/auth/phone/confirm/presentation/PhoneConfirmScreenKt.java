/*
 * Composable functions for the phone code confirmation screen. Content is the entry point: it
 * links the view model's effect channel, UI event channel and state flow to remembered handlers,
 * and maps each state for display. It then builds the callback objects that send actions and draws
 * ConfirmScreen plus two optional bottom sheets. phoneConfirmScreen builds a scaffold with a top
 * bar, an overlay and a body, and phoneConfirmContent lays out the title, code field, error,
 * description, optional forgot button and resend timer. Each function builds a dirty mask from
 * $changed, skips when nothing changed and registers a restart lambda that calls it again with the
 * same arguments.
 */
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
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.Modifier;
import com.apegroup.mcdonaldsrussia.R;
import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.phone.countries.presentation.ProgressOverlayKt;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.RetryTimerButtonKt;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;
import unnamed.Alignment2;
import unnamed.AlignmentKey;
import unnamed.AppThemeProvider;
import unnamed.ArrangementSpecs;
import unnamed.ButtonsKt2;
import unnamed.ColumnLayoutPolicy;
import unnamed.ComposableBlock;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeStyleCache;
import unnamed.ComposeText;
import unnamed.DerivedValue;
import unnamed.DigitFieldKt;
import unnamed.Dimens;
import unnamed.DispatchingLambda;
import unnamed.EffectStream;
import unnamed.FontStyles;
import unnamed.IntItem;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LocalValuesMap;
import unnamed.NoticeController;
import unnamed.NoticeControllers;
import kotlin.jvm.PageIndicatorKt;
import unnamed.RecomposeHelper;
import unnamed.ScreenInsets;
import unnamed.AlertHostState;
import unnamed.ScrollableStateImpl;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.SystemBarsPadding;
import unnamed.TextComposables;
import unnamed.TextStyleSet;
import unnamed.YooColors;
import unnamed.StringConcatUtils;

public abstract class PhoneConfirmScreenKt {
    /**
     * Reads viewModel.effects, viewModel.uiEvents and viewModel.state, so the view model must
     * expose all three. onBack reaches only the effect handler.
     */
    public static final void Content(MviViewModel viewModel, PhoneConfirm route, ResultData resultData, Config.ProductType productType, AuthErrorMessages resourceProvider, AuthRouter authRouter, Function0 onBack, Composer $composer, int $changed) {
        // Opens a restart group under a fixed key. Both the skip path and the draw path must reach
        // endRestartGroup so that the groups stay balanced.
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(1061333051);
        // Collect which parameters changed since the last composition
        int dirty;
        // Each parameter owns a three-bit slot in $changed, starting at bit 1. If the caller left
        // a slot at 0, the composer is asked and the slot gets 4 for changed or 2 for same,
        // shifted into place. For example, viewModel uses 6 and gives 4 or 2, and route uses 0x30
        // and gives 32 or 16.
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

        if ((0x30000 & $changed) == 0) {
            // authRouter is compared with changed, which uses equals, unless the caller set bit
            // 0x40000. In that case changedInstance compares identity.
            dirty |= (($changed & 0x40000) == 0 ? composer.changed(authRouter) : composer.changedInstance(authRouter)) ? 131072 : 65536;
        }

        if ((0x180000 & $changed) == 0) {
            dirty |= composer.changedInstance(onBack) ? 1048576 : 524288;
        }

        // 0x92493 keeps bit 0 and the low bit of each of the seven slots. The result equals 599186
        // only when every slot reads same and no forced run is flagged. Only then, and only when
        // the composer allows skipping, is the whole body skipped.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The Android Context comes from the composition; it is used only to key and build the
            // error-alert effect.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b_3);
            composer.startReplaceGroup(-1695118532);
            Object handlerValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // An Empty remembered value means this is the first composition here. The channel is
            // created once and then reused, and the same channel goes to the effect handler, the
            // error effect and ConfirmScreen.
            if (handlerValue == empty) {
                handlerValue = ChannelFactory.createChannel$default(0, 7, null);
                composer.updateRememberedValue(handlerValue);
            }

            Channel handler = (Channel) handlerValue;
            composer.endReplaceGroup();
            Object scopeValue = composer.rememberedValue();
            // The coroutine scope is built once from the composer's apply coroutine context and
            // wrapped in a CloseableHandle. Later compositions get the stored handle back.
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
            // Starts as null. A non-null WaitConfirmState makes the wait-confirm sheet appear
            // further down, and null hides it.
            if (waitConfirmValue == empty) {
                waitConfirmValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(waitConfirmValue);
            }

            MutableState waitConfirmState$delegate = (MutableState) waitConfirmValue;
            composer.endReplaceGroup();
            // The sheet host state shared by the wait-confirm sheet and its dismiss action.
            SheetHostState sheetState = SheetHostStates.rememberSheetState(composer);
            Object[] inputs = new Object[0];
            composer.startReplaceGroup(-1695108425);
            Object factoryValue = composer.rememberedValue();
            if (factoryValue == empty) {
                // The factory itself is remembered, so rememberState receives the same instance
                // each time; the state it makes starts at false.
                factoryValue = new LoadingStateFactory();
                composer.updateRememberedValue(factoryValue);
            }

            Function0 loadingStateFactory = (Function0) factoryValue;
            composer.endReplaceGroup();
            MutableState loadingState$delegate = (MutableState) StateHelper.rememberState$default(inputs, null, loadingStateFactory, composer, 3072, 6);
            Channel effect = viewModel.effects;
            composer.startReplaceGroup(-1695105784);
            // The effect handler is rebuilt when any captured input changes: the channel,
            // resources, loading state, resultData or route. It is also rebuilt when onBack's slot
            // reads changed (1048576 with the static bit clear) or when authRouter's slot reads
            // changed (131072). With bit 0x40000 set, a different authRouter instance also counts.
            boolean effectInputsChanged = composer.changedInstance(handler) | composer.changedInstance(resourceProvider) | composer.changed(loadingState$delegate) | composer.changedInstance(resultData) | composer.changedInstance(route);
            int routerBits = dirty & 0x70000;
            boolean effectInvalid = (dirty & 0x380000) == 1048576 | (effectInputsChanged | (routerBits == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(authRouter)));
            Object effectValue = composer.rememberedValue();
            MutableState loadingState = loadingState$delegate;
            // The new object replaces the remembered one in place, so observe receives a new block
            // only after one of these inputs changed.
            if (effectInvalid || effectValue == empty) {
                effectValue = new PhoneConfirmEffectHandler(handler, resourceProvider, resultData, route, authRouter, onBack, waitConfirmState$delegate, loadingState$delegate, null);
                composer.updateRememberedValue(effectValue);
            }

            Function2 effectBlock = (Function2) effectValue;
            composer.endReplaceGroup();
            // Items from the view model's effects channel are handed to the remembered handler
            // block.
            ObservingExtensionsKt.observe(effect, effectBlock, composer, 0);
            Channel uiEvents = viewModel.uiEvents;
            composer.startReplaceGroup(-1695078472);
            // The error-alert effect is keyed only on the channel and the Context, so changes to
            // route or resources leave it in place.
            boolean errorInvalid = composer.changedInstance(handler) | composer.changedInstance(context);
            Object errorValue = composer.rememberedValue();
            if (errorInvalid || errorValue == empty) {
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
                // The mapper passed to observeAsState is built from resourceProvider and route,
                // and it is rebuilt when either of them changes.
                mapperValue = new OfferBindingTransform(1, resourceProvider, route);
                composer.updateRememberedValue(mapperValue);
            }

            Function1 mapper = (Function1) mapperValue;
            composer.endReplaceGroup();
            // PhoneConfirmInitialState.INSTANCE is passed as the initial value. Reading getValue
            // here makes Content depend on the observed state.
            PhoneConfirmState state = (PhoneConfirmState) ObservingExtensionsKt.observeAsState(stateFlow, PhoneConfirmInitialState.INSTANCE, mapper, composer, 48).getValue();
            ProcessType processType = route.getProcessType();
            composer.startReplaceGroup(-1695035851);
            // The same authRouter test as for the effect handler: the back reference is rebuilt
            // only if the router slot reads changed or, with bit 0x40000 set, the instance
            // differs.
            boolean backInvalid = !(routerBits != 131072 && ((dirty & 0x40000) == 0 || !composer.changedInstance(authRouter)));
            Object backValue = composer.rememberedValue();
            if (backInvalid || backValue == empty) {
                // Bound reference to AuthRouter.back on this router. The name and signature
                // strings identify the target when references are compared.
                BackFunctionReference backReference = new BackFunctionReference(0, authRouter, AuthRouter.class, "back", "back()V", 0);
                composer.updateRememberedValue(backReference);
                backValue = backReference;
            }

            FunctionInfo backFunction = (FunctionInfo) backValue;
            composer.endReplaceGroup();
            Function0 backFun = (Function0) backFunction;
            // This replace group stays open across the cancel, code, resend and retry callbacks.
            // It is closed only after the retry sender is remembered.
            composer.startReplaceGroup(-1695059893);
            boolean cancelInvalid = composer.changedInstance(viewModel) | composer.changedInstance(route);
            Object cancelValue = composer.rememberedValue();
            if (cancelInvalid || cancelValue == empty) {
                // The cancel callback sends a Retry action with the route's process type and id.
                cancelValue = new ProcessCancelSender(viewModel, route);
                composer.updateRememberedValue(cancelValue);
            }

            Function0 cancelSender = (Function0) cancelValue;
            // The code handler depends on the view model and the route. The view-model check goes
            // through ComposerGroupHelper with its own key.
            boolean codeInvalid = ComposerGroupHelper.nextGroupChanged(composer, false, -1695055313, viewModel) | composer.changedInstance(route);
            Object codeValue = composer.rememberedValue();
            if (codeInvalid || codeValue == empty) {
                codeValue = new CodeSubmitHandler(viewModel, route);
                composer.updateRememberedValue(codeValue);
            }

            Function1 codeSubmit = (Function1) codeValue;
            // The resend sender depends only on the view model, so a route change keeps the same
            // object.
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
                // The retry callback sends a Forgot action, and it is keyed on the view model and
                // the route.
                retryValue = new ProcessRetrySender(viewModel, route);
                composer.updateRememberedValue(retryValue);
            }

            Function0 retrySender = (Function0) retryValue;
            composer.endReplaceGroup();
            // productType is the fourth parameter both here and in ConfirmScreen. Its slot,
            // 0x1c00, is therefore passed on unshifted, while ConfirmScreen compares its other
            // arguments itself.
            PhoneConfirmViews.ConfirmScreen(state, handler, processType, productType, backFun, cancelSender, codeSubmit, resendSender, retrySender, composer, dirty & 0x1c00);
            composer.startReplaceGroup(-1695034393);
            // The group is opened whether or not the flag is set, so the group layout stays the
            // same. The ESIA sheet is drawn only while the loading flag is true.
            if ((Boolean) loadingState.getValue()) {
                ProcessType sheetProcessType = route.getProcessType();
                composer.startReplaceGroup(-1695029352);
                boolean firstInvalid = composer.changedInstance(viewModel);
                Object firstValue = composer.rememberedValue();
                if (firstInvalid || firstValue == empty) {
                    // First sheet callback, bound to the view model; it is rebuilt when the view
                    // model instance changes.
                    firstValue = new ViewModelAction(viewModel, 1);
                    composer.updateRememberedValue(firstValue);
                }

                Function0 firstAction = (Function0) firstValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1695025450);
                boolean secondInvalid = composer.changed(loadingState);
                Object secondValue = composer.rememberedValue();
                if (secondInvalid || secondValue == empty) {
                    // Second sheet callback, built on the loading state object itself and rebuilt
                    // when that object changes.
                    secondValue = new SwitchingAction2(loadingState, 1);
                    composer.updateRememberedValue(secondValue);
                }

                Function0 secondAction = (Function0) secondValue;
                composer.endReplaceGroup();
                // dirty >> 12 & 0xe moves resourceProvider's slot, bits 13 to 15, down to the
                // first slot, because it is EsiaSheet's first parameter. For example, changed
                // 16384 >> 12 gives 4.
                EsiaAccountComponents.EsiaSheet(resourceProvider, sheetProcessType, firstAction, secondAction, composer, dirty >> 12 & 0xe);
            }

            composer.endReplaceGroup();
            // This read ties Content to the wait-confirm state, so setting or clearing it
            // recomposes the screen.
            WaitConfirmState waitConfirmState = (WaitConfirmState) waitConfirmState$delegate.getValue();
            composer.startReplaceGroup(-1695021621);
            if (waitConfirmState != null) {
                composer.startReplaceGroup(1275031035);
                // The dismiss action is rebuilt when the sheet state or the coroutine scope
                // changes.
                boolean dismissInvalid = composer.changed(sheetState) | composer.changedInstance(scope);
                Object dismissValue = composer.rememberedValue();
                if (dismissInvalid || dismissValue == empty) {
                    dismissValue = new WaitConfirmLaunchAction(sheetState, scope, waitConfirmState$delegate);
                    composer.updateRememberedValue(dismissValue);
                }

                Function0 dismissAction = (Function0) dismissValue;
                composer.endReplaceGroup();
                // Flags 0 leave every argument for the sheet to compare itself.
                EsiaAccountComponents.WaitConfirmSheet(waitConfirmState, sheetState, dismissAction, composer, 0);
                Unit unit = Unit.INSTANCE;
            }

            composer.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-1695010333);
            boolean eventInvalid = composer.changedInstance(viewModel) | composer.changedInstance(route);
            Object eventValue = composer.rememberedValue();
            if (eventInvalid || eventValue == empty) {
                // The one-shot event effect is rebuilt when the view model or the route changes.
                // rememberScoped then receives it with Unit as its key.
                eventValue = new ProcessTypeEventEffect(viewModel, route, null);
                composer.updateRememberedValue(eventValue);
            }

            Function2 eventEffect = (Function2) eventValue;
            composer.endReplaceGroup();
            RememberHelpers.rememberScoped(eventEffect, composer, unit);
        }

        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        // endRestartGroup returns null when nothing in the group read state. Otherwise the restart
        // lambda re-calls Content with the original $changed.
        if (restartScope != null) {
            restartScope.updateScope(new PhoneConfirmContentRenderer(viewModel, route, resultData, productType, resourceProvider, authRouter, onBack, $changed));
        }

    }

    /**
     * Screen body called from ConfirmLayoutLambda. content supplies the code, progress flag,
     * length, failure, phone and resend time.
     */
    public static final void phoneConfirmContent(ScrollableStateImpl scrollableStateImpl, Content content, ProcessType phoneConfirmProcess, Function1 onCodeInput, Function0 onResendClick, Function0 onForgotClick, Composer composer, int changed) {
        int dirty;
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(877675917);
        // There are six parameters and six slots: 6, 48, 384, 3072, 24576 and 196608. For example,
        // a changed onCodeInput sets 2048. The skip mask 74899 keeps bit 0 plus the low bit of
        // each slot.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(scrollableStateImpl) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(phoneConfirmProcess) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onCodeInput) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onResendClick) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerImpl.changedInstance(onForgotClick) ? 131072 : 65536;
        }
        // Nothing changed and the composer allows skipping.
        if ((74899 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The outer column scrolls with scrollableStateImpl and gets the spaceBetween
            // arrangement. It has two children: the inner column and the resend button.
            Modifier modifier = SystemBarsPadding.scrollable(androidx.compose.foundation.layout.h.c, scrollableStateImpl);
            ComposeText.of(composerImpl).getClass();
            Modifier modifier1 = androidx.compose.foundation.layout.f.f(modifier, 16.0f, 0.0f, 2);
            VerticalArrangement arrangement = ArrangementSpecs.spaceBetween;
            AlignmentKey.Horizontal alignment = Alignment2.Defaults.columnAlignment;
            ColumnLayoutPolicy outerPolicy = ComposeStyleCache.columnPolicy(arrangement, alignment, composerImpl, 6);
            int outerKeyHash = composerImpl.getCompoundKeyHash();
            LocalValuesMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier1);
            ComposeUiNode.Companion nodeComponents = ComposeUiNode.Companion;
            nodeComponents.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition a layout node is created with the node constructor; otherwise
            // the existing node is reused. Each startReusableNode is matched by a later endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            Function2 outerSetter = AuthScreens.setupComposeNode(nodeComponents, composerImpl, outerPolicy, composerImpl, outerLocals);
            // The compound key hash is stored again only when inserting or when the remembered
            // hash differs from the current one.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), outerKeyHash)) {
                StringConcatUtils.emitKeyedContent(outerKeyHash, composerImpl, outerKeyHash, outerSetter);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodeHelper.set(setModifier, composerImpl, modifier2);
            // The inner column stacks the title, code field, error text, description and optional
            // forgot button from the top.
            ColumnLayoutPolicy innerPolicy = ComposeStyleCache.columnPolicy(ArrangementSpecs.top, alignment, composerImpl, 0);
            int innerKeyHash = composerImpl.getCompoundKeyHash();
            LocalValuesMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier modifier3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            Function2 innerSetter = AuthScreens.setupComposeNode(nodeComponents, composerImpl, innerPolicy, composerImpl, innerLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), innerKeyHash)) {
                StringConcatUtils.emitKeyedContent(innerKeyHash, composerImpl, innerKeyHash, innerSetter);
            }
            ComposeNodeHelper.set(setModifier, composerImpl, modifier3);
            String title = StringResources_androidKt.stringResource(R.string.auth_phone_confirm_title, composerImpl, 0);
            titleText(title, composerImpl, 0);
            String text = content.confirmCode;
            boolean isProgress = content.isProgress;
            int codeLength = content.codeLength;
            // enabled is the inverse of isProgress. It turns off both the code field and the
            // resend button while a request runs.
            boolean enabled = !isProgress;
            ComposeText.of(composerImpl).getClass();
            Modifier modifier4 = androidx.compose.foundation.layout.f.h(emptyModifier, 0.0f, 40.0f, 0.0f, 0.0f, 13);
            Modifier modifier5 = androidx.compose.ui.platform.TestTagKt.testTag(modifier4, "PhoneConfirmTestTags.smsCodeInput");
            composerImpl.startReplaceGroup(-1290932741);
            // Tests whether onCodeInput's slot, bits 10 to 12, reads changed (2048). Only then is
            // the DispatchingLambda wrapper rebuilt; otherwise the remembered one is reused.
            boolean codeInputChanged = (dirty & 0x1C00) == 2048;
            Object cached = composerImpl.rememberedValue();
            if (codeInputChanged || cached == Composer.Companion.getEmpty()) {
                cached = new DispatchingLambda(onCodeInput, 3);
                composerImpl.updateRememberedValue(cached);
            }
            Function1 codeInputHandler = (Function1) cached;
            composerImpl.endReplaceGroup();
            DigitFieldKt.digitField(text, modifier5, codeLength, enabled, codeInputHandler, composerImpl, 0);
            // codeErrorText draws nothing when failure is null.
            codeErrorText(content.failure, composerImpl, 0);
            String phone = content.phone;
            composerImpl.startReplaceGroup(-1290923998);
            // The description appears only when a phone number is known, and the phone fills the
            // string's format argument.
            if (phone != null) {
                String description = StringResources_androidKt.stringResource(R.string.auth_phone_confirm_description, new Object[]{phone}, composerImpl, 0);
                descriptionText(description, composerImpl, 0);
                Unit unused = Unit.INSTANCE;
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1290916091);
            ProcessType changeEmail = ProcessType.CHANGE_EMAIL;
            AlignmentKey.Horizontal buttonAlignment = Alignment2.Defaults.buttonAlignment;
            // The "forgot" button is offered only while changing the e-mail.
            if (phoneConfirmProcess == changeEmail) {
                // The forgot button is aligned with buttonAlignment and calls onForgotClick.
                HorizontalAlignElement element = new HorizontalAlignElement(buttonAlignment);
                RecomposeHelper.apply(composerImpl, composerImpl, composerImpl);
                Modifier modifier6 = androidx.compose.foundation.layout.f.h(element, 16.0f, 16.0f, 16.0f, 0.0f, 8);
                Modifier modifier7 = androidx.compose.ui.platform.TestTagKt.testTag(modifier6, "PhoneConfirmTestTags.forgotButton");
                String forgotText = StringResources_androidKt.stringResource(R.string.auth_phone_confirm_forgot, composerImpl, 0);
                // dirty >> 6 & 0x1C00 moves onForgotClick's slot, bits 16 to 18, to bits 10 to 12,
                // which is textButton's fourth-parameter slot. For example, changed 131072 >> 6
                // gives 2048.
                TextComposables.textButton(forgotText, modifier7, false, onForgotClick, composerImpl, dirty >> 6 & 0x1C00, 4);
            }
            composerImpl.endReplaceGroup();
            // Closes the inner column, so the resend button below belongs to the outer column.
            composerImpl.endNode();
            HorizontalAlignElement element1 = new HorizontalAlignElement(buttonAlignment);
            ComposeText.of(composerImpl).getClass();
            Modifier modifier8 = androidx.compose.foundation.layout.f.h(element1, 0.0f, 0.0f, 0.0f, 16.0f, 7);
            Modifier modifier9 = androidx.compose.ui.platform.TestTagKt.testTag(modifier8, "PhoneConfirmTestTags.resendSmsButton");
            // dirty << 3 & 0x70000 moves onResendClick's slot, bits 13 to 15, to bits 16 to 18,
            // which is this call's sixth-parameter slot. For example, changed 16384 << 3 gives
            // 131072.
            RetryTimerButtonKt.retryTimerButton(modifier9, R.string.auth_phone_confirm_retry_action_text, R.string.auth_phone_confirm_retry_timer_text, content.nextAvailableFrom, enabled, onResendClick, composerImpl, dirty << 3 & 0x70000);
            composerImpl.endNode();
            // Drawn after the outer column is closed, so the overlay sits outside both columns and
            // follows isProgress.
            ProgressOverlayKt.progressOverlay(isProgress, composerImpl, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmContentRecomposeScope(scrollableStateImpl, content, phoneConfirmProcess, onCodeInput, onResendClick, onForgotClick, changed));
        }
    }

    /**
     * Draws the failure text in the alert colour with the caption style, or nothing when text is
     * null.
     */
    public static final void codeErrorText(String text, Composer composer, int changed) {
        int dirty;
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-749800165);
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(text) ? 4 : 2);
        }
        else {
            dirty = changed;
        }
        // With a single parameter, (dirty & 3) == 2 means no forced run and text reported same.
        if ((dirty & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else if (text != null) {
            Modifier fillWidth = androidx.compose.foundation.layout.h.a_6;
            composerImpl.startReplaceGroup(-943981937);
            Dimens dimens = (Dimens) composerImpl.consume(AppThemeProvider.localDimens);
            composerImpl.endReplaceGroup();
            dimens.getClass();
            Modifier modifier = androidx.compose.foundation.layout.f.h(fillWidth, 0.0f, 24.0f, 0.0f, 0.0f, 13);
            Modifier modifier1 = androidx.compose.ui.platform.TestTagKt.testTag(modifier, "PhoneConfirmTestTags.codeErrorText");
            composerImpl.startReplaceGroup(-1883904958);
            FontStyles typography = (FontStyles) composerImpl.consume(AppThemeProvider.localTypography);
            composerImpl.endReplaceGroup();
            TextStyleSet style = typography.caption;
            composerImpl.startReplaceGroup(688974506);
            YooColors colors = (YooColors) composerImpl.consume(AppThemeProvider.localColors);
            composerImpl.endReplaceGroup();
            // dirty & 0xE forwards only text's slot to styledText; the other flag words are passed
            // unchanged.
            ButtonsKt2.styledText(text, modifier1, colors.text.alert, 0L, 0L, null, new IntItem(3), 0L, 2, false, 2, 0, null, style, composerImpl, dirty & 0xE, 3120, 54776);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ErrorTextRecomposeScope(text, changed));
        }
    }

    /**
     * Builds the scaffold for the screen: a top bar, an alert overlay, and a body that draws
     * phoneConfirmContent.
     */
    public static final void phoneConfirmScreen(PhoneConfirmState contentState, EffectStream screenContext, ProcessType phoneConfirmProcess, Config.ProductType productType, Function0 userRequestBack, Function0 onResendClick, Function1 onCodeInput, Function0 onHelpClick, Function0 onForgotClick, Composer composer, int changed) {
        int dirty;
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1625688592);
        if ((changed & 6) == 0) {
            // contentState is compared with equals unless the caller set bit 8; in that case it is
            // compared by identity.
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(contentState) : composerImpl.changedInstance(contentState)) ? 4 : 2);
        }
        else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(screenContext) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(phoneConfirmProcess) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(productType) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(userRequestBack) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerImpl.changedInstance(onResendClick) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composerImpl.changedInstance(onCodeInput) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerImpl.changedInstance(onHelpClick) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composerImpl.changedInstance(onForgotClick) ? 67108864 : 33554432;
        }
        // 38347923 keeps bit 0 and the low bit of each of the nine slots. Equality with 38347922
        // means all nine report same and no forced run is flagged.
        if ((38347923 & dirty) == 38347922 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            composerImpl.startReplaceGroup(-419561298);
            Object cachedHolder = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedHolder == empty) {
                cachedHolder = AmountFormatterApi.createStateHolder(composerImpl);
            }
            AlertHostState holder = (AlertHostState) cachedHolder;
            composerImpl.endReplaceGroup();
            // The notice controller is remembered for the holder and keys the effect collector
            // below.
            NoticeController noticeController = NoticeControllers.remember(holder, composerImpl);
            ScrollableStateImpl scrollState = SystemBarsPadding.rememberState(composerImpl);
            composerImpl.startReplaceGroup(-419555967);
            Object cachedState = composerImpl.rememberedValue();
            if (cachedState == empty) {
                // derivedStateOf over HasPendingItemsCheck(scrollState) is created once. It
                // recomputes only when a state it reads changes, and the result goes to the top
                // bar as its second argument.
                cachedState = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new HasPendingItemsCheck(scrollState));
                composerImpl.updateRememberedValue(cachedState);
            }
            DerivedValue backDisabledState = (DerivedValue) cachedState;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-419553630);
            boolean controllerChanged = composerImpl.changedInstance(noticeController);
            Object cachedEffect = composerImpl.rememberedValue();
            // The effect collector is rebuilt when the notice controller instance changes.
            if (controllerChanged || cachedEffect == empty) {
                cachedEffect = new EffectCollector(noticeController, null);
                composerImpl.updateRememberedValue(cachedEffect);
            }
            Function2 effectHandler = (Function2) cachedEffect;
            composerImpl.endReplaceGroup();
            // dirty >> 3 & 14 moves screenContext's slot, bits 4 to 6, to the first slot. For
            // example, changed 32 >> 3 gives 4.
            ObservingExtensionsKt.observe(screenContext, effectHandler, composerImpl, dirty >> 3 & 14);
            Modifier modifier = ScreenInsets.apply(Modifier.Companion);
            // rememberComposableLambda keeps one lambda object per key and updates its block, so
            // each scaffold slot keeps its identity across recompositions.
            ComposableBlock topBar = ComposableLambdaKt.rememberComposableLambda(1720972053, true, new ScaffoldContent(userRequestBack, backDisabledState, productType, contentState, onHelpClick), composerImpl, 54);
            ComposableBlock overlay = ComposableLambdaKt.rememberComposableLambda(-372284663, true, new ScreenOverlayContent(holder, noticeController), composerImpl, 54);
            composerImpl.startReplaceGroup(688974506);
            YooColors colors = (YooColors) composerImpl.consume(AppThemeProvider.localColors);
            composerImpl.endReplaceGroup();
            // The body lambda passes the content state, scroll state, process type and the three
            // input callbacks to the layout. The background is colors.background.main.
            PageIndicatorKt.scaffold(modifier, null, topBar, null, overlay, null, 0, false, null, 0.0f, 0L, 0L, 0L, colors.background.main, 0L, ComposableLambdaKt.rememberComposableLambda(-617780146, true, new ConfirmLayoutLambda(contentState, scrollState, phoneConfirmProcess, onCodeInput, onResendClick, onForgotClick), composerImpl, 54), composerImpl, 24960, 12582912, 98282);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmScreenRecomposeScope(contentState, screenContext, phoneConfirmProcess, productType, userRequestBack, onResendClick, onCodeInput, onHelpClick, onForgotClick, changed));
        }
    }

    /**
     * Same shape as codeErrorText, but it always draws: secondary colour, body style and its own
     * test tag.
     */
    public static final void descriptionText(String text, Composer composer, int changed) {
        int dirty;
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-57136742);
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(text) ? 4 : 2);
        }
        else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            Modifier fillWidth = androidx.compose.foundation.layout.h.a_6;
            composerImpl.startReplaceGroup(-943981937);
            Dimens dimens = (Dimens) composerImpl.consume(AppThemeProvider.localDimens);
            composerImpl.endReplaceGroup();
            dimens.getClass();
            Modifier modifier = androidx.compose.foundation.layout.f.h(fillWidth, 0.0f, 32.0f, 0.0f, 0.0f, 13);
            Modifier modifier1 = androidx.compose.ui.platform.TestTagKt.testTag(modifier, "PhoneConfirmTestTags.descriptionText");
            composerImpl.startReplaceGroup(-1883904958);
            FontStyles typography = (FontStyles) composerImpl.consume(AppThemeProvider.localTypography);
            composerImpl.endReplaceGroup();
            TextStyleSet style = typography.body;
            composerImpl.startReplaceGroup(688974506);
            YooColors colors = (YooColors) composerImpl.consume(AppThemeProvider.localColors);
            composerImpl.endReplaceGroup();
            ButtonsKt2.styledText(text, modifier1, colors.text.secondary, 0L, 0L, null, new IntItem(3), 0L, 2, false, 2, 0, null, style, composerImpl, dirty & 0xE, 3120, 54776);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DescriptionTextRecomposeScope(text, changed));
        }
    }

    /**
     * Draws the title in the primary colour with the title style. dirty & 0xE | 0x30 forwards
     * text's slot and adds 0x30 to the modifier's slot.
     */
    public static final void titleText(String text, Composer composer, int changed) {
        int dirty;
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(894605886);
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(text) ? 4 : 2);
        }
        else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            Modifier fillWidth = androidx.compose.foundation.layout.h.a_6;
            Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(fillWidth, "PhoneConfirmTestTags.titleText");
            composerImpl.startReplaceGroup(688974506);
            YooColors colors = (YooColors) composerImpl.consume(AppThemeProvider.localColors);
            composerImpl.endReplaceGroup();
            long color = colors.text.primary;
            composerImpl.startReplaceGroup(-1883904958);
            FontStyles typography = (FontStyles) composerImpl.consume(AppThemeProvider.localTypography);
            composerImpl.endReplaceGroup();
            TextStyleSet style = typography.title;
            int textAlign = 3;
            int none = 0;
            ButtonsKt2.styledText(text, modifier, color, 0L, 0L, null, new IntItem(textAlign), 0L, none, false, none, none, null, style, composerImpl, dirty & 0xE | 0x30, 0, 65016);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitleTextRecomposeScope(text, changed));
        }
    }
}
