/*
 * Builds the password-creation screen with Jetpack Compose. PasswordCreateContent remembers
 * scaffold, alert-host and input state, listens to the navigator channel, and hands the state,
 * callbacks and remembered inputs to a PageIndicator content lambda. ValidationRules draws three
 * rule rows from three booleans. BottomActions stacks an optional offers switch, the primary
 * button and optional agreement text in a column. Every function here follows the Compose
 * restart-group protocol: it folds per-parameter change flags into a $dirty mask, skips its body
 * when all inputs are unchanged and skipping is allowed, and registers a restart object holding
 * its original arguments so it can be re-run alone.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.Alignment;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.apegroup.mcdonaldsrussia.R;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;

import unnamed.ObservingExtensionsKt;
import unnamed.AppThemeProvider;
import unnamed.YooColors;
import unnamed.ViewStateLambda;
import unnamed.ThemeCompositionLocal;
import unnamed.ComposeStyleCache;
import unnamed.TextStyleSet;
import unnamed.LinkedHashSetFactory;
import unnamed.ComposeScreen;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.ToggleState;
import unnamed.RecomposeHelper;
import unnamed.TextComposables;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.WrappedFunction0;
import unnamed.OffersSectionUpdate;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlinx.coroutines.channels.Channel;
import unnamed.SaveableHelper;
import unnamed.RememberHelpers;
import unnamed.PasswordStateFactory;
import unnamed.Typography2;
import unnamed.ScaffoldState;
import unnamed.SystemBarsPadding;
import unnamed.NoOpCallback5;
import unnamed.AlertHostState;
import unnamed.ComposeNodeHelper;
import unnamed.AppThemeAccessor;
import unnamed.ButtonsKt2;
import unnamed.ItemSwitchComposablesKt;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.PageIndicatorKt;
import unnamed.StringConcatUtils;

/**
 * Holds only static composables; no instance state lives here, so every value shared between
 * recompositions goes through the composer's remembered slots.
 */
public abstract class PasswordCreateScreenKt {

