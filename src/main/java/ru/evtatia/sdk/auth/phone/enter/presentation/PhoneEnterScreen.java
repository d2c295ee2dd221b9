/*
 * Composes the phone entry route. It wires an MVI view model's effects, exceptions and state flows
 * into the screen content and into up to four bottom sheets. Each callback and state holder is
 * kept in the composer's remembered slots and rebuilt only when the inputs it captures change,
 * based on the change bits packed in $dirty. Local states for the countries sheet, the selected
 * code, the email support data, the wait-confirm data and the saveable ESIA flag are created here.
 * They are shared by the effect handler, the content callbacks and the sheet dismiss actions.
 * Last, a launched effect starts the screen with the route, the prefilled country code and the
 * phone.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.OauthResult;
import ru.evtatia.sdk.auth.PhoneIdentifier;
import ru.evtatia.sdk.auth.PrefilledData;
import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.api.model.CountryCallingCode;
import ru.evtatia.sdk.auth.router.PhoneEnter;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetData;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetKt;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents;
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmState;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;
import ru.evtatia.sdk.auth.phone.countries.impl.CountryCallingCodesSource;
import ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent;

import unnamed.CoroutineScopeRef;
import unnamed.ObservingExtensionsKt;
import unnamed.ValueFlow;
import unnamed.ActionContext;
import unnamed.WindowInsetsHelper;
import unnamed.ArityLambda;
import unnamed.CoroutineErrors;
import unnamed.MviViewModel;
import unnamed.MutableValueState;
import unnamed.SheetStateHolder;
import unnamed.ViewInflaterUtils;
import kotlinx.coroutines.channels.Channel;
import unnamed.FunctionInfo;
import unnamed.LauncherHelper;
import unnamed.CloseableHandle;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import unnamed.SaveableHelper;
import unnamed.ScopeWrapper;
import unnamed.ResultLauncher;
import unnamed.RememberHelpers;
import unnamed.ActionLambda;
import unnamed.ActionLambda2;
import unnamed.BottomSheetHelper;
import unnamed.SynchronizedLazy;
import kotlin.jvm.functions.Function2;
import unnamed.LazyFactory3;
import unnamed.ActionLambda3;
import unnamed.RouteOrImageLambda;
import unnamed.ClickAction3;
import unnamed.ChannelFactory;
import unnamed.PassthroughResultContract;
import unnamed.FlagCallback;

/**
 * Abstract holder for the static route composable; it has no instance state.
 */
public abstract class PhoneEnterScreen {

