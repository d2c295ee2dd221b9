/*
 * Builds the phone-entry screen with Compose. PhoneEnterScreen sets up a scaffold with a
 * remembered scaffold state, a screen-state holder tied to the effects channel, a top bar, a
 * snackbar host and a content lambda that captures the remaining arguments.
 * PhoneEnterContentSection keeps the typed phone in saveable state and its validity in a separate
 * remembered state. It renders a title, then either the masked PhoneTextField or a plain field,
 * and a change-country link. It then hands off to PhoneEnterActions for the submit button and the
 * optional recovery and informer controls, while isValidPhone seeds the first validity. Each
 * composable folds argument changes into a dirty bitmask, skips when nothing changed, and
 * registers a restart object that holds its arguments.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.apegroup.mcdonaldsrussia.R;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.OauthResult;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.utils.LoggerHolder;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.AlignmentHolder;
import unnamed.AppThemeAccessor;
import unnamed.AppThemeProvider;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.ButtonsKt2;
import kotlinx.coroutines.channels.Channel;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ComposeScreen;
import unnamed.ComposeStyleCache;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.IndexedProvider;
import unnamed.KeyboardOptions;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LinkedHashSetFactory;
import androidx.compose.runtime.MutableState;
import unnamed.NoOpCallback5;
import unnamed.ObservingExtensionsKt;
import unnamed.PageIndicatorKt;
import unnamed.ParsedPhoneNumber;
import kotlin.text.Regex;
import unnamed.PhoneNumberValidator;
import unnamed.SaveableState;
import unnamed.ScaffoldState;
import unnamed.ScreenStateHolder;
import unnamed.StringConcat;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.SuspendBlock;
import unnamed.SystemBarsModifier;
import unnamed.SystemBarsPadding;
import unnamed.TextComposables;
import unnamed.TextInputViewKt;
import unnamed.TextStyleSet;
import unnamed.ThemeChecks;
import unnamed.YooColors;
import unnamed.StringConcatUtils;
import unnamed.ComposeNodeHelper;

public abstract class PhoneEnterScreenKt {
    /**
     * Matches any single character that is neither a digit nor a plus sign; replacing every match
     * with an empty string turns "+7 (912) 345" into "+7912345".
     */
    public static final Regex nonDigitsPattern = new Regex("[^\\d+]");
    /**
     * Anchored at the start only, so it matches a leading "+7", "7" or "8"; in "89123" it matches
     * "8", and in "+79" it matches "+7".
     */
    public static final Regex countryPrefixPattern = new Regex("^(\\+7|7|8)");

    /**
     * Draws a masked phone input by passing the value, callback, modifier, label and enabled flag
     * to textField, together with a PhoneMaskTransformation built from prefix and mask.
     */
    public static final void PhoneTextField(String value, String prefix, Modifier modifier, String mask, char maskChar,
            String label, boolean enabled, Function2 onValueChange, Composer composer, int changed) {
        // The restart group key is fixed for this call site, and the endRestartGroup below must
        // close it on both the skip and the draw path.
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1453947571);
        int dirty;
        // Each parameter owns three bits of changed, starting at bit 1 (value at bits 1-3, prefix
        // at 4-6, and so on). When the caller left a slot at 0, the composer is asked, and the
        // slot becomes 4 (changed) or 2 (unchanged).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(prefix) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // OR-ing 0x6000 writes 0b011 into slot 4, the maskChar slot, which marks that parameter
        // static so it is never compared and never blocks skipping.
        int dirty1 = ((changed & 0xc00) == 0 ? dirty | (composerImpl.changed(mask) ? 2048 : 1024) : dirty) | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirty1 |= composerImpl.changed(label) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty1 |= composerImpl.changed(enabled) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty1 |= composerImpl.changedInstance(onValueChange) ? 8388608 : 4194304;
        }
        // The mask 0x492493 selects bit 0 (forced recomposition) and the low bit of slots 0-7. It
        // equals 0x492492 only when no recomposition is forced and every slot reads unchanged or
        // static; a single slot holding 4 (changed) fails the test.
        if ((0x492493 & dirty1) == 4793490 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            KeyboardOptions keyboardOptions = new KeyboardOptions(4, 123);
            // The last int moves the change bits of value, onValueChange, modifier, label and
            // enabled into the slot positions textField uses for those arguments, so textField can
            // skip on its own; the other arguments get no bits.
            TextInputViewKt.textField(value, onValueChange, modifier, null, label, null, null, enabled, null,
                    new PhoneMaskTransformation(prefix, mask), keyboardOptions, null, true, 0, composerImpl,
                    dirty1 & 0xe | dirty1 >> 18 & 0x70 | dirty1 & 0x380 | dirty1 >> 3 & 0xe000
                    | dirty1 << 6 & 0xe000000, 24960, 42728);
            // the mask character always falls back to its default
            maskChar = '0';
        }
        // endRestartGroup returns null when nothing in this group can be invalidated. Otherwise
        // the scope receives a restart object that holds every argument and the caller's original
        // changed value, so the runtime can rerun only this function.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PhoneEnterScreenContent(value, prefix, modifier, mask, maskChar, label, enabled,
                    onValueChange, changed));
        }
    }

    /**
     * Renders a centred column of actions: a primary submit button, a flat button only for
     * password recovery, and an informer only when the condition further down holds.
     */
    public static final void PhoneEnterActions(PhoneEnterContent content, String phone, boolean isPhoneValid,
            Config config, ProcessType processType, OauthResult.OauthLinkStatus oauthLinkStatus, Function2 onSubmit,
            Function0 onPhoneUnavailable, Function2 onLinkClick, Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1479873289);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(phone) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(isPhoneValid) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(config) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(processType) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(oauthLinkStatus) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSubmit) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onPhoneUnavailable) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onLinkClick) ? 67108864 : 33554432;
        }
        // This is the same skip test as in PhoneTextField, widened to nine parameters: 0x2492493
        // covers bit 0 and the low bit of slots 0-8.
        if ((0x2492493 & dirty) == 38347922 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Alignment.Horizontal centerHorizontally = AlignmentHolder.DEFAULTS.centerHorizontally;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    centerHorizontally, composerImpl, 48);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 keyHashSetter = AuthScreens.setupComposeNode(companion, composerImpl,
                    measurePolicy, composerImpl, localMap);
            // The compound key hash is written to the node only when the node is newly inserted or
            // the remembered hash differs, so an unchanged node is not rewritten on every
            // recomposition.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                StringConcatUtils.emitKeyedContent(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), composerImpl, modifier);
            AppThemeAccessor.dimens(composerImpl);
            AppThemeAccessor.dimens(composerImpl);
            AppThemeAccessor.dimens(composerImpl);
            AppThemeAccessor.dimens(composerImpl);
            Modifier paddedModifier = androidx.compose.foundation.layout.f.g(emptyModifier, 16.0F, 20.0F, 16.0F, 16.0F);
            Modifier fillMaxWidth = androidx.compose.foundation.layout.h.a_6;
            Modifier buttonModifier = paddedModifier.then(fillMaxWidth);
            String actionText = StringResources_androidKt.stringResource(R.string.auth_phone_enter_action_text, composerImpl, 0);
            boolean isProgress = content.isProgress;
            // Replace groups with fixed keys keep each remembered value and each conditional block
            // at a stable position in the slot table across recompositions.
            composerImpl.startReplaceGroup(-719911130);
            // Rebuilds the submit action only when onSubmit (slot 6, bits 19-21) reads 0x100000 or
            // phone (slot 1, bits 4-6) reads 0x20, meaning changed; otherwise the remembered
            // PhoneSubmitAction is reused.
            int submitChanged = ((dirty & 0x380000) == 1048576 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            // getEmpty() marks a slot that was never written, so the first composition always
            // creates the action.
            if (submitChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new PhoneSubmitAction(onSubmit, phone);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 submit = (Function0) remembered;
            composerImpl.endReplaceGroup();
            // dirty << 3 & 0x1c00 moves the change bits of isPhoneValid from slot 2 (bits 7-9) to
            // slot 3 (bits 10-12), its position in primaryButton; isProgress comes from content
            // and is passed just before it.
            TextComposables.primaryButton(actionText, buttonModifier, isProgress, isPhoneValid, submit, composerImpl,
                    dirty << 3 & 0x1c00, 0);
            composerImpl.startReplaceGroup(-719905909);
            // Only PASSWORD_RECOVERY adds the flat button wired to onPhoneUnavailable. dirty >> 9
            // & 0xe000 moves that callback's bits from slot 7 to slot 4, its position in
            // flatButton.
            if (processType == ProcessType.PASSWORD_RECOVERY) {
                ThemeChecks.ensure(composerImpl, composerImpl, composerImpl);
                Modifier disableModifier = androidx.compose.foundation.layout.f.h(emptyModifier, 16.0F, 0.0F, 16.0F,
                        16.0F, 2).then(fillMaxWidth);
                TextComposables.flatButton(
                        StringResources_androidKt.stringResource(R.string.auth_password_recovery_phone_disable, composerImpl, 0),
                        disableModifier, false, false, onPhoneUnavailable, composerImpl, dirty >> 9 & 0xe000, 12);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-719888226);
            // All four must hold: a non-null config, identification accessible, the specific
            // Config login process type, and an OAuth link status of ACCOUNT_CREATED. A null
            // config hides the informer without throwing.
            if (config != null && config.getIdentificationAccessible()
                    && config.getProcessType() == Config.ProcessType.LOGIN_SBER
                    && oauthLinkStatus == OauthResult.OauthLinkStatus.ACCOUNT_CREATED) {
                AppThemeAccessor.dimens(composerImpl);
                Modifier informerModifier = androidx.compose.foundation.layout.f.h(emptyModifier, 0.0F, 0.0F, 0.0F,
                        16.0F, 7);
                AppThemeAccessor.dimens(composerImpl);
                // dirty >> 9 & 0x70000 moves the bits of onLinkClick from slot 8 (bits 25-27) to
                // slot 5 (bits 16-18), its position in informer.
                ComposeScreen.informer(androidx.compose.foundation.layout.f.f(informerModifier, 16.0F, 0.0F, 2),
                        StringResources_androidKt.stringResource(R.string.auth_enter_phone_identification_informer_text, composerImpl, 0),
                        TextStyleSet.copy(AppThemeAccessor.typography(composerImpl).captionStyle,
                                AppThemeAccessor.colors(composerImpl).text.primary, 0L, null, null, 0L, 0L, null, null,
                                16744446), null, 0, onLinkClick,
                        composerImpl, dirty >> 9 & 0x70000, 24);
            }
            composerImpl.endReplaceGroup();
            // Closes the column node opened by startReusableNode; nodes must be closed in the same
            // nesting order in which they were opened.
            composerImpl.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PhoneEnterPrefillAction(content, phone, isPhoneValid, config, processType, oauthLinkStatus,
                    onSubmit, onPhoneUnavailable, onLinkClick, changed));
        }
    }

    /**
     * Owns the typed phone and its validity, renders the title, input field and change-country
     * link inside a weighted inner column, then calls PhoneEnterActions below it.
     */
    public static final void PhoneEnterContentSection(PhoneEnterContent content, Config config,
            ProcessType processType, OauthResult.OauthLinkStatus oauthLinkStatus, boolean usePhoneMask,
            Function0 onChangeCountry, Function2 onSubmit, Function0 onPhoneUnavailable, Function2 onLinkClick,
            Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1765736181);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(config) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(processType) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(oauthLinkStatus) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(usePhoneMask) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onChangeCountry) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSubmit) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onPhoneUnavailable) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onLinkClick) ? 67108864 : 33554432;
        }
        if ((0x2492493 & dirty) == 38347922 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // With an empty inputs array, rememberSaveable runs its initializer only when no value
            // is stored. Later changes to content therefore do not overwrite text the user has
            // already typed.
            Object[] saveableInputs = new Object[0];
            composerImpl.startReplaceGroup(-982373083);
            // contentDirty == 4 means content was reported changed; the same test also forces new
            // change callbacks further down.
            int contentDirty = dirty & 0xe;
            int contentChanged = contentDirty == 4 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (contentChanged != 0 || remembered == empty) {
                remembered = new IndexedProvider(content, 2);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 initialPhone = (Function0) remembered;
            composerImpl.endReplaceGroup();
            MutableState phoneState = (MutableState) SaveableState.rememberSaveable(saveableInputs, null, initialPhone,
                    composerImpl, 0, 6);
            composerImpl.startReplaceGroup(-982370015);
            Object rememberedValid = composerImpl.rememberedValue();
            // Validity is computed once, from the first phone value and the selected country code
            // at that moment. This method never writes validState again; only the change callbacks
            // built below receive it.
            if (rememberedValid == empty) {
                // structuralEqualityPolicy means that assigning an equal Boolean later does not
                // trigger recomposition.
                rememberedValid = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(isValidPhone((String) phoneState.getValue(),
                        content.selectedCountry.getCountryCode(), processType), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValid);
            }
            MutableState validState = (MutableState) rememberedValid;
            composerImpl.endReplaceGroup();
            Modifier fillMaxSize = androidx.compose.foundation.layout.h.c;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = AlignmentHolder.DEFAULTS.start;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 keyHashSetter = AuthScreens.setupComposeNode(companion, composerImpl,
                    measurePolicy, composerImpl, localMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                StringConcatUtils.emitKeyedContent(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodeHelper.set(setModifier, composerImpl, modifier);
            // The inner column gets weight 1 with fill enabled plus an insets modifier. It
            // therefore takes the leftover height of the outer column, and the actions emitted
            // after it sit below.
            Modifier weightedModifier = SystemBarsPadding.combine(new LayoutWeightElement(1.0F, true),
                    SystemBarsPadding.insetsModifier(composerImpl));
            MeasurePolicy innerMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int innerKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, weightedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 innerKeyHashSetter = AuthScreens.setupComposeNode(companion, composerImpl,
                    innerMeasurePolicy, composerImpl, innerLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), innerKeyHash)) {
                StringConcatUtils.emitKeyedContent(innerKeyHash, composerImpl, innerKeyHash, innerKeyHashSetter);
            }
            // The modifier setter and node constructor from the outer column are reused here,
            // because both nodes are the same kind.
            ComposeNodeHelper.set(setModifier, composerImpl, innerModifier);
            AppThemeAccessor.dimens(composerImpl);
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier titleModifier = androidx.compose.foundation.layout.f.f(emptyModifier, 16.0F, 0.0F, 2);
            // CHANGE_PHONE selects the change-phone title; every other process type, including
            // PASSWORD_RECOVERY, uses the phone-enter title.
            ButtonsKt2.text(StringResources_androidKt.stringResource(processType == ProcessType.CHANGE_PHONE ? R.string.auth_phone_change_screen_title
                    : R.string.auth_phone_enter_screen_title, composerImpl, 0), titleModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                    null, AppThemeAccessor.typography(composerImpl).titleStyle, composerImpl, 0, 0, 65532);
            // usePhoneMask chooses between the masked PhoneTextField and a plain textField. Each
            // branch has its own replace group, so flipping the flag drops the other branch's
            // remembered callback instead of reusing it.
            if (usePhoneMask) {
                composerImpl.startReplaceGroup(-685700619);
                String phone = (String) phoneState.getValue();
                // The label resource is formatted with the selected country's title as its only
                // argument.
                String label = StringResources_androidKt.stringResource(R.string.auth_phone_enter_label, new Object[]{content.selectedCountry.getTitle()}, composerImpl, 0);
                String prefix = StringConcat.concat(content.selectedCountry.getPhonePrefix(), " ");
                ThemeChecks.ensure(composerImpl, composerImpl, composerImpl);
                Modifier fieldModifier = androidx.compose.foundation.layout.f.h(emptyModifier, 16.0F, 16.0F, 16.0F,
                        0.0F, 8);
                // The field is disabled while content reports progress, so the phone cannot be
                // edited during submission.
                boolean fieldEnabled = !content.isProgress;
                composerImpl.startReplaceGroup(-160645504);
                // The non-short-circuit | ensures changed(phoneState) runs on every composition;
                // changed() reads a slot, so skipping that call would shift every later slot. A
                // changed processType (slot 2 reading 0x100) or a changed content also forces a
                // new callback.
                boolean callbackChanged = composerImpl.changed(phoneState) | (dirty & 0x380) == 256 | contentDirty == 4;
                Object rememberedCallback = composerImpl.rememberedValue();
                if (callbackChanged || rememberedCallback == empty) {
                    rememberedCallback = new PhoneValueChange(processType, content, phoneState, validState);
                    composerImpl.updateRememberedValue(rememberedCallback);
                }
                Function2 onPhoneChange = (Function2) rememberedCallback;
                composerImpl.endReplaceGroup();
                // 3072 (0xc00) marks slot 3, the constant mask "000 000-00-00", as static so
                // PhoneTextField never compares it. Every other slot is left at 0 for
                // PhoneTextField to check itself.
                PhoneTextField(phone, prefix, fieldModifier, "000 000-00-00", '\0', label, fieldEnabled, onPhoneChange,
                        composerImpl, 3072);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-684794427);
                AppThemeAccessor.dimens(composerImpl);
                AppThemeAccessor.dimens(composerImpl);
                AppThemeAccessor.dimens(composerImpl);
                Modifier fieldModifier = androidx.compose.foundation.layout.f.h(emptyModifier, 16.0F, 16.0F, 16.0F,
                        0.0F, 8);
                String phone = (String) phoneState.getValue();
                String label = StringResources_androidKt.stringResource(R.string.auth_password_recovery_phone, composerImpl, 0);
                KeyboardOptions keyboardOptions = new KeyboardOptions(4, 123);
                boolean fieldEnabled = !content.isProgress;
                composerImpl.startReplaceGroup(-160621630);
                // Same rebuild rule as in the masked branch, but it uses RecoveryPhoneValueChange,
                // and the textField gets no visual transformation in the argument slot where
                // PhoneTextField passes its mask.
                boolean callbackChanged = composerImpl.changed(phoneState) | (dirty & 0x380) == 256 | contentDirty == 4;
                Object rememberedCallback = composerImpl.rememberedValue();
                if (callbackChanged || rememberedCallback == empty) {
                    rememberedCallback = new RecoveryPhoneValueChange(processType, content, phoneState, validState);
                    composerImpl.updateRememberedValue(rememberedCallback);
                }
                Function2 onPhoneChange = (Function2) rememberedCallback;
                composerImpl.endReplaceGroup();
                // A changed value of 0 makes textField compare every argument itself.
                TextInputViewKt.textField(phone, onPhoneChange, fieldModifier, null, label, null, null, fieldEnabled,
                        null, null, keyboardOptions, null, true, 0, composerImpl, 0, 24960, 44776);
                composerImpl.endReplaceGroup();
            }
            composerImpl.startReplaceGroup(-160611545);
            // The change-country link is left out during password recovery; its modifier is built
            // from !content.isProgress and onChangeCountry.
            if (processType != ProcessType.PASSWORD_RECOVERY) {
                AppThemeAccessor.dimens(composerImpl);
                Modifier spacedModifier = androidx.compose.foundation.layout.f.d(emptyModifier, 4.0F);
                AppThemeAccessor.dimens(composerImpl);
                Modifier changeCountryModifier = androidx.compose.foundation.c.c(
                        androidx.compose.foundation.layout.f.f(spacedModifier, 16.0F, 0.0F, 2), !content.isProgress,
                        new NoOpCallback5(0), onChangeCountry, 2);
                String changeCountryText = StringResources_androidKt.stringResource(R.string.auth_phone_action_change_country, composerImpl, 0);
                TextStyleSet linkStyle = AppThemeAccessor.typography(composerImpl).linkStyle;
                ButtonsKt2.text(changeCountryText, changeCountryModifier,
                        AppThemeAccessor.colors(composerImpl).theme.tint.main, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                        null, linkStyle, composerImpl, 0, 0, 65528);
            }
            composerImpl.endReplaceGroup();
            // Closes the inner weighted column, so PhoneEnterActions is emitted into the outer
            // column.
            composerImpl.endNode();
            // Reading both states here, in this restart scope, means any change to the phone text
            // or its validity recomposes this section and passes fresh values to
            // PhoneEnterActions.
            String phone = (String) phoneState.getValue();
            boolean isPhoneValid = (Boolean) validState.getValue();
            // Repacks the change bits for PhoneEnterActions. Content stays in slot 0; config,
            // processType and oauthLinkStatus shift six bits from slots 1-3 to 3-5; the three
            // callbacks keep slots 6-8. phone and isPhoneValid get 0, so PhoneEnterActions
            // compares them itself.
            int shiftedDirty = dirty << 6;
            PhoneEnterActions(content, phone, isPhoneValid, config, processType, oauthLinkStatus, onSubmit,
                    onPhoneUnavailable, onLinkClick, composerImpl,
                    shiftedDirty & 0x70000 | (shiftedDirty & 0x1c00 | contentDirty | 0xe000 & shiftedDirty)
                    | 0x380000 & dirty | 0x1c00000 & dirty | dirty & 0xe000000);
            // Closes the outer column; it must come after the inner endNode above.
            composerImpl.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EnterPhoneScreenContent(content, config, processType, oauthLinkStatus, usePhoneMask,
                    onChangeCountry, onSubmit, onPhoneUnavailable, onLinkClick, changed));
        }
    }

    /**
     * Entry composable for the screen. Its eleven parameters do not fit the ten three-bit slots of
     * one int, so the change bits for onLinkClick travel in slot 0 of changed1.
     */
    public static final void PhoneEnterScreen(PhoneEnterMarker state, Channel effects, Config config,
            ProcessType processType, OauthResult.OauthLinkStatus oauthLinkStatus, boolean usePhoneMask,
            Function0 onBack, Function0 onChangeCountry, Function2 onSubmit, Function0 onPhoneUnavailable,
            Function2 onLinkClick, Composer composer, int changed, int changed1) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1759566171);
        int changedBit = 4;
        int dirty;
        // Bit 3 of changed decides how state is compared: changed() when the bit is clear,
        // changedInstance() when it is set. Either way the slot becomes 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(effects) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(config) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(processType) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(oauthLinkStatus) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(usePhoneMask) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onChangeCountry) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSubmit) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onPhoneUnavailable) ? 536870912 : 268435456;
        }
        // changedBit (4) marks onLinkClick as changed in changed1 slot 0; when the callback is the
        // same instance, 2 is used.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (!composerImpl.changedInstance(onLinkClick) ? 2 : changedBit) : changed1;
        // 0x12492493 covers bit 0 and the low bit of slots 0-9. (dirty1 & 3) == 2 checks the force
        // bit of changed1 and the onLinkClick slot; all of them must read unchanged before the
        // whole screen is skipped.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(1859513918);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The scaffold state is created once, on first composition, and is reused for as long
            // as this slot lives.
            if (remembered == empty) {
                remembered = AmountFormatterApi.createScaffoldState(composerImpl);
                composerImpl.updateRememberedValue(remembered);
            }
            ScaffoldState scaffoldState = (ScaffoldState) remembered;
            ScreenStateHolder holder = LinkedHashSetFactory.rememberAttachedScreenStateHolder(composerImpl, false,
                    scaffoldState, composerImpl, 1859517490);
            boolean holderChanged = composerImpl.changedInstance(holder);
            Object rememberedBinding = composerImpl.rememberedValue();
            // BindNavigation is rebuilt only when rememberAttachedScreenStateHolder returns a
            // different holder instance; otherwise observe receives the same block.
            if (holderChanged || rememberedBinding == empty) {
                rememberedBinding = new BindNavigation(holder, null);
                composerImpl.updateRememberedValue(rememberedBinding);
            }
            SuspendBlock bindNavigation = (SuspendBlock) rememberedBinding;
            composerImpl.endReplaceGroup();
            // dirty >> 3 & 0xe moves the change bits of effects from slot 1 to slot 0, its
            // position in observe.
            ObservingExtensionsKt.observe(effects, bindNavigation, composerImpl, dirty >> 3 & 0xe);
            Modifier modifier = SystemBarsModifier.systemBarsPadding(Modifier.Companion);
            // Lambdas are remembered under fixed keys with tracking on; 54 writes 0b011 into slots
            // 0 and 1, marking the key and tracked arguments static.
            ComposableLambdaImpl topBar = ComposableLambdaKt.rememberComposableLambda(-619738314, true, new TopBarContent(onBack), composerImpl, 54);
            // The snackbar host lambda captures both scaffoldState and holder.
            ComposableLambdaImpl snackbarHost = ComposableLambdaKt.rememberComposableLambda(-252028222, true, new SnackbarContent(scaffoldState, holder), composerImpl, 54);
            composerImpl.startReplaceGroup(688974506);
            // Colors come from the localColors composition local; the scaffold uses the LIGHT
            // member of that theme.
            YooColors colors = (YooColors) composerImpl.consume(AppThemeProvider.localColors);
            composerImpl.endReplaceGroup();
            // The content lambda captures state and every remaining argument except effects, which
            // go to observe, and onBack, which goes to the top bar.
            PageIndicatorKt.scaffold(modifier, null, topBar, null, snackbarHost, null, 0, false, null, 0.0F, 0L, 0L,
                    0L, colors.theme.LIGHT, 0L,
                    ComposableLambdaKt.rememberComposableLambda(1787708509, true, new ScaffoldContent(state, config, processType, oauthLinkStatus, usePhoneMask,
                                    onChangeCountry, onSubmit, onPhoneUnavailable, onLinkClick), composerImpl, 54),
                    composerImpl, 24960, 12582912, 98282);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object keeps both changed and changed1, so a rerun sees the same change
            // bits, including those for onLinkClick.
            scope.updateScope(new PhoneEnterScreenRestart(state, effects, config, processType, oauthLinkStatus, usePhoneMask,
                    onBack, onChangeCountry, onSubmit, onPhoneUnavailable, onLinkClick, changed, changed1));
        }
    }

    /**
     * Password recovery accepts any non-empty input; otherwise the number has to be a possible one for the region.
     */
    public static final boolean isValidPhone(String phone, String countryCode, ProcessType processType) {
        // For every process type except PASSWORD_RECOVERY, the number is parsed against
        // countryCode and the length of its national significant number is tested.
        if (processType != ProcessType.PASSWORD_RECOVERY) {
            try {
                PhoneNumberValidator validator = LoggerHolder.logger;
                ParsedPhoneNumber parsed = validator.parse(phone, countryCode);
                PhoneNumberValidator.NumberType numberType = PhoneNumberValidator.NumberType.UNKNOWN;
                String nationalNumber = PhoneNumberValidator.nationalSignificantNumber(parsed);
                int callingCode = parsed.countryCode;
                // A calling code missing from countryCodeToRegions gives INVALID_COUNTRY_CODE
                // without a length test. Otherwise the length is tested against the metadata for
                // that code's region with NumberType.UNKNOWN. Any result other than IS_POSSIBLE
                // returns false.
                if ((!validator.countryCodeToRegions.containsKey(Integer.valueOf(callingCode))
                        ? PhoneNumberValidator.ValidationResult.INVALID_COUNTRY_CODE
                        : PhoneNumberValidator.testNumberLength(nationalNumber,
                                validator.metadataFor(callingCode, validator.regionForCountryCode(callingCode)),
                                numberType)) != PhoneNumberValidator.ValidationResult.IS_POSSIBLE) {
                    return false;
                }
            } catch (Exception e) {
                // Any exception from parsing or from the metadata lookups yields false instead of
                // propagating into composition.
                return false;
            }
        } else if (phone.length() <= 0) {
            return false;
        }
        return true;
    }
}
