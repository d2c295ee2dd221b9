/*
 * Builds the create-password screen body as a Compose lambda that takes padding, a Composer and a
 * changed mask. It emits an outer column sized against the padding. Inside it, a weight-1 column
 * holds the header, the first password input, the requirement footer, the second input and a
 * loading spinner, and the top bar follows. Input values, visibility flags and error texts come
 * from the captured MutableStates and uiState. Each input callback is remembered in the
 * composition and rebuilt only when a state or callback it closes over changes. Node starts and
 * ends must stay paired: the inner column closes before the top bar, and the outer column closes
 * last.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents;

import unnamed.Alignment3;
import unnamed.AlignmentHolder;
import unnamed.ApplierErrors;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.MutableState;
import unnamed.ComposeStyleCache;
import unnamed.ComposeText;
import unnamed.CompositionSnapshot;
import kotlin.jvm.functions.Function1;
import unnamed.Function3;
import unnamed.FunctionHandle;
import unnamed.LayoutNodeFactory;
import unnamed.ModifierSetter;
import unnamed.Objects2;
import unnamed.OneShotHandler;
import unnamed.PaddingInsets;
import unnamed.ProgressIndicatorsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import unnamed.WindowInsetsHelper2;
import unnamed.StringConcatUtils;
import unnamed.ComposeNodeHelper;

public final class PasswordCreateContent2 implements Function3 {
    /**
     * Read afresh on every invocation for isLoading, both inputs' validity flags and the three
     * requirement flags shown in the footer.
     */
    public final PasswordCreateContent uiState;
    public final ProcessType processType;
    public final Config.ProductType productType;
    /**
     * passwordStateHolder, isEnabled, remoteConfig, onBack and onCancel are never read by the body
     * itself; they are only forwarded to PasswordCreateTopBar.
     */
    public final MutableState passwordStateHolder;
    public final boolean isEnabled;
    public final RemoteConfig remoteConfig;
    public final Function0 onBack;
    public final Function1 onCancel;
    /**
     * Must hold a String, because the value is cast to String when it is read.
     */
    public final MutableState firstPasswordState;
    public final Function1 onFirstPasswordChange;
    /**
     * Must hold a non-null Boolean, because the value is cast and unboxed when it is read.
     */
    public final MutableState firstPasswordVisibleState;
    /**
     * Used for both inputs' visibility toggles; each toggle object pairs this callback with its
     * own visibility state.
     */
    public final Function0 onToggleFirstVisibility;
    public final MutableState secondPasswordState;
    public final MutableState secondPasswordVisibleState;
    public final Function1 onSecondPasswordChange;
    public final Function1 onSubmit;

    public PasswordCreateContent2(PasswordCreateContent uiState, ProcessType processType, Config.ProductType productType, MutableState passwordStateHolder, boolean isEnabled, RemoteConfig remoteConfig, Function0 onBack, Function1 onCancel, MutableState firstPasswordState, Function1 onFirstPasswordChange, MutableState firstPasswordVisibleState, Function0 onToggleFirstVisibility, MutableState secondPasswordState, MutableState secondPasswordVisibleState, Function1 onSecondPasswordChange, Function1 onSubmit) {
        this.uiState = uiState;
        this.processType = processType;
        this.productType = productType;
        this.passwordStateHolder = passwordStateHolder;
        this.isEnabled = isEnabled;
        this.remoteConfig = remoteConfig;
        this.onBack = onBack;
        this.onCancel = onCancel;
        this.firstPasswordState = firstPasswordState;
        this.onFirstPasswordChange = onFirstPasswordChange;
        this.firstPasswordVisibleState = firstPasswordVisibleState;
        this.onToggleFirstVisibility = onToggleFirstVisibility;
        this.secondPasswordState = secondPasswordState;
        this.secondPasswordVisibleState = secondPasswordVisibleState;
        this.onSecondPasswordChange = onSecondPasswordChange;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        PaddingInsets paddingValues = (PaddingInsets) o1;
        Composer composer = (Composer) o2;
        // Per-parameter change bits from the caller; the check below uses the slot for
        // paddingValues together with bits 0 and 4.
        int changed = ((Number) o3).intValue();
        // Skip when nothing changed and the composer allows skipping
        if ((((changed & 6) == 0 ? changed | (composer.changed(paddingValues) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The outer column's modifier combines h.c with the incoming paddingValues, the only
            // parameter the skip check compares.
            Modifier modifierB = androidx.compose.foundation.layout.f.c(androidx.compose.foundation.layout.h.c, paddingValues);
            Arrangement.Vertical arrangementSpecB = Arrangement.INSTANCE.getTop();
            Alignment3.Horizontal alignmentStart = AlignmentHolder.defaults.start;
            // Top arrangement with start alignment stacks the children from the top in the order
            // they are composed below.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangementSpecB, alignmentStart, composer, 0);
            // The key hash and the composition locals are captured before the node starts, because
            // setupComposeNode and the hash check below use them.
            int keyHash = composer.getCompoundKeyHash();
            CompositionSnapshot snapshot = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierB);
            ComposeUiNode.Companion layoutNodeComponents = ComposeUiNode.Companion;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Node emission needs an applier; a null one is reported through throwInvalidApplier
            // before any node is started.
            if (composer.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new layout node is built from the constructor factory; on
            // recomposition the existing node is reused in place.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LayoutNodeFactory nodeUpdater = AuthScreens.setupComposeNode(layoutNodeComponents, composer, measurePolicy, composer, snapshot);
            // Keyed content is re-emitted only on insertion or when the remembered value differs
            // from the current key hash, so an unchanged position skips this work.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                StringConcatUtils.emitKeyedContent(keyHash, composer, keyHash, nodeUpdater);
            }
            ModifierSetter setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodeHelper.set(setModifier, composer, modifierC);

            // Scrollable weighted column holding the inputs
            Modifier modifierI = WindowInsetsHelper2.applyPadding(new LayoutWeightElement(1.0F, true), WindowInsetsHelper2.currentPadding(composer));
            // Reuses the outer column's arrangement and alignment, so the inputs also stack
            // top-down and start-aligned.
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangementSpecB, alignmentStart, composer, 0);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionSnapshot snapshot2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierC2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierI);
            if (composer.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LayoutNodeFactory nodeUpdater2 = AuthScreens.setupComposeNode(layoutNodeComponents, composer, measurePolicy2, composer, snapshot2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                StringConcatUtils.emitKeyedContent(keyHash2, composer, keyHash2, nodeUpdater2);
            }
            ComposeNodeHelper.set(setModifier, composer, modifierC2);
            ComposeText.styles(composer);
            ComposeText.styles(composer);
            ComposeText.styles(composer);
            Modifier.Companion aVar = Modifier.Companion;
            // Only the second value differs from the second input's modifier (16 here, 8 there).
            Modifier firstModifier = androidx.compose.foundation.layout.f.h(aVar, 16.0F, 16.0F, 16.0F, 0.0F, 8);
            MutableState firstPassword = this.firstPasswordState;
            String firstValue = (String) firstPassword.getValue();
            String firstLabel = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_password_enter_input_label, composer, 0);
            PasswordCreateContent uiState = this.uiState;
            boolean isLoading = uiState.isLoading;
            // While loading, both inputs and the header's action are disabled; the spinner at the
            // end appears instead.
            boolean inputsEnabled = !isLoading;
            MutableState firstVisible = this.firstPasswordVisibleState;
            boolean firstVisibleValue = (Boolean) firstVisible.getValue();
            // The conditional stringResource call sits in its own replace group, so switching
            // between the valid and invalid cases does not shift the slots of later calls.
            composer.startReplaceGroup(-1125818261);
            String firstError = uiState.isFirstPasswordValid ? null
                    : StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_password_create_first_password_error, composer, 0);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1125834956);
            // Non-short-circuit | makes every composer.changed call run, so each input is recorded
            // in the slot table on every pass; with || a later input could go unrecorded.
            boolean firstChanged = composer.changed(firstPassword);
            Function1 onFirstChange = this.onFirstPasswordChange;
            boolean firstHandlerChanged = firstChanged | composer.changed(onFirstChange);
            Object firstHandler = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Composer.Empty marks first composition, when nothing is remembered yet; the handler
            // is then built even though no input reported a change.
            if (firstHandlerChanged || firstHandler == empty) {
                firstHandler = new OneShotHandler(1, onFirstChange, firstPassword);
                composer.updateRememberedValue(firstHandler);
            }
            // The cast requires the remembered object at this slot to be a Function1, which holds
            // because only OneShotHandler instances are stored here.
            Function1 onFirstValueChange = (Function1) firstHandler;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1125827036);
            boolean firstVisibleChanged = composer.changed(firstVisible);
            Function0 onToggle = this.onToggleFirstVisibility;
            boolean firstToggleChanged = firstVisibleChanged | composer.changed(onToggle);
            Object firstToggle = composer.rememberedValue();
            if (firstToggleChanged || firstToggle == empty) {
                // Rebuilt whenever the first visibility state or the toggle callback instance
                // changes; otherwise the remembered instance keeps its identity across
                // recompositions.
                firstToggle = new VisibilityToggleAction(onToggle, firstVisible);
                composer.updateRememberedValue(firstToggle);
            }
            Function0 onFirstToggle = (Function0) firstToggle;
            composer.endReplaceGroup();
            // Value, modifier, label, optional error text, enabled flag, visibility, change
            // handler and toggle handler are passed positionally; a null error means no error
            // text.
            EsiaAccountComponents.PasswordInput(firstValue, firstModifier, firstLabel, firstError, inputsEnabled, firstVisibleValue, onFirstValueChange,
                    onFirstToggle, composer, 0);
            // The generate action closes over five values (both password states, both visibility
            // states and onSecondPasswordChange), and any of them changing rebuilds it.
            composer.startReplaceGroup(-1125806159);
            boolean generateChanged = composer.changed(firstPassword);
            MutableState secondPasswordHolder = this.secondPasswordState;
            generateChanged = generateChanged | composer.changed(secondPasswordHolder) | composer.changed(firstVisible);
            MutableState secondVisibleHolder = this.secondPasswordVisibleState;
            generateChanged = generateChanged | composer.changed(secondVisibleHolder);
            Function1 onSecondChange = this.onSecondPasswordChange;
            generateChanged = generateChanged | composer.changed(onSecondChange);
            Object generateHandler = composer.rememberedValue();
            MutableState secondPassword;
            MutableState secondVisible;
            // Both branches bind secondPassword and secondVisible to the same two holders; the
            // later reads rely on these locals being set either way.
            if (!generateChanged && generateHandler != empty) {
                secondPassword = secondPasswordHolder;
                secondVisible = secondVisibleHolder;
            } else {
                GeneratePasswordAction action = new GeneratePasswordAction(onSecondChange, firstPassword, secondPassword = secondPasswordHolder, firstVisible, secondVisible = secondVisibleHolder);
                composer.updateRememberedValue(action);
                generateHandler = action;
            }
            FunctionHandle handle = (FunctionHandle) generateHandler;
            composer.endReplaceGroup();
            // The remembered handle must also be a Function0 for the header call;
            // GeneratePasswordAction instances are the only values stored at this slot.
            Function0 onGenerate = (Function0) handle;
            Config.ProductType productType = this.productType;
            // The header gets the generate action and the same enabled flag as the inputs, so it
            // is inert while loading.
            PasswordCreateScreenKt.PasswordCreateHeader(productType, inputsEnabled, onGenerate, composer, 0);
            // The three requirement flags are passed straight from uiState, in order, to the
            // footer.
            PasswordCreateScreenKt.PasswordCreateFooter(uiState.firstRequirementMet, uiState.secondRequirementMet, uiState.thirdRequirementMet, composer, 0);
            ComposeText.styles(composer);
            ComposeText.styles(composer);
            ComposeText.styles(composer);
            Modifier secondModifier = androidx.compose.foundation.layout.f.h(aVar, 16.0F, 8.0F, 16.0F, 0.0F, 8);
            String secondValue = (String) secondPassword.getValue();
            String secondLabel = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_password_create_second_input_label, composer, 0);
            boolean secondVisibleValue = (Boolean) secondVisible.getValue();
            String secondError;
            // Error choice: valid gives no error; invalid and empty (for example "") gives the
            // empty-input message; invalid and non-empty (for example "abc") gives the equality
            // message.
            if (uiState.isSecondPasswordValid) {
                // Each branch opens a group with its own key, even the one with no call inside, so
                // switching branches replaces that group instead of misaligning slots.
                composer.startReplaceGroup(-538996130);
                composer.endReplaceGroup();
                secondError = null;
            } else if (((String) secondPassword.getValue()).length() == 0) {
                composer.startReplaceGroup(-1125763736);
                secondError = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_password_create_second_password_empty_error, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1125760341);
                secondError = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_password_create_second_password_equality_error, composer, 0);
                composer.endReplaceGroup();
            }
            // The second input's value-change handler is a PasswordInputHandler built from
            // onSubmit and the second password state, and it is rebuilt when either one changes.
            composer.startReplaceGroup(-1125784522);
            boolean secondChanged = composer.changed(secondPassword);
            Function1 onSubmit = this.onSubmit;
            boolean secondHandlerChanged = secondChanged | composer.changed(onSubmit);
            Object secondHandler = composer.rememberedValue();
            if (secondHandlerChanged || secondHandler == empty) {
                secondHandler = new PasswordInputHandler(onSubmit, secondPassword);
                composer.updateRememberedValue(secondHandler);
            }
            Function1 onSecondValueChange = (Function1) secondHandler;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1125776282);
            // The second toggle pairs secondVisible with the same onToggle callback as the first;
            // each tap flips secondVisible and then calls that callback.
            boolean secondToggleChanged = composer.changed(secondVisible) | composer.changed(onToggle);
            Object secondToggle = composer.rememberedValue();
            if (secondToggleChanged || secondToggle == empty) {
                secondToggle = new ToggleVisibilityAction(onToggle, secondVisible);
                composer.updateRememberedValue(secondToggle);
            }
            Function0 onSecondToggle = (Function0) secondToggle;
            composer.endReplaceGroup();
            EsiaAccountComponents.PasswordInput(secondValue, secondModifier, secondLabel, secondError, inputsEnabled, secondVisibleValue, onSecondValueChange,
                    onSecondToggle, composer, 0);
            composer.startReplaceGroup(-1125755787);
            // The spinner is composed only while loading, inside a fixed replace group, so its
            // appearing or disappearing leaves the slots after it intact.
            if (isLoading) {
                ComposeText.styles(composer);
                // Centred horizontally inside the start-aligned column, with its colour taken from
                // the palette's accent entry.
                ProgressIndicatorsKt.circularProgress(androidx.compose.foundation.layout.f.d(aVar, 32.0F).then(new HorizontalAlignElement(AlignmentHolder.defaults.centerHorizontally)),
                        ComposeText.palette(composer).accent.color, 0.0F, 0L, 0, composer, 0, 28);
            }
            composer.endReplaceGroup();
            // Closes the inner column, so the top bar below becomes a sibling of it inside the
            // outer column.
            composer.endNode();
            // The top bar gets every captured value it needs, including the five fields the body
            // never reads itself.
            PasswordCreateScreenKt.PasswordCreateTopBar(uiState, this.processType, productType, passwordStateHolder, isEnabled, remoteConfig, onBack, onCancel, composer, 3072);
            // Closes the outer column opened before the inner one; the two endNode calls must
            // match the two startReusableNode calls.
            composer.endNode();
        }
        // Unit is returned both when the body is skipped and when it runs.
        return Unit.INSTANCE;
    }
}
