/*
 * Builds the Compose UI that confirms an email with a code. EmailConfirmScreen remembers a message
 * host and state holder, subscribes the event stream, and hands a scaffold a top bar, a message
 * host block and a body block. EmailConfirmContent lays out a scrolling column: title, then the
 * optional description (WEBBANKIR, not password recovery), code input, retry timer, optional
 * forgot button and offers switch, then ConfirmButton, with a progress overlay after the column.
 * Every composable computes per-parameter change flags, skips itself when nothing changed,
 * forwards shifted flag bits to its children, and registers an updater that re-runs it with the
 * same arguments.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.apegroup.mcdonaldsrussia.R;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.NodeSetup;
import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.phone.countries.presentation.ProgressViews;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.RetryTimerViews;
import ru.evtatia.sdk.kassa.payments.api.ComposeHelpers;

import unnamed.AlignmentSpec;
import unnamed.Alignments;
import unnamed.AppBarComponent;
import unnamed.AppThemeAccessor;
import unnamed.AppThemeProvider;
import unnamed.ArrangementSpec;
import unnamed.Arrangements;
import unnamed.Buttons;
import unnamed.ClickRole;
import unnamed.ColumnLayouts;
import unnamed.ColumnMeasurePolicy;
import unnamed.ColumnReceiver;
import unnamed.ComposableBlock;
import unnamed.ComposableBlocks;
import unnamed.ItemSwitchComposablesKt;
import unnamed.ItemVectorFadeDetailViewComponentKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutWeightScope;
import unnamed.LocalValues;
import unnamed.MessageHostState;
import unnamed.NodeUpdates;
import androidx.compose.runtime.MutableState;
import unnamed.ObservingExtensionsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import unnamed.ScreenEvents;
import unnamed.ScreenScaffold;
import unnamed.ScreenStateHolder;
import unnamed.Scrolling;
import unnamed.Spacers;
import unnamed.StateHolders;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.SuspendHandler;
import unnamed.SystemBarsPadding;
import unnamed.TextAppearance;
import unnamed.TextInputViewKt;
import unnamed.TextViews;
import unnamed.ThemeColors;
import unnamed.ThemeLocal;
import unnamed.TypeScale;
import unnamed.StringConcatUtils;

/**
 * Holds only static composables. Each takes a Composer plus one or two change-flag ints in which
 * every parameter owns a three-bit slot: 2 shifted into the slot means unchanged, 4 means changed,
 * and an all-zero slot means the callee must compare the value itself.
 */
