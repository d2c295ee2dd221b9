/*
 * Scaffold body lambda that emits one layout node: a column whose modifier is built from the inner
 * padding and which centres its children horizontally. The node holds CountriesContent.Content
 * inside a replace group. The steps follow the Compose node order: check the applier, start a
 * reusable node, create or reuse it, set the measure policy and locals, set the key hash, apply
 * the modifier, emit the children, then end the node.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent;

import unnamed.ApplierErrors;
import unnamed.Arrangements;
import unnamed.ColumnPolicy;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeStyleCache;
import unnamed.CompositionLocals;
import unnamed.NoWhenBranchFailures;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ScaffoldPadding;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.StringConcatUtils;

public final class ColumnContent implements Function3 {
    public ColumnContent(SessionHolder component) {
        this.component = component;
    }

    @Override
    public final Object invoke(Object innerPadding, Object composer, Object changed) {
        ScaffoldPadding padding = (ScaffoldPadding) innerPadding;
        Composer c = (Composer) composer;
        int i = ((Number) changed).intValue();
        // A null padding throws here, before any group or node is opened.
        padding.getClass();
        // Skip the body when nothing changed and the composer allows skipping
        if ((((i & 6) == 0 ? i | (c.changed(padding) ? 4 : 2) : i) & 0x13) == 18 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.f.c(Modifier.Companion, padding)
                    .then(androidx.compose.foundation.layout.h.c);
            ColumnPolicy remember = ComposeStyleCache.rememberStyle(Arrangements.columnStyle, Alignment.Companion.getCenterHorizontally(), c, 0);
            int compoundKey = c.getCompoundKeyHash();
            CompositionLocals locals = c.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(c, modifier);
            ComposeUiNode.Companion nodeComponents = ComposeUiNode.Companion;
            nodeComponents.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();

            // An unusable applier aborts before startReusableNode, so no node is left half open.
            if (c.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            c.startReusableNode();
            // Inserting means the node is new, so it is constructed; otherwise the existing node
            // is reused.
            if (c.getInserting()) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            Function2 setCompositeKeyHash = AuthScreens.setupComposeNode(nodeComponents, c, remember, c, locals);
            // The key hash is written only for a new node or when the remembered value differs
            // from the current hash.
            if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), compoundKey)) {
                StringConcatUtils.emitKeyedContent(compoundKey, c, compoundKey, setCompositeKeyHash);
            }
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), c, materialized);
            // endReplaceGroup closes this group before endNode runs, which keeps the group and
            // node nesting balanced.
            c.startReplaceGroup(-1370425204);
            SessionHolder countriesComponent = component;
            // A null component is reported, and null is returned in place of Unit.
            if (countriesComponent == null) {
                NoWhenBranchFailures.report();
                return null;
            }
            CountriesContent.Content(c, 0);
            c.endReplaceGroup();
            c.endNode();
        }
        return Unit.INSTANCE;
    }

    public final SessionHolder component;
}
