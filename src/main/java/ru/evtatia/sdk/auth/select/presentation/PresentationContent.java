/*
 * Compose UI for choosing an account during an auth process. Screen is the entry point: it
 * remembers scaffold and alert host state, feeds the effect stream into that alert state, and
 * fills a page layout with content lambdas. Content builds the item list and places Title,
 * Subtitle and AccountList in one column node, with Agreement emitted after that column. Title,
 * Subtitle and Agreement pick their text from the process type, product type and remote config,
 * and NewAccountHeader draws an informer padded by the bottom system-bar inset. Every function
 * with parameters folds them into a dirty mask of three bits per parameter and skips its body when
 * all are unchanged; every function ends by registering a restart lambda that holds its arguments.
 */
package ru.evtatia.sdk.auth.select.presentation;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.Alignment;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.node.ComposeUiNode;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.apegroup.mcdonaldsrussia.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.api.model.Account;

import unnamed.ObservingExtensionsKt;
import unnamed.CollectionUtils;
import androidx.compose.ui.res.PainterResources_androidKt;
import unnamed.AppThemeProvider;
import unnamed.YooColors;
import unnamed.ScreenDensity;
import unnamed.ThemeLocal;
import unnamed.ComposeStyleCache;
import unnamed.TextStyleSet;
import unnamed.LinkedHashSetFactory;
import unnamed.ComposeScreen;
import unnamed.ComposeLayoutKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LayoutWeightScope;
import unnamed.ComposerStringResolver;
import unnamed.ToggleState;
import unnamed.CompositionLocals;
import unnamed.CompositionLocalValues;
import unnamed.ComposableLambdaHolder;
import unnamed.EffectStream;
import unnamed.Informer;
import unnamed.Dimens;
import unnamed.Typography2;
import unnamed.ScaffoldHostState;
import unnamed.SystemBarsPadding;
import unnamed.AlertHostState;
import unnamed.ComposeNodeHelper;
import kotlin.jvm.functions.Function2;
import unnamed.WindowInsetsCache;
import unnamed.ButtonsKt2;
import unnamed.PaddingsProvider;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.PageIndicatorKt;
import unnamed.StringConcatUtils;

/**
 * Holds only static composables and is never instantiated here.
 */