    public static final void PhoneEnterRoute(
        final MviViewModel viewModel,
        final PhoneEnter route,
        final Config config,
        final OauthResult.OauthLinkStatus oauthLinkStatus,
        final AuthErrorMessages authErrorMessages,
        final ResultData resultData,
        final AuthRouter router,
        final Function0 onBack,
        final Composer composer,
        final int changedFlags
        ) {
        // Opens the restart group that endRestartGroup closes at the end; PhoneEnterContent2 is
        // registered on its scope.
        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(-1663913755);
        // Each parameter has three bits, starting at bit 1: viewModel 1–3, route 4–6, config 7–9,
        // oauthLinkStatus 10–12, authErrorMessages 13–15, resultData 16–18, router 19–21, onBack
        // 22–24. In each slot the lower bit means unchanged and the next bit means changed. For
        // viewModel that is 2 and 4, and for route 16 and 32.
        int $dirty;
        // A slot is checked here only when the caller left it at zero; otherwise the caller's bits
        // are kept as given.
        if ((changedFlags & 6) == 0) {
            $dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | changedFlags;
        } else {
            $dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            $dirty |= $composer.changedInstance(route) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            $dirty |= $composer.changedInstance(config) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            $dirty |= $composer.changed(oauthLinkStatus) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(authErrorMessages) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            $dirty |= $composer.changedInstance(resultData) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            // When bit 21 of changedFlags is clear, router is compared by equality through
            // changed; when it is set, router is compared by identity through changedInstance.
            $dirty |= ((changedFlags & 0x200000) == 0 ? $composer.changed(router) : $composer.changedInstance(router)) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedFlags) == 0) {
            $dirty |= $composer.changedInstance(onBack) ? 8388608 : 4194304;
        }
        // Skip recomposition when none of the parameters changed
        if (($dirty & 0x492493) == 4793490 && $composer.getSkipping()) {
            // Reached only when all eight slots carry the unchanged bit (0x492492 under mask
            // 0x492493), bit 0 is clear, and $composer.getSkipping() holds. Nothing below runs on this path.
            $composer.skipToGroupEnd();
        } else {
            // The Android Context from the composition locals, used by the error alert effect, the
            // effect handler and the submit callback.
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.b_3);
            $composer.startReplaceGroup(855508492);
            Object channelValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (channelValue == empty) {
                // Created once and kept in the slot. The same channel goes to
                // PhoneEnterScreenContent as messages, to the email support sheet, to the error
                // alert effect and to the effect handler.
                channelValue = ChannelFactory.create(0, 7, null);
                $composer.updateRememberedValue(channelValue);
            }
            Channel channel = (Channel) channelValue;
            $composer.endReplaceGroup();
            // Remembered outside any replace group, right after the channel's group. A
            // CloseableHandle around the composer's apply coroutine context supplies the scope
            // used by the sheet dismiss and code selection handlers.
            Object scopeValue = $composer.rememberedValue();
            if (scopeValue == empty) {
                ActionContext emptyContext = RememberHelpers.emptyContext;
                CoroutineScopeRef applyContext = $composer.getApplyCoroutineContext();
                ScopeWrapper scopeWrapper = new ScopeWrapper(applyContext);
                scopeValue = new CloseableHandle(scopeWrapper);
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = ((CloseableHandle) scopeValue).scope;
            PrefilledData prefilledData = config.getPrefilledData();
            PhoneIdentifier phone;
            if (prefilledData != null) {
                phone = prefilledData.getPhone();
            } else {
                phone = null;
            }
            // countryCode is null when config has no prefilled data or that data holds no phone.
            String countryCode = phone != null ? phone.getCountryCode() : null;
            $composer.startReplaceGroup(855515990);
            // Bitwise | makes both change checks run every time, so the slot reads stay in step.
            // The provider is rebuilt when route's instance or the phone changes.
            boolean phoneChanged = $composer.changedInstance(route) | $composer.changed(phone);
            Object phoneProviderValue = $composer.rememberedValue();
            if (phoneChanged || phoneProviderValue == empty) {
                phoneProviderValue = new PrefilledPhoneProvider(route, phone);
                $composer.updateRememberedValue(phoneProviderValue);
            }
            Function0 phoneProvider = (Function0) phoneProviderValue;
            $composer.endReplaceGroup();
            // Not remembered: each composition calls LazyFactory3.lazy again with the remembered
            // provider, and the result goes to the start effect, where changedInstance compares
            // it.
            SynchronizedLazy phoneState = LazyFactory3.lazy(phoneProvider);
            Object[] saveableInputs = new Object[0];
            $composer.startReplaceGroup(855519751);
            Object esiaFlagFactoryValue = $composer.rememberedValue();
            if (esiaFlagFactoryValue == empty) {
                esiaFlagFactoryValue = new MutableBooleanStateFactory();
                $composer.updateRememberedValue(esiaFlagFactoryValue);
            }
            Function0 esiaFlagFactory = (Function0) esiaFlagFactoryValue;
            $composer.endReplaceGroup();
            // With no inputs there is nothing to reset this flag. Unlike the plain remembered
            // states below, it goes through SaveableHelper.rememberSaveable. The effect handler
            // and the ESIA sheet share it.
            MutableValueState esiaDialogVisible = (MutableValueState) SaveableHelper.rememberSaveable(saveableInputs, null,
                    esiaFlagFactory, $composer, 3072, 6);
            $composer.startReplaceGroup(855521904);
            Object countriesVisibleValue = $composer.rememberedValue();
            if (countriesVisibleValue == empty) {
                // Starts false and is remembered once. The effect handler,
                // PhoneCodeSelectedHandler and PhoneEnterLaunchAction receive it, and a true value
                // shows the countries sheet.
                countriesVisibleValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(countriesVisibleValue);
            }
            MutableValueState countriesSheetVisible = (MutableValueState) countriesVisibleValue;
            Object emailSupportValue = ViewInflaterUtils.nextGroupValue(855525819, $composer, false);
            if (emailSupportValue == empty) {
                // Starts null. A non-null value shows the email support sheet, and both the submit
                // callback and SetLoadingTrueAction receive this state.
                emailSupportValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(emailSupportValue);
            }
            MutableValueState emailSupportData = (MutableValueState) emailSupportValue;
            Object waitConfirmValue = ViewInflaterUtils.nextGroupValue(855529755, $composer, false);
            if (waitConfirmValue == empty) {
                // Starts null. The effect handler and SetFlagAction share it, and a non-null value
                // shows the wait-confirm sheet.
                waitConfirmValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(waitConfirmValue);
            }
            MutableValueState waitConfirmState = (MutableValueState) waitConfirmValue;
            Object selectedCountryValue = ViewInflaterUtils.nextGroupValue(855532818, $composer, false);
            if (selectedCountryValue == empty) {
                // Defaults to the first of the route's country calling codes, or to null when that
                // list is empty. It is computed only when the slot is first filled, so a later
                // route with other codes does not reset it.
                selectedCountryValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(CollectionsKt.firstOrNull(route.getCountryCallingCodes()), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(selectedCountryValue);
            }
            MutableValueState selectedCountryCode = (MutableValueState) selectedCountryValue;
            $composer.endReplaceGroup();
            // One sheet state per bottom sheet: countries, email support and wait-confirm, in that
            // order.
            SheetStateHolder countriesSheetState = BottomSheetHelper.rememberSheetState($composer);
            SheetStateHolder emailSheetState = BottomSheetHelper.rememberSheetState($composer);
            SheetStateHolder waitConfirmSheetState = BottomSheetHelper.rememberSheetState($composer);
            // A new contract object is made each composition. rememberLauncher receives it
            // together with a callback that is rebuilt only when viewModel, route or router
            // changes.
            PassthroughResultContract resultContract = new PassthroughResultContract();
            $composer.startReplaceGroup(855545883);
            boolean launcherInputsChanged = $composer.changedInstance(viewModel) | $composer.changedInstance(route);
            // The router's three bits; 1048576 (0x100000) means the caller reported router as
            // changed. Example: with routerDirty = 0x80000 the router reads unchanged, and it then
            // counts as changed only if bit 21 is set and changedInstance sees a new object.
            int routerDirty = $dirty & 0x380000;
            boolean launcherCallbackChanged = launcherInputsChanged
                    | (routerDirty == 1048576 || ($dirty & 0x200000) != 0 && $composer.changedInstance(router));
            Object launcherCallbackValue = $composer.rememberedValue();
            if (launcherCallbackChanged || launcherCallbackValue == empty) {
                launcherCallbackValue = new ClickAction3(viewModel, route, router, 1);
                $composer.updateRememberedValue(launcherCallbackValue);
            }
            Function1 launcherCallback = (Function1) launcherCallbackValue;
            $composer.endReplaceGroup();
            ResultLauncher launcher = LauncherHelper.rememberLauncher(resultContract, launcherCallback, $composer);
            // Built anew each composition and compared below through changed, which tests equality
            // rather than identity.
            PhoneEnterAnalyticsLogger analyticsLogger = new PhoneEnterAnalyticsLogger(viewModel, route);
            Channel effects = viewModel.effects;
            $composer.startReplaceGroup(855623787);
            // The first term is true when onBack's slot (mask 0x1c00000) reads changed, 0x800000.
            // A change in any other captured value also rebuilds the handler.
            boolean effectHandlerChanged = ($dirty & 0x1c00000) == 8388608 | ($composer.changed(esiaDialogVisible)
                    | $composer.changedInstance(channel) | $composer.changedInstance(authErrorMessages) | $composer.changedInstance(resultData)
                    | (routerDirty == 1048576 || ($dirty & 0x200000) != 0 && $composer.changedInstance(router)) | $composer.changedInstance(route)
                    | $composer.changed(analyticsLogger) | $composer.changedInstance(launcher) | $composer.changedInstance(context) | $composer.changedInstance(config));
            Object effectHandlerValue = $composer.rememberedValue();
            if (effectHandlerChanged || effectHandlerValue == empty) {
                // Receives the countries flag, the selected code, the ESIA flag and the
                // wait-confirm state, which are the same objects the sheets below read. The
                // trailing null fills its completion argument.
                effectHandlerValue = new PhoneEnterEffectHandler(channel, authErrorMessages, router, onBack,
                        countriesSheetVisible, selectedCountryCode, esiaDialogVisible, waitConfirmState, resultData, route,
                        analyticsLogger, launcher, context, config, null);
                $composer.updateRememberedValue(effectHandlerValue);
            }
            Function2 effectHandler = (Function2) effectHandlerValue;
            $composer.endReplaceGroup();
            ObservingExtensionsKt.observe(effects, effectHandler, $composer, 0);
            Channel exceptions = viewModel.exceptions;
            $composer.startReplaceGroup(855671528);
            boolean errorHandlerChanged = $composer.changedInstance(channel) | $composer.changedInstance(context);
            Object errorHandlerValue = $composer.rememberedValue();
            if (errorHandlerChanged || errorHandlerValue == empty) {
                // Needs only the channel and the context, so it is rebuilt only when one of those
                // two changes.
                errorHandlerValue = new PhoneEnterDefaultErrorAlertEffect(channel, null, context);
                $composer.updateRememberedValue(errorHandlerValue);
            }
            Function2 errorHandler = (Function2) errorHandlerValue;
            $composer.endReplaceGroup();
            ObservingExtensionsKt.observe(exceptions, errorHandler, $composer, 0);
            ValueFlow states = viewModel.states;
            $composer.startReplaceGroup(855677719);
            Object stateMapperValue = $composer.rememberedValue();
            if (stateMapperValue == empty) {
                // Remembered once, because it captures nothing from this composition.
                stateMapperValue = new ArityLambda(3);
                $composer.updateRememberedValue(stateMapperValue);
            }
            Function1 stateMapper = (Function1) stateMapperValue;
            $composer.endReplaceGroup();
            // PhoneEnterLoading.INSTANCE is passed along with the mapper. The current value is
            // cast to PhoneEnterMarker, the type that PhoneEnterBodyLambda branches on.
            PhoneEnterMarker uiState = (PhoneEnterMarker) ObservingExtensionsKt.collectAsState(states,
                    PhoneEnterLoading.INSTANCE, stateMapper, $composer, 432).getValue();
            // An empty country list gives false, which is passed on to the content.
            boolean hasCountryCallingCodes = !route.getCountryCallingCodes().isEmpty();
            ProcessType processType = route.getProcessType();
            $composer.startReplaceGroup(855686501);
            // Set to 1 when the router's slot reads changed, or when bit 21 is set and
            // changedInstance sees a new router.
            int backChanged = routerDirty != 1048576 && (($dirty & 0x200000) == 0 || !$composer.changedInstance(router)) ? 0 : 1;
            Object backValue = $composer.rememberedValue();
            if (backChanged != 0 || backValue == empty) {
                // A bound reference to router.back(), so calling it runs back on the router that
                // was captured when it was built.
                AuthRouterFunction backReference = new AuthRouterFunction(0, router, AuthRouter.class, "back", "back()V", 0);
                $composer.updateRememberedValue(backReference);
                backValue = backReference;
            }
            FunctionInfo backFunction = (FunctionInfo) backValue;
            $composer.endReplaceGroup();
            // Passed as the content's onBack. The route's own onBack parameter goes only to the
            // effect handler.
            Function0 onNavigateBack = (Function0) backFunction;
            $composer.startReplaceGroup(855688157);
            boolean retryChanged = $composer.changedInstance(viewModel);
            Object retryValue = $composer.rememberedValue();
            if (retryChanged || retryValue == empty) {
                retryValue = new ActionLambda3(viewModel, 1);
                $composer.updateRememberedValue(retryValue);
            }
            Function0 onRetry = (Function0) retryValue;
            // Rebuilt when the viewModel or route instance check reports a change.
            boolean phoneInputChanged = WindowInsetsHelper.nextGroupChangedInstance($composer, false, 855691755, viewModel)
                    | $composer.changedInstance(route);
            Object phoneInputValue = $composer.rememberedValue();
            if (phoneInputChanged || phoneInputValue == empty) {
                phoneInputValue = new RouteOrImageLambda(1, viewModel, route);
                $composer.updateRememberedValue(phoneInputValue);
            }
            Function1 onPhoneChanged = (Function1) phoneInputValue;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(855702850);
            boolean contextChanged = $composer.changedInstance(context);
            Object submitValue = $composer.rememberedValue();
            if (contextChanged || submitValue == empty) {
                // The callback in the content's onSubmit slot captures context and
                // emailSupportData, the state whose non-null value opens the email support sheet.
                // It is rebuilt only when context changes.
                submitValue = new PasswordRecoveryDialogAction(context, emailSupportData);
                $composer.updateRememberedValue(submitValue);
            }
            Function0 onSubmit = (Function0) submitValue;
            boolean countrySelectChanged = WindowInsetsHelper.nextGroupChangedInstance($composer, false, 855710246, viewModel);
            Object countrySelectValue = $composer.rememberedValue();
            if (countrySelectChanged || countrySelectValue == empty) {
                // Depends only on viewModel, so a route change keeps the same callback.
                countrySelectValue = new ActionLambda(viewModel, 3);
                $composer.updateRememberedValue(countrySelectValue);
            }
            Function1 onCountrySelected = (Function1) countrySelectValue;
            $composer.endReplaceGroup();
            MutableState esiaDialogState = esiaDialogVisible;
            // The last flags pass config's bits 7–9 unchanged as its third-argument slot. They
            // shift oauthLinkStatus from bits 10–12 to bits 13–15, its fifth-argument slot, so
            // 2048 (changed) becomes 16384. All other slots are 0, so the content checks them
            // itself.
            PhoneEnterScreenKt.PhoneEnterScreenContent(uiState, channel, config, processType, oauthLinkStatus,
                    hasCountryCallingCodes, onNavigateBack, onRetry, onPhoneChanged, onSubmit, onCountrySelected, $composer,
                    $dirty & 0x380 | $dirty << 3 & 0xe000, 0);
            $composer.startReplaceGroup(855714237);
            // The countries sheet is composed only while this flag is true. Both of its callbacks
            // receive the flag together with the sheet state, the scope and viewModel.
            if ((Boolean) countriesSheetVisible.getValue()) {
                // The source and the plain list are both built from route's codes, so the sheet's
                // two list arguments hold the same entries.
                CountryCallingCodesSource source = new CountryCallingCodesSource(route.getCountryCallingCodes());
                List<CountryCallingCode> countryCallingCodes = route.getCountryCallingCodes();
                CountryCallingCode selectedCode = (CountryCallingCode) selectedCountryCode.getValue();
                // Without a selected code, this reports through CoroutineErrors.fail and returns from the
                // whole route, skipping the remaining sheets and the start effect.
                if (selectedCode == null) {
                    CoroutineErrors.fail("Required value was null.");
                    return;
                }
                $composer.startReplaceGroup(855723593);
                // Rebuilt when the sheet state, the scope or viewModel changes. The visible flag
                // is the same remembered object every time, so it is not checked.
                boolean codeSelectChanged = $composer.changed(countriesSheetState) | $composer.changedInstance(scope) | $composer.changedInstance(viewModel);
                Object codeSelectValue = $composer.rememberedValue();
                if (codeSelectChanged || codeSelectValue == empty) {
                    codeSelectValue = new PhoneCodeSelectedHandler(countriesSheetState, scope, viewModel, countriesSheetVisible);
                    $composer.updateRememberedValue(codeSelectValue);
                }
                Function1 onCodeSelected = (Function1) codeSelectValue;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(855734061);
                boolean countriesDismissChanged = $composer.changed(countriesSheetState) | $composer.changedInstance(scope) | $composer.changedInstance(viewModel);
                Object countriesDismissValue = $composer.rememberedValue();
                if (countriesDismissChanged || countriesDismissValue == empty) {
                    countriesDismissValue = new PhoneEnterLaunchAction(countriesSheetState, scope, viewModel, countriesSheetVisible);
                    $composer.updateRememberedValue(countriesDismissValue);
                }
                Function0 onCountriesDismiss = (Function0) countriesDismissValue;
                $composer.endReplaceGroup();
                CountriesContent.CountriesBottomSheet(source, countryCallingCodes, selectedCode, onCodeSelected,
                        countriesSheetState, onCountriesDismiss, $composer, 0);
            }
            $composer.endReplaceGroup();
            EmailTechnicalSupportBottomSheetData emailData = (EmailTechnicalSupportBottomSheetData) emailSupportData.getValue();
            $composer.startReplaceGroup(855743279);
            // The email support sheet is composed only while emailSupportData holds data. Its
            // dismiss action receives the sheet state, the scope and that state.
            if (emailData != null) {
                $composer.startReplaceGroup(-228736939);
                boolean emailDismissChanged = $composer.changed(emailSheetState) | $composer.changedInstance(scope);
                Object emailDismissValue = $composer.rememberedValue();
                if (emailDismissChanged || emailDismissValue == empty) {
                    emailDismissValue = new SetLoadingTrueAction(emailSheetState, scope, emailSupportData);
                    $composer.updateRememberedValue(emailDismissValue);
                }
                Function0 onEmailDismiss = (Function0) emailDismissValue;
                $composer.endReplaceGroup();
                EmailTechnicalSupportBottomSheetKt.EmailTechnicalSupportBottomSheet(emailData, emailSheetState, channel,
                        onEmailDismiss, $composer, 0);
                Unit unit = Unit.INSTANCE;
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(855755765);
            // The ESIA sheet shows while the saveable flag is true. Confirm goes to viewModel, and
            // dismiss is a FlagCallback on the same flag.
            if ((Boolean) esiaDialogState.getValue()) {
                ProcessType esiaProcessType = route.getProcessType();
                $composer.startReplaceGroup(855760806);
                boolean esiaConfirmChanged = $composer.changedInstance(viewModel);
                Object esiaConfirmValue = $composer.rememberedValue();
                if (esiaConfirmChanged || esiaConfirmValue == empty) {
                    esiaConfirmValue = new ActionLambda2(viewModel, 2);
                    $composer.updateRememberedValue(esiaConfirmValue);
                }
                Function0 onEsiaConfirm = (Function0) esiaConfirmValue;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(855764646);
                boolean esiaDismissChanged = $composer.changed(esiaDialogState);
                Object esiaDismissValue = $composer.rememberedValue();
                if (esiaDismissChanged || esiaDismissValue == empty) {
                    esiaDismissValue = new FlagCallback(esiaDialogState, 1);
                    $composer.updateRememberedValue(esiaDismissValue);
                }
                Function0 onEsiaDismiss = (Function0) esiaDismissValue;
                $composer.endReplaceGroup();
                // $dirty >> 12 & 0xe moves authErrorMessages' bits 13–15 down to bits 1–3, its
                // first-argument slot, so 16384 (changed) becomes 4.
                EsiaAccountComponents.EsiaBottomSheet(authErrorMessages, esiaProcessType, onEsiaConfirm, onEsiaDismiss,
                        $composer, $dirty >> 12 & 0xe);
            }
            $composer.endReplaceGroup();
            WaitConfirmState waitConfirmData = (WaitConfirmState) waitConfirmState.getValue();
            $composer.startReplaceGroup(855768475);
            // The wait-confirm sheet is composed only while its state is non-null, and it shows
            // that value.
            if (waitConfirmData != null) {
                $composer.startReplaceGroup(-228713013);
                boolean waitConfirmDismissChanged = $composer.changed(waitConfirmSheetState) | $composer.changedInstance(scope);
                Object waitConfirmDismissValue = $composer.rememberedValue();
                if (waitConfirmDismissChanged || waitConfirmDismissValue == empty) {
                    waitConfirmDismissValue = new SetFlagAction(waitConfirmSheetState, scope, waitConfirmState);
                    $composer.updateRememberedValue(waitConfirmDismissValue);
                }
                Function0 onWaitConfirmDismiss = (Function0) waitConfirmDismissValue;
                $composer.endReplaceGroup();
                EsiaAccountComponents.WaitConfirmBottomSheet(waitConfirmData, waitConfirmSheetState, onWaitConfirmDismiss,
                        $composer, 0);
                Unit unit = Unit.INSTANCE;
            }
            $composer.endReplaceGroup();
            // The effect key is the constant Unit. The remembered block is rebuilt when route,
            // countryCode, viewModel, phoneState or resultData changes.
            Unit effectKey = Unit.INSTANCE;
            $composer.startReplaceGroup(855780237);
            boolean startEffectChanged = $composer.changedInstance(route) | $composer.changed(countryCode) | $composer.changedInstance(viewModel)
                    | $composer.changedInstance(phoneState) | $composer.changedInstance(resultData);
            Object startEffectValue = $composer.rememberedValue();
            if (startEffectChanged || startEffectValue == empty) {
                // The trailing null fills the completion argument. countryCode is the prefilled
                // code read near the top, and phoneState is the lazy wrapper around the provider.
                PhoneEnterEffects startEffect = new PhoneEnterEffects(route, viewModel, resultData, countryCode, phoneState, null);
                $composer.updateRememberedValue(startEffect);
                startEffectValue = startEffect;
            }
            Function2 startEffectBlock = (Function2) startEffectValue;
            $composer.endReplaceGroup();
            RememberHelpers.launchedEffect(startEffectBlock, $composer, effectKey);
        }
        // Reached after both the skip path and a full composition.
        final androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Recompose with the same arguments when this scope is invalidated
            endRestartGroup.updateScope(new PhoneEnterContent2(viewModel, route, config, oauthLinkStatus, authErrorMessages,
                    resultData, router, onBack, changedFlags));
        }
    }
}