public abstract class EmailConfirmScreenKt {
    /**
     * Shows the code field. It keeps its own remembered text state, picks a label from the process
     * type or remote config, and reports edits through a handler that wraps onCodeChanged and that
     * state.
     */
    public static final void EmailCodeInput(String code, ProcessType processType, RemoteConfig config, String email,
            String error, boolean enabled, Function1 onCodeChanged, Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1053390944);
        int dirty;
        // A zero slot means the caller did not know whether code changed, so the composer compares
        // it. For example, an equal value gives 2 and a different one gives 4 in the lowest slot.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(code) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(processType) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(config) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(email) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(error) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onCodeChanged) ? 1048576 : 524288;
        }
        // Mask 0x92493 tests the force bit and the low flag of all seven slots; the match value
        // 599186 (0x92492) means every slot reported 2 (unchanged), so the body is skipped only
        // while the composer allows skipping.
        if ((0x92493 & dirty) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(-1526424007);
            // The state is remembered without keys, so it is seeded from code only on first
            // composition; a later different code argument does not overwrite what the field
            // shows.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(code, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState codeState = (MutableState) remembered;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-943981937);
            ThemeLocal dimensLocal = AppThemeProvider.dimens;
            composerImpl.consume(dimensLocal);
            composerImpl.endReplaceGroup();
            Modifier topPadding = androidx.compose.foundation.layout.f.h(Modifier.Companion, 0.0F, 24.0F, 0.0F, 0.0F, 13);
            composerImpl.startReplaceGroup(-943981937);
            composerImpl.consume(dimensLocal);
            composerImpl.endReplaceGroup();
            Modifier modifier = androidx.compose.foundation.layout.f.f(topPadding, 16.0F, 0.0F, 2);
            // The field shows the local state, not the code parameter, so typing is reflected at
            // once regardless of when the caller updates its own value.
            String value = (String) codeState.getValue();
            String label;
            // Password recovery always uses the string resource formatted with the email; other
            // process types prefer the remote label and fall back to that same resource only when
            // the config or its label is null.
            if (processType == ProcessType.PASSWORD_RECOVERY) {
                composerImpl.startReplaceGroup(-74219007);
                label = StringResources_androidKt.stringResource(R.string.auth_email_confirm_label, new Object[]{email}, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-74132114);
                if (config != null) {
                    // A remote label is used as given, without the email substituted into it.
                    label = config.getEmailConfirmLabel();
                } else {
                    label = null;
                }
                if (label == null) {
                    label = StringResources_androidKt.stringResource(R.string.auth_email_confirm_label, new Object[]{email}, composerImpl, 0);
                }
                composerImpl.endReplaceGroup();
            }
            composerImpl.startReplaceGroup(-1526406353);
            // The slot for onCodeChanged spans 0x380000; it equals 1048576 only when that callback
            // was reported changed, which forces a new handler.
            int handlerChanged = (0x380000 & dirty) == 1048576 ? 1 : 0;
            Object handler = composerImpl.rememberedValue();
            // The handler is rebuilt on first composition or a new callback, so it never holds a
            // stale onCodeChanged or a state object from another composition.
            if (handlerChanged != 0 || handler == empty) {
                handler = new CodeInputChangeHandler(onCodeChanged, codeState);
                composerImpl.updateRememberedValue(handler);
            }
            Function1 onValueChange = (Function1) handler;
            composerImpl.endReplaceGroup();
            // The shifted dirty bits forward the flags already computed for error and enabled into
            // TextInputView's own slots, letting it skip comparing them again.
            TextInputViewKt.TextInputView(value, onValueChange, modifier, null, label, error, null, enabled, null,
                    null, null, null, true, 0, composerImpl, dirty << 3 & 0x70000 | dirty << 9 & 0xe000000, 24576,
                    48840);
        }
        // A non-null scope means this group may be recomposed alone; the updater re-invokes the
        // function with the original arguments and the caller's changed flags, not the locally
        // computed dirty bits.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EmailCodeInputUpdater(code, processType, config, email, error, enabled, onCodeChanged,
                    changed));
        }
    }

    /**
     * Shows the screen title text, taken from the remote config when it supplies one and otherwise
     * from the string resource.
     */
    public static final void ScreenTitle(RemoteConfig config, Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-742658191);
        // The single parameter gets its flag compared inline; the result masked with 3 must be
        // exactly 2 (unchanged, no force bit) before skipping is allowed.
        if ((((changed & 6) == 0 ? (composerImpl.changed(config) ? 4 : 2) | changed : changed) & 3) == 2
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier fillMaxWidth = androidx.compose.foundation.layout.h.a_6;
            composerImpl.startReplaceGroup(-943981937);
            composerImpl.consume(AppThemeProvider.dimens);
            composerImpl.endReplaceGroup();
            Modifier modifier = androidx.compose.foundation.layout.f.f(fillMaxWidth, 16.0F, 0.0F, 2);
            String emailConfirmScreenTitle;
            if (config != null) {
                emailConfirmScreenTitle = config.getEmailConfirmScreenTitle();
            } else {
                emailConfirmScreenTitle = null;
            }
            composerImpl.startReplaceGroup(-763852844);
            // A null config and a null remote title both lead to the resource string, so the title
            // is never null.
            String title = emailConfirmScreenTitle == null
                    ? StringResources_androidKt.stringResource(R.string.auth_email_confirm_screen_title, composerImpl, 0)
                    : emailConfirmScreenTitle;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1883904958);
            TypeScale typeScale = (TypeScale) composerImpl.consume(AppThemeProvider.typography);
            composerImpl.endReplaceGroup();
            // The title uses the theme's title text style, read from the typography local.
            TextViews.TextView(title, modifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, typeScale.title,
                    composerImpl, 0, 0, 65532);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenTitleUpdater(config, changed));
        }
    }

    /**
     * Shows the remote description, the email with a contact icon, and a text whose modifier binds
     * onOtherEmail. Callers pass content.email separately, so its slot arrives as zero and is
     * compared here.
     */
    public static final void ScreenDescription(ConfirmContent content, RemoteConfig config, String email,
            Function0 onOtherEmail, Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1411155834);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(config) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(email) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onOtherEmail) ? 2048 : 1024;
        }
        // Four parameters: 0x493 tests the force bit and each slot's low flag; 1170 (0x492) means
        // all four reported unchanged.
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier fillMaxWidth = androidx.compose.foundation.layout.h.a_6;
            AppThemeAccessor.dimens(composerImpl);
            Modifier topPadding = androidx.compose.foundation.layout.f.h(fillMaxWidth, 0.0F, 24.0F, 0.0F, 0.0F, 13);
            AppThemeAccessor.dimens(composerImpl);
            Modifier modifier = androidx.compose.foundation.layout.f.f(topPadding, 16.0F, 0.0F, 2);
            String otherEmailTitle = null;
            String emailConfirmScreenDescription;
            if (config != null) {
                emailConfirmScreenDescription = config.getEmailConfirmScreenDescription();
            } else {
                emailConfirmScreenDescription = null;
            }
            String emptyText = "";
            // A missing config or description yields an empty text rather than null.
            String description = emailConfirmScreenDescription == null ? "" : emailConfirmScreenDescription;
            TextAppearance bodyStyle = AppThemeAccessor.typography(composerImpl).body;
            TextViews.TextView(description, modifier, AppThemeAccessor.colors(composerImpl).text.primary, 0L, 0L,
                    null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 65528);
            // The email's slot (bits 6 to 8, values 128 or 256) shifted right by 6 becomes 2 or 4
            // in the first slot, matching email as the detail view's first argument.
            ItemVectorFadeDetailViewComponentKt.ItemVectorFadeDetailView(email, null, null, null,
                    PainterResources_androidKt.painterResource(R.drawable.ic_contact_l, composerImpl, 0), null, false, false, false,
                    null, null, composerImpl, dirty >> 6 & 0xe, 0, 2030);
            Spacers.verticalGap(composerImpl, composerImpl, composerImpl);
            // The modifier receives the negated inProgress flag together with onOtherEmail and a
            // ClickRole, so that flag is false while a request runs.
            Modifier linkModifier = androidx.compose.foundation.c.c(androidx.compose.foundation.layout.f.h(
                    Modifier.Companion, 16.0F, 8.0F, 16.0F, 0.0F, 8), !content.inProgress, new ClickRole(0), onOtherEmail,
                    2);
            if (config != null) {
                otherEmailTitle = config.getEmailConfirmScreenOtherEmailTitle();
            }
            // The link text comes only from the remote config; when it is absent, the empty text
            // is shown in the link color.
            String linkText = otherEmailTitle != null ? otherEmailTitle : emptyText;
            TextAppearance linkStyle = AppThemeAccessor.typography(composerImpl).bodyLink;
            TextViews.TextView(linkText, linkModifier, AppThemeAccessor.colors(composerImpl).action.link.enabled, 0L,
                    0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composerImpl, 0, 0, 65528);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmHeaderUpdater(content, config, email, onOtherEmail, changed));
        }
    }

    /**
     * Lays out the confirmation body. With WEBBANKIR outside password recovery it shows the
     * description and offers switch; with another product, CHANGE_EMAIL and showForgot it shows
     * the forgot button. The remaining items always appear.
     */
    public static final void EmailConfirmContent(ConfirmContent content, boolean showForgot, RemoteConfig config,
            ProcessType processType, Config.ProductType productType, Function0 onOtherEmail,
            Function1 onOffersChanged, Function1 onCodeChanged, Function0 onRetry, Function0 onConfirm,
            Function0 onForgot, Composer composer, int changed, int changed1) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(453503965);
        int changedFlag = 4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(showForgot) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(config) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(processType) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(productType) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onOtherEmail) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onOffersChanged) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onCodeChanged) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onRetry) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            // onForgot lives in the second flag int, since the first is full after ten parameters
            // at three bits each.
            dirty1 = changed1 | (!composerImpl.changedInstance(onForgot) ? 2 : changedFlag);
        } else {
            dirty1 = changed1;
        }
        // Ten slots are tested through 0x12492493 against 306783378 (0x12492492), and onForgot's
        // slot through mask 3 against 2; all must report unchanged to skip.
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The outer column is scrollable and holds the inner column, then ConfirmButton; each
            // column is opened here as a layout node and closed by a matching endNode.
            Modifier scrollModifier = Scrolling.verticalScroll(androidx.compose.foundation.layout.h.c,
                    Scrolling.rememberScrollState(composerImpl));
            ArrangementSpec top = Arrangements.TOP;
            AlignmentSpec.Horizontal start = Alignments.defaults.start;
            ColumnMeasurePolicy outerPolicy = ColumnLayouts.measurePolicy(top, start, composerImpl, 0);
            int outerHash = composerImpl.getCompoundKeyHash();
            LocalValues outerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first insertion a new layout node is created; on recomposition the existing node
            // is reused, so startReusableNode and endNode must stay paired.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 outerHashSetter = NodeSetup.apply(nodeCompanion, composerImpl, outerPolicy, composerImpl,
                    outerLocals);
            // The compound key hash is re-emitted to the node only when inserting or when it
            // differs from the remembered one, avoiding redundant node updates.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), outerHash)) {
                StringConcatUtils.emitKeyedContent(outerHash, composerImpl, outerHash, outerHashSetter);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdates.set(setModifier, composerImpl, outerModifier);
            // The inner column shares the top and start arrangement but carries no modifier; it
            // holds every item except the confirm button.
            ColumnMeasurePolicy innerPolicy = ColumnLayouts.measurePolicy(top, start, composerImpl, 0);
            int innerHash = composerImpl.getCompoundKeyHash();
            LocalValues innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier innerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 innerHashSetter = NodeSetup.apply(nodeCompanion, composerImpl, innerPolicy, composerImpl,
                    innerLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), innerHash)) {
                StringConcatUtils.emitKeyedContent(innerHash, composerImpl, innerHash, innerHashSetter);
            }
            NodeUpdates.set(setModifier, composerImpl, innerModifier);
            int contentDirty = dirty >> 6;
            // config sits in slot 2 (bits 6 to 8); shifting by 6 and masking 0xe moves it to slot
            // 0, which is config's position in ScreenTitle.
            ScreenTitle(config, composerImpl, contentDirty & 0xe);
            composerImpl.startReplaceGroup(-1243681758);
            Config.ProductType webbankir = Config.ProductType.WEBBANKIR;
            // The description appears for the WEBBANKIR product except during password recovery;
            // the offers switch below uses the same condition.
            if (productType == webbankir && processType != ProcessType.PASSWORD_RECOVERY) {
                // Forwarded flags: content stays in slot 0, config moves from slot 2 to 1 via the
                // shift by 3, and onOtherEmail moves from slot 5 to 3 via the shift by 6.
                ScreenDescription(content, config, content.email, onOtherEmail, composerImpl,
                        dirty & 0xe | dirty >> 3 & 0x70 | contentDirty & 0x1c00);
            }
            composerImpl.endReplaceGroup();
            String code = content.code;
            boolean inProgress = content.inProgress;
            String email = content.email;
            String error = content.error;
            // Inputs, retry and the offers switch are disabled while a request is in progress.
            boolean enabled = !inProgress;
            // processType moves from slot 3 to 1, config stays in slot 2, and onCodeChanged moves
            // from slot 7 to 6. For example, 8388608 shifted right by 3 gives 1048576, the changed
            // flag in slot 6.
            EmailCodeInput(code, processType, config, email, error, enabled, onCodeChanged, composerImpl,
                    contentDirty & 0x70 | dirty & 0x380 | dirty >> 3 & 0x380000);
            Spacers.verticalGap(composerImpl, composerImpl, composerImpl);
            // onRetry's slot 8 flags (33554432 or 67108864) shifted right by 9 become 65536 or
            // 131072, slot 5, where onRetry sits in RetryTimerButton.
            RetryTimerViews.RetryTimerButton(androidx.compose.foundation.layout.f.h(emptyModifier, 8.0F, 16.0F,
                    8.0F, 0.0F, 8), R.string.auth_email_confirm_retry_action_text,
                    R.string.auth_email_confirm_retry_timer_text, content.retryTimer, enabled, onRetry, composerImpl,
                    dirty >> 9 & 0x70000);
            composerImpl.startReplaceGroup(-1243640241);
            // The forgot button needs a non-WEBBANKIR product, the CHANGE_EMAIL process and
            // showForgot all true; it is never shown together with the offers switch.
            if (productType != webbankir && processType == ProcessType.CHANGE_EMAIL && showForgot) {
                Spacers.verticalGap(composerImpl, composerImpl, composerImpl);
                Modifier forgotModifier = androidx.compose.foundation.layout.f.h(emptyModifier, 8.0F, 16.0F, 8.0F,
                        0.0F, 8);
                // onForgot's flag (2 or 4 in the second int) shifted left by 9 becomes 1024 or
                // 2048, slot 3, matching its position in FlatButton.
                Buttons.FlatButton(StringResources_androidKt.stringResource(R.string.auth_email_confirm_forgot, composerImpl, 0),
                        forgotModifier, false, onForgot, composerImpl, dirty1 << 9 & 0x1c00, 4);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1243621347);
            if (productType == webbankir && processType != ProcessType.PASSWORD_RECOVERY) {
                composerImpl.startReplaceGroup(-1243617703);
                Object remembered = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The offers state starts as TRUE on first composition and survives recomposition;
                // later toggles change it through the handler below.
                if (remembered == empty) {
                    remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(remembered);
                }
                MutableState offersState = (MutableState) remembered;
                composerImpl.endReplaceGroup();
                AppThemeAccessor.dimens(composerImpl);
                Modifier offersModifier = androidx.compose.foundation.layout.f.h(emptyModifier, 0.0F, 8.0F, 0.0F,
                        0.0F, 13);
                String emailConfirmOffersTitle;
                if (config != null) {
                    emailConfirmOffersTitle = config.getEmailConfirmOffersTitle();
                } else {
                    emailConfirmOffersTitle = null;
                }
                if (emailConfirmOffersTitle == null) {
                    emailConfirmOffersTitle = "";
                }
                boolean booleanValue = (Boolean) offersState.getValue();
                TextAppearance captionStyle = AppThemeAccessor.typography(composerImpl).caption;
                composerImpl.startReplaceGroup(-1243606858);
                // In this function slot 6 belongs to onOffersChanged; the value 1048576 there
                // means the callback changed and the handler must be recreated.
                int handlerChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
                Object handler = composerImpl.rememberedValue();
                if (handlerChanged != 0 || handler == empty) {
                    handler = new OffersToggleHandler(onOffersChanged, offersState);
                    composerImpl.updateRememberedValue(handler);
                }
                Function0 onToggle = (Function0) handler;
                composerImpl.endReplaceGroup();
                // The switch label comes from the remote config or falls back to empty text, and
                // it is disabled while in progress like the other inputs.
                ItemSwitchComposablesKt.ItemSwitch(emailConfirmOffersTitle, offersModifier, booleanValue, enabled,
                        captionStyle, onToggle, composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            // This closes the inner column, so ConfirmButton becomes a direct child of the outer
            // scrolling column, after the inner one.
            composerImpl.endNode();
            // onConfirm's slot 9 flags shifted right by 18 land in slot 3; the added 6 fills slot
            // 0 so ConfirmButton does not compare its column receiver.
            ConfirmButton(content.confirmEnabled, inProgress, onConfirm, composerImpl, dirty >> 18 & 0x1c00 | 6);
            composerImpl.endNode();
            // The overlay follows the outer column's endNode, so it is placed outside the
            // scrolling column and is driven only by inProgress.
            ProgressViews.ProgressOverlay(inProgress, composerImpl, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Both original flag ints are captured so a restart recomputes dirty bits exactly as
            // the first call did.
            scope.updateScope(new ConfirmLayoutUpdater(content, showForgot, config, processType, productType, onOtherEmail,
                    onOffersChanged, onCodeChanged, onRetry, onConfirm, onForgot, changed, changed1));
        }
    }

    /**
     * Screen entry point. It remembers the message host and state holder and subscribes them to
     * events. It then passes the scaffold remembered blocks for the top bar, message host and
     * body, keyed by fixed ints so each block keeps its identity.
     */
    public static final void EmailConfirmScreen(ScreenState state, ScreenEvents events, boolean showForgot,
            RemoteConfig config, ProcessType processType, Config.ProductType productType, Function0 onOtherEmail,
            Function1 onCodeChanged, Function1 onOffersChanged, Function0 onRetry, Function0 onConfirm,
            Function0 onToolbarAction, Function0 onForgot, Function0 onBack, Composer composer, int changed,
            int changed1) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-264050993);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit value 8 in the first slot selects identity comparison through changedInstance
            // instead of equality through changed for the state argument.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(events) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(showForgot) ? 256 : 128;
        }
        int unchangedFlag = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(config) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(processType) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(productType) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onOtherEmail) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onCodeChanged) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onOffersChanged) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(onRetry) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onConfirm) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(onToolbarAction) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(onForgot) ? 256 : 128;
        }
        int dirty2 = (changed1 & 0xc00) == 0 ? dirty1 | (composerImpl.changedInstance(onBack) ? 2048 : unchangedFlag) : dirty1;
        // Fourteen parameters span two ints: ten slots in dirty and four in dirty2 must all report
        // unchanged before skipping.
        if ((dirty & 0x12492493) == 306783378 && (dirty2 & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(1669757710);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // When nothing is remembered yet, a message host is created through ComposeHelpers;
            // otherwise the remembered one is reused.
            MessageHostState hostState = (MessageHostState) (remembered == empty
                    ? ComposeHelpers.createMessageHost(composerImpl) : remembered);
            ScreenStateHolder stateHolder = StateHolders.remember(composerImpl, false, hostState, composerImpl,
                    1669761282);
            // The event collector is rebuilt whenever the state holder instance changes, so events
            // are never delivered to an outdated holder.
            boolean holderChanged = composerImpl.changedInstance(stateHolder);
            Object collector = composerImpl.rememberedValue();
            if (holderChanged || collector == empty) {
                collector = new EventCollector(stateHolder, null);
                composerImpl.updateRememberedValue(collector);
            }
            SuspendHandler eventHandler = (SuspendHandler) collector;
            composerImpl.endReplaceGroup();
            // events sits in slot 1; shifting by 3 moves its flags to slot 0 for observe.
            ObservingExtensionsKt.observe(events, eventHandler, composerImpl, dirty >> 3 & 0xe);
            Modifier modifier = SystemBarsPadding.apply(Modifier.Companion);
            // The top bar and message host blocks are remembered with their captured arguments, so
            // they are recreated only under the remember rules of ComposableBlocks.
            ComposableBlock topBar = ComposableBlocks.remember(657547690,
                    new ConfirmScreenContent(state, productType, onBack, onToolbarAction), composerImpl);
            ComposableBlock messageHost = ComposableBlocks.remember(-176638666,
                    new ConfirmContentHost(hostState, stateHolder), composerImpl);
            composerImpl.startReplaceGroup(688974506);
            ThemeColors themeColors = (ThemeColors) composerImpl.consume(AppThemeProvider.colors);
            composerImpl.endReplaceGroup();
            // The scaffold uses the system-bars modifier, the theme's primary background color and
            // a remembered body block that captures every content argument and callback.
            ScreenScaffold.Scaffold(modifier, null, topBar, null, messageHost, null, 0, false, null, 0.0F, 0L, 0L,
                    0L, themeColors.background.primary, 0L,
                    ComposableBlocks.remember(204056529,
                    new ConfirmScreenLayout(state, showForgot, config, processType, productType, onOtherEmail,
                            onOffersChanged, onCodeChanged, onRetry, onConfirm, onForgot), composerImpl),
                    composerImpl, 24960, 12582912, 98282);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmScreenUpdater(state, events, showForgot, config, processType, productType,
                    onOtherEmail, onCodeChanged, onOffersChanged, onRetry, onConfirm, onToolbarAction, onForgot,
                    onBack, changed, changed1));
        }
    }

    /**
     * Builds the top bar with an empty title and onNavigationClick as the navigation handler. A
     * remembered ToolbarContent block receives state, productType and onAction.
     */
    public static final void EmailConfirmToolbar(ScreenState state, Config.ProductType productType,
            Function0 onNavigationClick, Function0 onAction, Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1405520138);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(productType) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onNavigationClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // onNavigationClick's flags are shifted left by 6 into TopBar's slots. The 6 in the
            // lowest slot makes TopBar skip comparing the constant empty title.
            AppBarComponent.TopBar("", null, null, onNavigationClick,
                    ComposableBlocks.remember(-1738153921, new ToolbarContent(state, productType, onAction),
                            composerImpl), 0L, 0L, composerImpl, dirty << 6 & 0xe000 | 0x30006, 462);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToolbarUpdater(state, productType, onNavigationClick, onAction, changed));
        }
    }

    /**
     * Draws the confirm action with a spacer before it; it is called only from inside the outer
     * column of EmailConfirmContent.
     */
    public static final void ConfirmButton(boolean enabled, boolean inProgress, Function0 onConfirm,
            Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-638097580);
        int dirty;
        if ((changed & 6) == 0) {
            // Slot 0 belongs to the column receiver; EmailConfirmContent passes 6 there, so this
            // comparison is normally skipped.
            dirty = (composerImpl.changed(ColumnReceiver.INSTANCE) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(inProgress) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // A spacer whose modifier comes from fillRemaining is placed before the button inside
            // the column receiver.
            AppThemeAccessor.spacer(composerImpl, LayoutWeightScope.fillRemaining(Modifier.Companion));
            Modifier fillMaxWidth = androidx.compose.foundation.layout.h.a_6;
            composerImpl.startReplaceGroup(-943981937);
            composerImpl.consume(AppThemeProvider.dimens);
            composerImpl.endReplaceGroup();
            Modifier modifier = androidx.compose.foundation.layout.f.d(fillMaxWidth, 16.0F);
            // inProgress stays in slot 2, enabled moves from slot 1 to 3 and onConfirm from slot 3
            // to 4, matching PrimaryButton's argument order.
            Buttons.PrimaryButton(StringResources_androidKt.stringResource(R.string.auth_email_confirm_action_text, composerImpl, 0),
                    modifier, inProgress, enabled, onConfirm, composerImpl,
                    dirty & 0x380 | dirty << 6 & 0x1c00 | dirty << 3 & 0xe000, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-invokes the button with the same enabled, inProgress and callback values when its
            // scope is recomposed.
            scope.updateScope(new ConfirmButtonUpdater(enabled, inProgress, onConfirm, changed));
        }
    }
}