public abstract class PresentationContent {
    /**
     * Gives ItemContainer a lazy list builder. The builder is kept in the composition and rebuilt
     * only when one of the four inputs changes. Content passes the list already ordered, with any
     * CreateAccountItem last.
     */
    public static final void AccountList(ArrayList accounts, boolean showNewAccountInformer, Function0 onCreateNew, Function1 onAccountSelected, Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1648964461);
        // Slot 0 (accounts) gets 4 if the instance changed and 2 if not, unless the caller already
        // set bits in mask 6. The next parameters use 32/16, 256/128 and 2048/1024, so each
        // parameter takes three bits.
        int dirty = (changed & 6) == 0 ? (composerImpl.changedInstance(accounts) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(showNewAccountInformer) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onCreateNew) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onAccountSelected) ? 2048 : 1024;
        }
        // Example: if all four inputs are unchanged, the mask is 2+16+128+1024 = 1170, and 1170 &
        // 1171 is 1170, so the body is skipped while the composer is skipping. A changed accounts
        // list gives 1172, which masks to 1168, so the builder runs.
        if ((dirty & 1171) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(879123227);
            // The list is checked again by instance because its flag may have come from the
            // caller. The other three tests pick out the changed values 256, 2048 and 32 from
            // their three-bit slots (masks 896, 7168 and 112).
            boolean invalid = composerImpl.changedInstance(accounts) | ((dirty & 896) == 256) | ((dirty & 7168) == 2048) | ((dirty & 112) == 32);
            Object listContent = composerImpl.rememberedValue();
            // The empty marker means nothing has been remembered yet, which happens on the first
            // composition.
            if (invalid || listContent == Composer.Companion.getEmpty()) {
                listContent = new AccountsLazyListBuilder(accounts, showNewAccountInformer, onCreateNew, onAccountSelected);
                composerImpl.updateRememberedValue(listContent);
            }
            Function1 listBuilder = (Function1) listContent;
            composerImpl.endReplaceGroup();
            // ItemContainer receives the remembered builder and default values for everything
            // else.
            ComposeLayoutKt.ItemContainer(null, null, null, null, null, null, false, listBuilder, composerImpl, 0, 255);
        }
        // A null scope means there is nothing to register. Otherwise the wrapper keeps the
        // original arguments and the caller's flags, not the computed dirty mask.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new AccountsListContentWrapper(accounts, showNewAccountInformer, onCreateNew, onAccountSelected, changed));
    }

    /**
     * Draws the agreement caption only for REGISTRATION or ENROLLMENT with the WEBBANKIR product.
     * For any other combination the restart group stays empty.
     */
    public static final void Agreement(ProcessType processType, Config.ProductType productType, RemoteConfig remoteConfig, Composer composer, int changed) {
        String selectAccountEnrollmentScreenAgreementTitle;
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1863238210);
        int dirty = (changed & 6) == 0 ? (composerImpl.changed(processType) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(productType) ? 32 : 16;
        }
        // Uses the same scheme as Title and Subtitle: 4/2 for processType, 32/16 for productType
        // and 256/128 for remoteConfig. The skip mask 147 keeps the low bit plus the unchanged
        // bits 2, 16 and 128.
        dirty = (changed & 384) == 0 ? dirty | (composerImpl.changed(remoteConfig) ? 256 : 128) : dirty;
        if ((dirty & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else if (CollectionsKt.listOf(new ProcessType[]{ProcessType.REGISTRATION, ProcessType.ENROLLMENT}).contains(processType) && productType == Config.ProductType.WEBBANKIR) {
            composerImpl.startReplaceGroup(-943981937);
            ThemeLocal dimensLocal = AppThemeProvider.dimens;
            Dimens dimens = (Dimens) composerImpl.consume(dimensLocal);
            composerImpl.endReplaceGroup();
            dimens.getClass();
            // padding values are constants taken from the theme dimensions
            Modifier horizontalPadding = androidx.compose.foundation.layout.f.f(Modifier.Companion, 16.0f, 0.0f, 2);
            composerImpl.startReplaceGroup(-943981937);
            Dimens dimens2 = (Dimens) composerImpl.consume(dimensLocal);
            composerImpl.endReplaceGroup();
            dimens2.getClass();
            // Adds 16 of bottom padding on top of the 16 horizontal padding, so the caption keeps
            // a gap below it.
            Modifier bottomPadding = androidx.compose.foundation.layout.f.h(horizontalPadding, 0.0f, 0.0f, 0.0f, 16.0f, 7);
            // A missing remote config and a null title both fall back to an empty string, so the
            // text call is still made.
            if (remoteConfig == null || (selectAccountEnrollmentScreenAgreementTitle = remoteConfig.getSelectAccountEnrollmentScreenAgreementTitle()) == null) {
                selectAccountEnrollmentScreenAgreementTitle = "";
            }
            composerImpl.startReplaceGroup(-1883904958);
            Typography2 typography = (Typography2) composerImpl.consume(AppThemeProvider.typography);
            composerImpl.endReplaceGroup();
            TextStyleSet captionStyle = typography.caption;
            composerImpl.startReplaceGroup(688974506);
            YooColors colors = (YooColors) composerImpl.consume(AppThemeProvider.colors);
            composerImpl.endReplaceGroup();
            // Uses a copy of the caption style with the secondary text color.
            ComposeScreen.styledText(bottomPadding, selectAccountEnrollmentScreenAgreementTitle, TextStyleSet.copy(captionStyle, colors.text.secondary, 0L, null, null, 0L, 0L, null, null, 16744446), null, 0, null, composerImpl, 0, 56);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new ProcessContentLambda(processType, productType, remoteConfig, changed));
    }

    /**
     * Builds the list items and lays them out in one column node. The header texts and the list
     * share that column, while Agreement follows it in the parent.
     */
    public static final void Content(ProcessType processType, Config.ProductType productType, List accounts, RemoteConfig remoteConfig, boolean showServices, boolean showNewAccountInformer, Function0 onCreateNew, Function1 onAccountSelected, Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-22768220);
        // Slot 0 tracks ToggleState.INSTANCE rather than a parameter, so processType starts at
        // slot 1 with 32/16 and onAccountSelected ends at slot 8.
        int dirty = (changed & 6) == 0 ? (composerImpl.changed(ToggleState.INSTANCE) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(processType) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(productType) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(accounts) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(remoteConfig) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerImpl.changed(showServices) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composerImpl.changed(showNewAccountInformer) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerImpl.changedInstance(onCreateNew) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composerImpl.changedInstance(onAccountSelected) ? 67108864 : 33554432;
        }
        // 38347922 is the sum of the unchanged bits of all nine slots (2, 16, 128 … 33554432). The
        // extra 1 in the mask means a set low bit blocks skipping.
        if ((38347923 & dirty) == 38347922 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(657090879);
            // Built anew each time the body runs, so AccountList always receives a new list
            // instance.
            ArrayList arrayList = new ArrayList();
            ArrayList accountItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(accounts, 10));
            Iterator it = accounts.iterator();
            while (it.hasNext()) {
                // Every account is wrapped with the same showServices flag.
                accountItems.add(new AccountItem((Account) it.next(), showServices));
            }
            if (!accountItems.isEmpty()) {
                arrayList.addAll(accountItems);
            }
            // Example: two accounts with REGISTRATION give three items, with the create entry
            // last. No accounts with ENROLLMENT give only the create entry. Any other process type
            // lists just the accounts.
            if (processType == ProcessType.REGISTRATION || processType == ProcessType.ENROLLMENT) {
                arrayList.add(CreateAccountItem.INSTANCE);
            }
            composerImpl.endReplaceGroup();
            Modifier weightModifier = LayoutWeightScope.weight(Modifier.Companion);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalValues localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, weightModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            nodeFactory.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emits the column node: the node is created while inserting, and the existing one is
            // reused on later passes.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // applyPolicy receives the column measure policy and the current local map. The
            // function it returns is handed to emitKeyedContent below.
            Function2 keyHashSetter = AuthScreens.applyPolicy(nodeFactory, composerImpl, columnPolicy, composerImpl, localValues);
            // The key hash is written only while inserting or when the remembered hash differs
            // from the current one.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                StringConcatUtils.emitKeyedContent(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter);
            }
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), composerImpl, materializedModifier);
            // forwards the change flags of processType, productType and remoteConfig
            int headerChanged = ((dirty >> 3) & 126) | ((dirty >> 6) & 896);
            // Example: a changed remoteConfig sets 16384 in dirty. Shifted right by 6 that becomes
            // 256, which Title, Subtitle and Agreement read as "changed" in their slot 2.
            Title(processType, productType, remoteConfig, composerImpl, headerChanged);
            Subtitle(processType, productType, remoteConfig, composerImpl, headerChanged);
            // Shifting by 15 moves showNewAccountInformer, onCreateNew and onAccountSelected from
            // 524288, 4194304 and 33554432 to 16, 128 and 1024 (slots 1–3, mask 8176). Slot 0
            // stays 0, so AccountList checks the new list itself.
            AccountList(arrayList, showNewAccountInformer, onCreateNew, onAccountSelected, composerImpl, (dirty >> 15) & 8176);
            // Closes the column, so Agreement is emitted after the column rather than inside it.
            composerImpl.endNode();
            Agreement(processType, productType, remoteConfig, composerImpl, headerChanged);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new SelectAccountPanelContent(processType, productType, accounts, remoteConfig, showServices, showNewAccountInformer, onCreateNew, onAccountSelected, changed));
    }

    /**
     * Has no arguments, so it can skip only when the caller passes 0 flags and the composer is
     * skipping.
     */
    public static final void NewAccountHeader(Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(507568524);
        if (changed == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(-943981937);
            ThemeLocal dimensLocal = AppThemeProvider.dimens;
            Dimens dimens = (Dimens) composerImpl.consume(dimensLocal);
            composerImpl.endReplaceGroup();
            dimens.getClass();
            // Padding is applied in this order: 12 vertical, then 16 horizontal, then bottom
            // padding equal to the bottom system-bar inset.
            Modifier verticalPadding = androidx.compose.foundation.layout.f.f(Modifier.Companion, 0.0f, 12.0f, 1);
            composerImpl.startReplaceGroup(-943981937);
            Dimens dimens2 = (Dimens) composerImpl.consume(dimensLocal);
            composerImpl.endReplaceGroup();
            dimens2.getClass();
            Modifier horizontalPadding = androidx.compose.foundation.layout.f.f(verticalPadding, 16.0f, 0.0f, 2);
            // touches the per-view insets cache before reading the current insets
            WeakHashMap<View, WindowInsetsCache> insetsByView = WindowInsetsCache.byView;
            PaddingsProvider systemBars = WindowInsetsCache.Companion.current(composerImpl).systemBars;
            ScreenDensity density = (ScreenDensity) composerImpl.consume(CompositionLocals.localDensity);
            // The inset is read in pixels through the current density and converted to dp, so the
            // bottom padding tracks the bar height at any density.
            Informer.InformerView(0, 0L, 0L, composerImpl, androidx.compose.foundation.layout.f.h(horizontalPadding, 0.0f, 0.0f, 0.0f, density.toDp(systemBars.getBottom(density)), 7), PainterResources_androidKt.painterResource(R.drawable.ic_attention_m, composerImpl, 0), StringResources_androidKt.stringResource(R.string.auth_select_account_new_account_title, composerImpl, 0), null, false);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new PreviewLambda(changed));
    }

    /**
     * Entry composable. remoteConfig is the only reference parameter not null-checked with
     * getClass before composition starts.
     */
    public static final void Screen(AccountSelectState state, EffectStream effects, ProcessType process, Config.ProductType productType, RemoteConfig remoteConfig, List accounts, boolean showServices, boolean showNewAccountInformer, Function0 onBack, Function0 onCreateNew, Function1 onAccountSelected, Composer composer, int changed, int changed1) {
        state.getClass();
        effects.getClass();
        process.getClass();
        productType.getClass();
        accounts.getClass();
        onBack.getClass();
        onCreateNew.getClass();
        onAccountSelected.getClass();
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(413087977);
        // Bit 8 of the caller's flags chooses how state is compared: by changed when the bit is
        // clear, by changedInstance when it is set.
        int dirty = (changed & 6) == 0 ? (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(effects) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(process) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(productType) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(remoteConfig) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerImpl.changedInstance(accounts) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composerImpl.changed(showServices) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerImpl.changed(showNewAccountInformer) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composerImpl.changedInstance(onCreateNew) ? 536870912 : 268435456;
        }
        // The eleventh parameter, onAccountSelected, does not fit in the first flags word, so it
        // uses slot 0 of the second word with the same 4/2 values.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (!composerImpl.changedInstance(onAccountSelected) ? 2 : 4) : changed1;
        // Skipping requires both words to report every parameter unchanged (306783378 in the first
        // word, 2 in the second) and the composer to be skipping.
        if ((306783379 & dirty) == 306783378 && (dirty1 & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(-675397147);
            Object cachedScaffoldState = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Only the empty marker is tested, so the scaffold state is created on the first
            // composition and then kept for the life of this group.
            if (cachedScaffoldState == empty) {
                cachedScaffoldState = ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi.rememberScaffoldState(composerImpl);
                composerImpl.updateRememberedValue(cachedScaffoldState);
            }
            ScaffoldHostState scaffoldState = (ScaffoldHostState) cachedScaffoldState;
            AlertHostState screenStateHolderRememberWithState = LinkedHashSetFactory.rememberWithState(composerImpl, false, scaffoldState, composerImpl, -675393575);
            // The effect consumer captures the alert host state. It is recreated when that
            // instance changes and kept otherwise.
            boolean invalid = composerImpl.changedInstance(screenStateHolderRememberWithState);
            Object cached = composerImpl.rememberedValue();
            if (invalid || cached == empty) {
                cached = new ConsumeEffectsLambda(screenStateHolderRememberWithState, null);
                composerImpl.updateRememberedValue(cached);
            }
            Function2 consumeEffects = (Function2) cached;
            composerImpl.endReplaceGroup();
            // (dirty >> 3) & 14 moves the effects flags from slot 1 (32/16) down to slot 0 (4/2),
            // which observe expects.
            ObservingExtensionsKt.observe(effects, consumeEffects, composerImpl, (dirty >> 3) & 14);
            Modifier modifier = SystemBarsPadding.apply(Modifier.Companion);
            // Only this lambda captures onBack. The top-bar lambda gets the scaffold and alert
            // states.
            ComposableLambdaHolder errorBanner = ComposableLambdaKt.rememberComposableLambda(-1187684434, true, new ErrorBannerContent(onBack), composerImpl, 54);
            ComposableLambdaHolder topBar = ComposableLambdaKt.rememberComposableLambda(-1037275486, true, new TopBarContent(scaffoldState, screenStateHolderRememberWithState), composerImpl, 54);
            composerImpl.startReplaceGroup(688974506);
            YooColors colors = (YooColors) composerImpl.consume(AppThemeProvider.colors);
            composerImpl.endReplaceGroup();
            // The page uses the system-bar padding modifier and the theme's main background color.
            // The content lambda captures state and the list inputs but not effects or onBack,
            // which are handled above.
            PageIndicatorKt.PageIndicator(modifier, null, errorBanner, null, topBar, null, 0, false, null, 0.0f, 0L, 0L, 0L, colors.background.main, 0L, ComposableLambdaKt.rememberComposableLambda(1106732455, true, new SelectAccountColumnContent(state, process, productType, accounts, remoteConfig, showServices, showNewAccountInformer, onCreateNew, onAccountSelected), composerImpl, 54), composerImpl, 24960, 12582912, 98282);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Both flag words are stored unchanged for the re-run.
        endRestartGroup.updateScope(new SelectAccountScreenContent(state, effects, process, productType, remoteConfig, accounts, showServices, showNewAccountInformer, onBack, onCreateNew, onAccountSelected, changed, changed1));
    }

    /**
     * Always makes the text call. The text can be non-empty only for REGISTRATION or ENROLLMENT
     * with WEBBANKIR and a remote subtitle; every other case draws an empty string with the same
     * padding.
     */
    public static final void Subtitle(ProcessType processType, Config.ProductType productType, RemoteConfig remoteConfig, Composer composer, int changed) {
        String selectAccountEnrollmentScreenSubtitle;
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1152083288);
        int dirty = (changed & 6) == 0 ? (composerImpl.changed(processType) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(productType) ? 32 : 16;
        }
        dirty = (changed & 384) == 0 ? dirty | (composerImpl.changed(remoteConfig) ? 256 : 128) : dirty;
        if ((dirty & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(-943981937);
            ThemeLocal dimensLocal = AppThemeProvider.dimens;
            Dimens dimens = (Dimens) composerImpl.consume(dimensLocal);
            composerImpl.endReplaceGroup();
            dimens.getClass();
            composerImpl.startReplaceGroup(-943981937);
            Dimens dimens2 = (Dimens) composerImpl.consume(dimensLocal);
            composerImpl.endReplaceGroup();
            dimens2.getClass();
            // Padding of 16 horizontally and 12 vertically.
            Modifier padding = androidx.compose.foundation.layout.f.e(Modifier.Companion, 16.0f, 12.0f);
            if (CollectionsKt.listOf(new ProcessType[]{ProcessType.REGISTRATION, ProcessType.ENROLLMENT}).contains(processType) && productType == Config.ProductType.WEBBANKIR) {
                if (remoteConfig == null || (selectAccountEnrollmentScreenSubtitle = remoteConfig.getSelectAccountEnrollmentScreenSubtitle()) == null) {
                    selectAccountEnrollmentScreenSubtitle = "";
                }
            } else {
                selectAccountEnrollmentScreenSubtitle = "";
            }
            composerImpl.startReplaceGroup(-1883904958);
            Typography2 typography = (Typography2) composerImpl.consume(AppThemeProvider.typography);
            composerImpl.endReplaceGroup();
            TextStyleSet bodyStyle = typography.body;
            composerImpl.startReplaceGroup(688974506);
            YooColors colors = (YooColors) composerImpl.consume(AppThemeProvider.colors);
            composerImpl.endReplaceGroup();
            // Drawn in the body style with the secondary text color, while Title uses the title
            // style with no color override.
            ButtonsKt2.Button(selectAccountEnrollmentScreenSubtitle, padding, colors.text.secondary, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 65528);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new AccountSelectHeaderContent(processType, productType, remoteConfig, changed));
    }

    /**
     * Picks one of three sources. REGISTRATION or ENROLLMENT with WEBBANKIR uses the remote title,
     * or an empty string when it is absent. Those processes with any other product use the
     * enrollment string resource. Every other process type uses the login title resource.
     */
    public static final void Title(ProcessType processType, Config.ProductType productType, RemoteConfig remoteConfig, Composer composer, int changed) {
        String selectAccountEnrollmentScreenTitle;
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1135159604);
        int dirty = (changed & 6) == 0 ? (composerImpl.changed(processType) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(productType) ? 32 : 16;
        }
        dirty = (changed & 384) == 0 ? dirty | (composerImpl.changed(remoteConfig) ? 256 : 128) : dirty;
        if ((dirty & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(-943981937);
            Dimens dimens = (Dimens) composerImpl.consume(AppThemeProvider.dimens);
            composerImpl.endReplaceGroup();
            dimens.getClass();
            // Only horizontal padding of 16; the vertical gap under the title comes from
            // Subtitle's 12.
            Modifier horizontalPadding = androidx.compose.foundation.layout.f.f(Modifier.Companion, 16.0f, 0.0f, 2);
            if (CollectionsKt.listOf(new ProcessType[]{ProcessType.REGISTRATION, ProcessType.ENROLLMENT}).contains(processType)) {
                composerImpl.startReplaceGroup(211358644);
                if (productType == Config.ProductType.WEBBANKIR) {
                    if (remoteConfig == null || (selectAccountEnrollmentScreenTitle = remoteConfig.getSelectAccountEnrollmentScreenTitle()) == null) {
                        selectAccountEnrollmentScreenTitle = "";
                    }
                } else {
                    selectAccountEnrollmentScreenTitle = StringResources_androidKt.stringResource(R.string.auth_select_account_enrollment_screen_title, composerImpl, 0);
                }
                composerImpl.endReplaceGroup();
            } else {
                selectAccountEnrollmentScreenTitle = ComposerStringResolver.resolve(composerImpl, 1392301036, R.string.auth_select_account_login_screen_title, composerImpl, false);
            }
            composerImpl.startReplaceGroup(-1883904958);
            Typography2 typography = (Typography2) composerImpl.consume(AppThemeProvider.typography);
            composerImpl.endReplaceGroup();
            ButtonsKt2.Button(selectAccountEnrollmentScreenTitle, horizontalPadding, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, typography.title, composerImpl, 0, 0, 65532);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new ProcessDialogLambda(processType, productType, remoteConfig, changed));
    }
}
