/*
 * Lays out a Column inside the given column scope and draws Content in it with the captured screen
 * values. The Column layout node is emitted by hand. First it builds a measure policy for top
 * arrangement and start alignment, and reads the key hash and the composition locals. Then it
 * creates or reuses the node, applies the setters, the key and the modifier, draws the children in
 * a replace group, and finally ends the node. Nothing after startReusableNode may be reordered
 * without breaking that group structure.
 */
package ru.evtatia.sdk.auth.select.presentation;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;

import unnamed.AlignmentKey;
import unnamed.ApplierErrors;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.ColumnScope;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeStyleCache;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.NoWhenBranchFailures;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.StringConcatUtils;

public final class SelectAccountColumnContent implements Function3 {
    public final AccountSelectState uiState;
    public final ProcessType processType;
    public final Config.ProductType productType;
    public final List accounts;
    public final RemoteConfig remoteConfig;
    public final boolean showServices;
    public final boolean showNewAccountInformer;
    public final Function0 onBack;
    public final Function1 onAccountSelected;

    public SelectAccountColumnContent(AccountSelectState accountSelectState, ProcessType processType, Config.ProductType productType, List list, RemoteConfig remoteConfig, boolean z, boolean z2, Function0 function0, Function1 oneArgFunction) {
        this.uiState = accountSelectState;
        this.processType = processType;
        this.productType = productType;
        this.accounts = list;
        this.remoteConfig = remoteConfig;
        this.showServices = z;
        this.showNewAccountInformer = z2;
        this.onBack = function0;
        this.onAccountSelected = oneArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        // columnScope's bits record 4 if it changed or 2 if not, unless the caller already set
        // them. The mask 19 is 1+2+16, and a result of 18 means not forced, scope the same, and
        // bit 16 set, so the body is skipped when allowed.
        if ((((i & 6) == 0 ? i | (composer.changed(columnScope) ? 4 : 2) : i) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierS = androidx.compose.foundation.layout.f.c(Modifier.Companion, columnScope)
                    .then(androidx.compose.foundation.layout.h.c);
            AlignmentKey.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
            // The key hash and locals are read before the node starts, so they describe this
            // call's position in the composition.
            int iG = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContextM = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierS);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The node can only be emitted with an applier. With none, throwInvalidApplier is
            // called and the method goes no further.
            if (composer.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is created from the constructor. On recomposition
            // the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter = AuthScreens.setupComposeNode(companion, composer, measurePolicy, composer, compositionContextM);
            // Keyed content is emitted again when inserting, or when the remembered value no
            // longer equals the current key hash. This keeps the node's stored hash in step with
            // its position.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iG)) {
                StringConcatUtils.emitKeyedContent(iG, composer, iG, nodeSetter);
            }
            // The modifier is set after the measure-policy and locals setters, using the
            // materialized form built above.
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), composer, modifierC);
            composer.startReplaceGroup(-941640018);
            // uiState is only checked for null here and is not passed on. A null value reports an
            // unreachable branch and returns null.
            if (this.uiState == null) {
                NoWhenBranchFailures.reportUnreachable();
                return null;
            }
            PresentationContentKt.Content(this.processType, this.productType, this.accounts, this.remoteConfig, this.showServices, this.showNewAccountInformer, this.onBack, this.onAccountSelected, composer, 6);
            composer.endReplaceGroup();
            // Ends the node begun by startReusableNode, after the children's replace group has
            // been closed.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