    /**
     * currentIndex carries the caller's change flags for the first ten parameters, three bits per
     * parameter starting at bit 1. modifier carries the flags for the last three callbacks. A slot
     * whose bits are 0 is unknown, so this function asks the composer itself.
     */
    public static final void PasswordCreateContent(PasswordCreateContent state,
                                           final Channel navigator,
                                           boolean isPlusCard,
                                           RemoteConfig hostConfig,
                                           final ProcessType processType,
                                           final Config.ProductType productType,
                                           final Function0 generatePassword,
                                           Function1 onFirstPasswordChange,
                                           final Function1 onOffersChange,
                                           final Function0 onFirstVisibilityChange,
                                           Function1 onSecondPasswordChange,
                                           Function0 onSecondVisibilityChange,
                                           final Function1 onSubmit,
                                           Composer composer,
                                           final int currentIndex,
                                           final int modifier) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-696751450);
        // A slot is tested with its mask (6 for the first parameter, 48 for the second, and so
        // on). Only when it is 0 is changed() called, which writes 4 for different or 2 for same
        // into that slot.
        int $dirty = currentIndex;
        if ((currentIndex & 6) == 0) {
            $dirty |= composerImpl.changed(state) ? 4 : 2;
        }
        if ((currentIndex & 48) == 0) {
            $dirty |= composerImpl.changedInstance(navigator) ? 32 : 16;
        }
        if ((currentIndex & 384) == 0) {
            $dirty |= composerImpl.changed(isPlusCard) ? 256 : 128;
        }
        if ((currentIndex & 3072) == 0) {
            $dirty |= composerImpl.changed(hostConfig) ? 2048 : 1024;
        }
        if ((currentIndex & 24576) == 0) {
            $dirty |= composerImpl.changed(processType) ? 16384 : 8192;
        }
        if ((196608 & currentIndex) == 0) {
            $dirty |= composerImpl.changed(productType) ? 131072 : 65536;
        }
        if ((currentIndex & 1572864) == 0) {
            $dirty |= composerImpl.changedInstance(generatePassword) ? 1048576 : 524288;
        }
        if ((currentIndex & 12582912) == 0) {
            $dirty |= composerImpl.changedInstance(onFirstPasswordChange) ? 8388608 : 4194304;
        }
        if ((currentIndex & 100663296) == 0) {
            $dirty |= composerImpl.changedInstance(onOffersChange) ? 67108864 : 33554432;
        }
        if ((currentIndex & 805306368) == 0) {
            $dirty |= composerImpl.changedInstance(onFirstVisibilityChange) ? 536870912 : 268435456;
        }
        // The second mask restarts at bit 1 because ten three-bit slots already fill bits 1 to 30
        // of the first mask.
        int $dirty1 = modifier;
        if ((modifier & 6) == 0) {
            $dirty1 |= composerImpl.changedInstance(onSecondPasswordChange) ? 4 : 2;
        }
        if ((modifier & 48) == 0) {
            $dirty1 |= composerImpl.changedInstance(onSecondVisibilityChange) ? 32 : 16;
        }
        if ((modifier & 384) == 0) {
            $dirty1 |= composerImpl.changedInstance(onSubmit) ? 256 : 128;
        }
        // 306783379 is bit 0 plus the low bit of each of the ten slots. Equality with 306783378
        // means every slot reads same or static and the force bit is clear. 147 and 146 apply the
        // same test to the three slots of $dirty1. Example: a new onSubmit lambda makes its slot
        // 4, so bit 7 is clear, the test fails and the body runs.
        if ((306783379 & $dirty) == 306783378 && (($dirty1 & 147) ^ 146) == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(-435107294);
            // The scaffold state is created only when its slot is still empty, so the same
            // instance survives every recomposition of this group.
            Object scaffoldValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scaffoldValue == empty) {
                scaffoldValue = ru.evtatia.sdk.kassa.payments.api.ComposeHelpers.rememberScaffoldState(composerImpl);
                composerImpl.updateRememberedValue(scaffoldValue);
            }
            ScaffoldState scaffoldState = (ScaffoldState) scaffoldValue;
            AlertHostState screenState = LinkedHashSetFactory.rememberWithState(composerImpl, false, scaffoldState, composerImpl, -435103722);
            // The navigator handler is rebuilt whenever the alert-host state is a different
            // instance, so events reach the current host rather than one from an earlier
            // composition.
            boolean screenStateChanged = composerImpl.changedInstance(screenState);
            Object handlerValue = composerImpl.rememberedValue();
            if (screenStateChanged || handlerValue == empty) {
                handlerValue = new ChannelEventHandler(screenState, null);
                composerImpl.updateRememberedValue(handlerValue);
            }
            Function2 handler = (Function2) handlerValue;
            composerImpl.endReplaceGroup();
            // Shifting by 3 moves navigator's slot (bits 4 to 6) into slot 0, which matches
            // observe's first parameter, so observe learns whether the channel changed.
            ObservingExtensionsKt.observe(navigator, handler, composerImpl, $dirty >> 3 & 0xe);
            // Empty key arrays mean no key changes can reset the saved value; only the factory
            // passed alongside decides the initial contents.
            Object[] firstInputs = new Object[0];
            composerImpl.startReplaceGroup(-435100695);
            int stateBits = $dirty & 0xe;
            // Only a state slot of exactly 4 (reported different) rebuilds the factory. A slot of
            // 2 (same) or 6 (static) keeps the remembered one. Example: passing a
            // PasswordCreateContent that is not equal to the previous one yields 4, so both input
            // factories below are rebuilt around the new state.
            int firstInvalid = stateBits == 4 ? 1 : 0;
            Object firstFactoryValue = composerImpl.rememberedValue();
            if (firstInvalid != 0 || firstFactoryValue == empty) {
                firstFactoryValue = new WrappedFunction0(state, 1);
                composerImpl.updateRememberedValue(firstFactoryValue);
            }
            Function0 firstFactory = (Function0) firstFactoryValue;
            composerImpl.endReplaceGroup();
            MutableState firstPasswordInput = (MutableState) SaveableHelper.rememberSaveable(firstInputs, null, firstFactory, composerImpl, 0, 6);
            Object[] secondInputs = new Object[0];
            composerImpl.startReplaceGroup(-435098038);
            int secondInvalid = stateBits == 4 ? 1 : 0;
            Object secondFactoryValue = composerImpl.rememberedValue();
            if (secondInvalid != 0 || secondFactoryValue == empty) {
                secondFactoryValue = new PasswordStateFactory(state, 1);
                composerImpl.updateRememberedValue(secondFactoryValue);
            }
            Function0 secondFactory = (Function0) secondFactoryValue;
            composerImpl.endReplaceGroup();
            MutableState secondPasswordInput = (MutableState) SaveableHelper.rememberSaveable(secondInputs, null, secondFactory, composerImpl, 0, 6);
            Object[] firstVisibleInputs = new Object[0];
            composerImpl.startReplaceGroup(-435095141);
            // Neither visibility factory depends on any parameter, so each is built once for its
            // slot and reused afterwards.
            Object firstVisibleFactoryValue = composerImpl.rememberedValue();
            if (firstVisibleFactoryValue == empty) {
                firstVisibleFactoryValue = new InitialHiddenStateFactory();
                composerImpl.updateRememberedValue(firstVisibleFactoryValue);
            }
            Function0 firstVisibleFactory = (Function0) firstVisibleFactoryValue;
            composerImpl.endReplaceGroup();
            MutableState firstPasswordVisible = (MutableState) SaveableHelper.rememberSaveable(firstVisibleInputs, null, firstVisibleFactory, composerImpl, 3072, 6);
            Object[] secondVisibleInputs = new Object[0];
            composerImpl.startReplaceGroup(-435092709);
            Object secondVisibleFactoryValue = composerImpl.rememberedValue();
            if (secondVisibleFactoryValue == empty) {
                secondVisibleFactoryValue = new InitialFirstVisibilityStateFactory();
                composerImpl.updateRememberedValue(secondVisibleFactoryValue);
            }
            Function0 secondVisibleFactory = (Function0) secondVisibleFactoryValue;
            composerImpl.endReplaceGroup();
            MutableState secondPasswordVisible = (MutableState) SaveableHelper.rememberSaveable(secondVisibleInputs, null, secondVisibleFactory, composerImpl, 3072, 6);
            composerImpl.startReplaceGroup(-435091069);
            // isActive starts as true and is held by remember alone, unlike the four saveable
            // values above. It is shared with the content lambda through its constructor.
            Object isActiveValue = composerImpl.rememberedValue();
            if (isActiveValue == empty) {
                isActiveValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(isActiveValue);
            }
            MutableState isActive = (MutableState) isActiveValue;
            composerImpl.endReplaceGroup();
            Modifier $this$systemBarsPadding$iv = SystemBarsPadding.systemBarsPadding(Modifier.Companion);
            // The top bar gets processType and generatePassword, and the host lambda gets the
            // scaffold and alert-host states. Both are remembered by key, so their instances stay
            // stable across recompositions.
            ComposableLambdaImpl topBar = ComposableLambdaKt.rememberComposableLambda(-1724515455, true, new PasswordCreateTitle(processType, generatePassword), composerImpl, 54);
            ComposableLambdaImpl tonalPageIndicator = ComposableLambdaKt.rememberComposableLambda(1775101709, true, new ScreenHost(scaffoldState, screenState), composerImpl, 54);
            composerImpl.startReplaceGroup(688974506);
            // The theme colors are read from the composition before the call, so the PageIndicator
            // background follows colors.theme.LIGHT of the current theme.
            YooColors colors = (YooColors) composerImpl.consume(AppThemeProvider.LocalColors);
            composerImpl.endReplaceGroup();
            // The content lambda receives every callback, the state and all five remembered
            // states. The form itself is built there, so any new input must be added both to its
            // constructor and to the remembered values above.
            PageIndicatorKt.PageIndicator($this$systemBarsPadding$iv, null, topBar, null, tonalPageIndicator, null, 0, false, null, 0.0F, 0L, 0L, 0L, colors.theme.LIGHT, 0L,
                    ComposableLambdaKt.rememberComposableLambda(431321000, true, new PasswordCreateContent2(state, processType, productType, isActive, isPlusCard, hostConfig, onSecondVisibilityChange, onSubmit, firstPasswordInput, onFirstPasswordChange, firstPasswordVisible, onFirstVisibilityChange, secondPasswordInput, secondPasswordVisible, onSecondPasswordChange, onOffersChange), composerImpl, 54),
                    composerImpl, 24960, 12582912, 98282);
        }
        // The restart object gets the original currentIndex and modifier, not the dirty masks, so
        // a restart re-evaluates change flags from scratch.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PasswordCreateContentWrapper(state, navigator, isPlusCard, hostConfig, processType, productType, generatePassword, onFirstPasswordChange, onOffersChange, onFirstVisibilityChange, onSecondPasswordChange, onSecondVisibilityChange, onSubmit, currentIndex, modifier));
        }
    }

    /**
     * Each boolean marks one rule row as met. The three rows are drawn in a fixed order, each with
     * its own test tag.
     */
    public static final void ValidationRules(boolean hasValidLength,
                                             boolean hasBothCases,
                                             boolean hasNumbers,
                                             Composer composer,
                                             int currentIndex) {
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(-1174564864);
        int $dirty = currentIndex;
        if ((currentIndex & 6) == 0) {
            $dirty |= startRestartGroup.changed(hasValidLength) ? 4 : 2;
        }
        if ((currentIndex & 48) == 0) {
            $dirty |= startRestartGroup.changed(hasBothCases) ? 32 : 16;
        }
        if ((currentIndex & 384) == 0) {
            $dirty |= startRestartGroup.changed(hasNumbers) ? 256 : 128;
        }
        // 147 selects bit 0 and the low bit of the three slots. The result equals 146 only when
        // all three booleans read same or static and recomposition is not forced.
        if ((($dirty & 147) ^ 146) == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier lengthTagged = androidx.compose.ui.platform.TestTagKt.testTag(companion, "PasswordCreateScreen.validateLengthView");
            RecomposeHelper.recompose(startRestartGroup, startRestartGroup, startRestartGroup);
            // The first row uses 16.0 as its second spacing value where the later rows use 4.0, so
            // only the gap above the first row is larger.
            Modifier lengthModifier = androidx.compose.foundation.layout.f.h(lengthTagged, 16.0F, 16.0F, 16.0F, 0.0F, 8);
            // hasValidLength sits in slot 0 (bits 1 to 3). Shifting left by 3 and masking with
            // 0x70 moves it to slot 1, which is ValidationItem's second parameter. Example: a
            // changed flag of 4 becomes 32.
            ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaScreenKt.ValidationItem(StringResources_androidKt.stringResource(R.string.auth_password_create_validation_symbols_count, startRestartGroup, 0), hasValidLength, lengthModifier, startRestartGroup, $dirty << 3 & 0x70);
            Modifier caseTagged = androidx.compose.ui.platform.TestTagKt.testTag(companion, "PasswordCreateScreen.validateCaseView");
            RecomposeHelper.recompose(startRestartGroup, startRestartGroup, startRestartGroup);
            Modifier caseModifier = androidx.compose.foundation.layout.f.h(caseTagged, 16.0F, 4.0F, 16.0F, 0.0F, 8);
            // hasBothCases is already in slot 1, so masking with 0x70 passes its flags through
            // unchanged.
            ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaScreenKt.ValidationItem(StringResources_androidKt.stringResource(R.string.auth_password_create_validation_letters, startRestartGroup, 0), hasBothCases, caseModifier, startRestartGroup, $dirty & 0x70);
            Modifier numbersTagged = androidx.compose.ui.platform.TestTagKt.testTag(companion, "PasswordCreateScreen.validateNumbersView");
            RecomposeHelper.recompose(startRestartGroup, startRestartGroup, startRestartGroup);
            Modifier numbersModifier = androidx.compose.foundation.layout.f.h(numbersTagged, 16.0F, 4.0F, 16.0F, 0.0F, 8);
            // hasNumbers sits in slot 2 (bits 7 to 9). Shifting right by 3 places it in slot 1 for
            // the same ValidationItem parameter.
            ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaScreenKt.ValidationItem(StringResources_androidKt.stringResource(R.string.auth_password_create_validation_numbers, startRestartGroup, 0), hasNumbers, numbersModifier, startRestartGroup, $dirty >> 3 & 0x70);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object receives the unmodified currentIndex together with the three
            // booleans.
            endRestartGroup.updateScope(new PasswordCreateFooterWrapper(currentIndex, hasValidLength, hasBothCases, hasNumbers));
        }
    }

    /**
     * Lays out the lower part of the form. Which rows appear depends on productType and
     * processType; the button is enabled only while state is not in progress.
     */
    public static final void BottomActions(final PasswordCreateContent state,
                                           final ProcessType processType,
                                           final Config.ProductType productType,
                                           final MutableState offersChecked,
                                           boolean isEmailExist,
                                           final RemoteConfig hostConfig,
                                           final Function0 generatePassword,
                                           final Function1 onOffersChange,
                                           Composer composer,
                                           final int $changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1301558840);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composerImpl.changed(state) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composerImpl.changed(processType) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composerImpl.changed(productType) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composerImpl.changed(offersChecked) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composerImpl.changed(isEmailExist) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= composerImpl.changed(hostConfig) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= composerImpl.changedInstance(generatePassword) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= composerImpl.changedInstance(onOffersChange) ? 8388608 : 4194304;
        }
        // 4793491 is bit 0 plus the low bit of each of the eight slots. Equality with 4793490
        // means every input is same or static, so the column is left as it is.
        if (($dirty & 4793491) == 4793490 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(-943981937);
            ThemeCompositionLocal localDimens = AppThemeProvider.LocalDimens;
            composerImpl.consume(localDimens);
            composerImpl.endReplaceGroup();
            // The vertical spacing is applied before the full-width modifier, and both apply to
            // the column node itself.
            Modifier verticalPadded = androidx.compose.foundation.layout.f.f(Modifier.Companion, 0.0F, 16.0F, 1);
            Modifier fillMaxWidth = androidx.compose.foundation.layout.h.a_6;
            Modifier modifier$iv = verticalPadded.then(fillMaxWidth);
            // Children are stacked from the top and aligned to the start edge unless a child
            // aligns itself, as AgreementLink does.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier$iv$iv = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier$iv);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first insertion a new layout node is created; on later passes the existing one is
            // reused. endNode below must pair with this call on every path through the body.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setCompositeKeyHash = AuthScreens.setupComposeNode(nodeCompanion, composerImpl, measurePolicy, composerImpl, localMap);
            // The key hash is re-emitted when the node is new or the remembered hash differs, so
            // the node always carries the current composite key.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                StringConcatUtils.emitKeyedContent(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), composerImpl, modifier$iv$iv);
            composerImpl.startReplaceGroup(-958996280);
            // The offers switch is left out both for the WEBBANKIR product and for password
            // changes. Any other combination shows it.
            if (productType != Config.ProductType.WEBBANKIR && processType != ProcessType.CHANGE_PASSWORD) {
                // State keeps slot 0. offersChecked moves from slot 3 (bits 10 to 12) to slot 1 by
                // shifting 6. onOffersChange moves from slot 7 (bits 22 to 24) to slot 2 by
                // shifting 15.
                OffersSection(state, offersChecked, onOffersChange, composerImpl, $dirty & 0xe | $dirty >> 6 & 0x70 | $dirty >> 15 & 0x380);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-943981937);
            composerImpl.consume(localDimens);
            composerImpl.endReplaceGroup();
            Modifier buttonModifier = androidx.compose.foundation.layout.f.f(fillMaxWidth, 16.0F, 0.0F, 2);
            String string = StringResources_androidKt.stringResource(R.string.auth_password_create_action_text, composerImpl, 0);
            // The button is enabled only while state.isProgress is false, and a click runs
            // generatePassword. Shifting by 6 moves that callback's flags from slot 6 to slot 4,
            // matching its position in PrimaryButton.
            TextComposables.PrimaryButton(string, buttonModifier, false, !state.isProgress, generatePassword, composerImpl, $dirty >> 6 & 0xe000, 4);
            composerImpl.startReplaceGroup(-958976893);
            // The agreement text is hidden for password change and password recovery. Otherwise
            // the email variant of the title is used when isEmailExist is true.
            if (!CollectionsKt.listOf(new ProcessType[]{ProcessType.CHANGE_PASSWORD, ProcessType.PASSWORD_RECOVERY}).contains(processType)) {
                AgreementLink((isEmailExist ? hostConfig.getUserWithEmailAgreementTitle() : hostConfig.getUserAgreementTitle()), composerImpl, 6);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object gets the caller's $changed, not $dirty, so flags are recomputed
            // when this function is re-run.
            endRestartGroup.updateScope(new PasswordCreateTopBarWrapper(state, processType, productType, offersChecked, isEmailExist, hostConfig, generatePassword, onOffersChange, $changed));
        }
    }

    /**
     * Shows the offers switch unless a remembered hide flag is set. Toggling it flips
     * offersChecked and reports the new value to onOffersChange.
     */
    public static final void OffersSection(PasswordCreateContent state,
                                           MutableState offersChecked,
                                           Function1 onOffersChange,
                                           Composer composer,
                                           int $changed) {
        int $dirty;
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(2003906769);
        if (($changed & 6) == 0) {
            $dirty = $changed | (composerImpl.changed(state) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composerImpl.changed(offersChecked) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composerImpl.changedInstance(onOffersChange) ? 256 : 128;
        }
        if ((($dirty & 147) ^ 146) == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The hide flag starts false and is remembered once. The section body below is drawn
            // only while it stays false.
            composerImpl.startReplaceGroup(327113907);
            composerImpl.startReplaceGroup(136703431);
            Object hideOffersValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (hideOffersValue == empty) {
                hideOffersValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(hideOffersValue);
            }
            MutableState mutableState = (MutableState) hideOffersValue;
            composerImpl.endReplaceGroup();
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.f_2);
            composerImpl.startReplaceGroup(136707080);
            // The lambda built from the current View and the hide flag is rebuilt whenever the
            // View instance changes, then passed to rememberWithKey keyed by that view.
            boolean viewChanged = composerImpl.changedInstance(view);
            Object observerValue = composerImpl.rememberedValue();
            if (viewChanged || observerValue == empty) {
                observerValue = new ViewStateLambda(1, view, mutableState);
                composerImpl.updateRememberedValue(observerValue);
            }
            Function1 observer$iv = (Function1) observerValue;
            composerImpl.endReplaceGroup();
            RememberHelpers.rememberWithKey(view, observer$iv, composerImpl);
            composerImpl.endReplaceGroup();
            if (!((Boolean) mutableState.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(-943981937);
                composerImpl.consume(AppThemeProvider.LocalDimens);
                composerImpl.endReplaceGroup();
                Modifier modifier = androidx.compose.foundation.layout.f.h(Modifier.Companion, 0.0F, 32.0F, 0.0F, 0.0F, 13);
                boolean booleanValue = ((Boolean) offersChecked.getValue()).booleanValue();
                // The offers text is a formatted resource whose single argument is the current
                // value of HostConfig.
                String formatString = StringResources_androidKt.stringResource(R.string.auth_password_create_offers, new Object[]{(String) ru.evtatia.sdk.auth.AuthDefaults.HostConfig.getValue()}, composerImpl, 0);
                composerImpl.startReplaceGroup(-1883904958);
                Typography2 typography = (Typography2) composerImpl.consume(AppThemeProvider.LocalTypography);
                composerImpl.endReplaceGroup();
                TextStyleSet caption1 = typography.caption1;
                composerImpl.startReplaceGroup(688974506);
                YooColors colors = (YooColors) composerImpl.consume(AppThemeProvider.LocalColors);
                composerImpl.endReplaceGroup();
                // The caption style is copied with the theme's background type color in place of
                // its own color.
                TextStyleSet captionStyle = TextStyleSet.copy(caption1, colors.type.background, 0L, null, null, 0L, 0L, null, null, 16777214);
                // The fourth ItemSwitch argument is false while state.isProgress is true.
                boolean isVisible = !state.isProgress;
                composerImpl.startReplaceGroup(108653781);
                // The toggle is rebuilt when onOffersChange's slot reads 256 or offersChecked's
                // slot reads 32, that is, either one is reported different. Example: with a new
                // callback but the same state object, the first test alone triggers the rebuild.
                int toggleInvalid = (($dirty & 0x380) == 256 ? 1 : 0) | (($dirty & 0x70) == 32 ? 1 : 0);
                Object toggleValue = composerImpl.rememberedValue();
                if (toggleInvalid != 0 || toggleValue == empty) {
                    // The toggle writes the negated checked value first and then passes the value
                    // it reads back to onOffersChange, so the callback always sees the new value.
                    toggleValue = new PasswordVisibilityToggle(onOffersChange, offersChecked);
                    composerImpl.updateRememberedValue(toggleValue);
                }
                Function0 toggle = (Function0) toggleValue;
                composerImpl.endReplaceGroup();
                ItemSwitchComposablesKt.ItemSwitch(formatString, modifier, booleanValue, isVisible, captionStyle, toggle, composerImpl, 0);
            }
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new OffersSectionUpdate(state, offersChecked, onOffersChange, $changed, 2));
        }
    }

    /**
     * Draws the given agreement text centered horizontally within the surrounding column.
     */
    public static final void AgreementLink(String text, Composer composer, int $changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1714315042);
        // The column scope object occupies slot 0 for change tracking, so text uses slot 1.
        // BottomActions passes 6, marking the scope static and leaving text's slot unknown.
        ToggleState columnScope = ToggleState.INSTANCE;
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composerImpl.changed(columnScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        // 19 selects bit 0 and the low bits of both slots. A result of 18 means the scope and text
        // are both same or static.
        if (($dirty & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier taggedModifier = androidx.compose.ui.platform.TestTagKt.testTag(Modifier.Companion, "PasswordCreateScreen.agreementLink");
            composerImpl.startReplaceGroup(-943981937);
            ThemeCompositionLocal localDimens = AppThemeProvider.LocalDimens;
            composerImpl.consume(localDimens);
            composerImpl.endReplaceGroup();
            Modifier topPadded = androidx.compose.foundation.layout.f.h(taggedModifier, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            composerImpl.startReplaceGroup(-943981937);
            composerImpl.consume(localDimens);
            composerImpl.endReplaceGroup();
            // The horizontal spacing is applied after the top offset, and the result is then
            // centered with the column scope's align.
            Modifier alignedModifier = columnScope.align(androidx.compose.foundation.layout.f.f(topPadded, 16.0F, 0.0F, 2), Alignment.Companion.getCenterHorizontally());
            composerImpl.startReplaceGroup(-1883904958);
            Typography2 typography = (Typography2) composerImpl.consume(AppThemeProvider.LocalTypography);
            composerImpl.endReplaceGroup();
            TextStyleSet caption2 = typography.caption2;
            composerImpl.startReplaceGroup(688974506);
            YooColors colors = (YooColors) composerImpl.consume(AppThemeProvider.LocalColors);
            composerImpl.endReplaceGroup();
            // Masking with 0x70 forwards text's slot to Text's second parameter, which is text.
            ComposeScreen.Text(alignedModifier, text, TextStyleSet.copy(caption2, colors.type.background, 0L, null, null, 0L, 0L, null, null, 16744446), null, 0, null, composerImpl,
                    $dirty & 0x70, 56);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Only the text and the caller's flags are kept for the restart, because the scope
            // object is fixed.
            endRestartGroup.updateScope(new AgreementLinkRestart(text, $changed));
        }
    }

    /**
     * Draws a clickable link only for the WEBBANKIR product. For any other product it emits
     * nothing but still runs the restart protocol.
     */
    public static final void GeneratePasswordButton(Config.ProductType productType, boolean enabled, Function0 onClick, Composer composer, int $changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1304921779);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composerImpl.changed(productType) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        // onClick's flags are folded into a temporary value used only for this skip test. Example:
        // a new onClick with the same productType and enabled sets 256, so bit 7 is clear and the
        // body runs.
        if (((($changed & 384) == 0 ? $dirty | (composerImpl.changedInstance(onClick) ? 256 : 128) : $dirty) & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else if (productType == Config.ProductType.WEBBANKIR) {
            // Only this product type shows the generate-password link.
            RecomposeHelper.recompose(composerImpl, composerImpl, composerImpl);
            // enabled and onClick both go into the modifier, so the click handler is attached
            // through it rather than through the text.
            Modifier modifier = androidx.compose.foundation.c.c(androidx.compose.foundation.layout.f.h(Modifier.Companion,
                    16.0F, 16.0F, 16.0F, 0.0F, 8), enabled, new NoOpCallback5(0), onClick, 2);
            String text = StringResources_androidKt.stringResource(R.string.auth_password_create_generate_password, composerImpl, 0);
            TextStyleSet linkStyle = AppThemeAccessor.typography(composerImpl).link;
            // The link is drawn in the theme's primary color with the link text style.
            ButtonsKt2.Text(text, modifier, AppThemeAccessor.colors(composerImpl).theme.primary, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composerImpl, 0, 0, 65528);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object receives the original $changed, so the folded onClick flags above
            // are not carried over.
            endRestartGroup.updateScope(new GeneratePasswordButtonRestart(productType, enabled, onClick, $changed));
        }
    }

}
