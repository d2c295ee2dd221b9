package ru.evtatia.sdk.auth.socialAccounts.esia.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.e$a;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.ComposeNodes;

import unnamed.Alignment2;
import unnamed.ApplierErrors;
import unnamed.Arrangement2;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposeNode;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeStyleCache;
import unnamed.CompositionContext;
import unnamed.Function3;
import unnamed.KotlinUtils;
import unnamed.LayoutScope;
import unnamed.NodeSetter;
import kotlin.Unit;

public final class EsiaScreenLayout implements Function3 {
    public final EsiaState state;
    public final Function0 onClose;

    public EsiaScreenLayout(EsiaState state, Function0 onClose) {
        this.state = state;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutScope scope = (LayoutScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int param = ((Number) changedArg).intValue();
        scope.getClass();
        // If bits 2 and 4 are both clear, one of them is filled in from composer.K(scope): 4 when
        // it returns true, 2 when it returns false.
        if ((param & 6) == 0) {
            param |= composer.K(scope) ? 4 : 2;
        }

        // For example, changed 16 with composer.K(scope) false becomes 18 and may skip drawing.
        // Changed 0 becomes 2 or 4 and always draws.
        if ((param & 19) == 18 && composer.i()) {
            composer.E();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.f.c(Modifier.a.b, scope)
                    .s(androidx.compose.foundation.layout.h.c);
            ColumnMeasurePolicy measurePolicy = ComposeStyleCache.rememberStyle(Arrangement2.Top, Alignment2.Companion.Start, composer, 0);
            int compositeKeyHash = composer.G();
            CompositionContext localMap = composer.m();
            Modifier materialized = androidx.compose.ui.c.c(composer, modifier);
            ComposeNode.Companion companion = ComposeNode.Companion;
            companion.getClass();
            e$a constructor = ComposeNode.Companion.constructor;
            // The applier is checked before the node is started. The throw keeps this branch from
            // falling through into node setup.
            if (composer.j() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            // composer.B() here and composer.q() at the end enclose the node setup and its
            // children.
            composer.B();
            // The constructor is used only on the composer.f() branch; otherwise composer.n() is
            // called.
            if (composer.f()) {
                composer.D(constructor);
            } else {
                composer.n();
            }

            NodeSetter setter = ComposeNodes.setupComposeNode(companion, composer, measurePolicy, composer, localMap);
            // Refresh the node's key hash when inserting or when it changed.
            if (composer.f() || !KotlinUtils.equalsNullSafe(composer.w(), compositeKeyHash)) {
                ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi.updateNode(compositeKeyHash, composer, compositeKeyHash, setter);
            }

            ComposeNodeHelper.setModifier(ComposeNode.Companion.setModifier, composer, materialized);
            // The ProgressState check runs between composer.L and composer.F, and both calls
            // happen whether or not progress is drawn.
            composer.L(-171341334);
            // Only ProgressState draws anything inside the column; other states leave it empty.
            if (this.state instanceof ProgressState) {
                ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent.ProgressContent(this.onClose, composer, 0);
            }

            composer.F();
            composer.q();
        }

        return Unit.INSTANCE;
    }
}
