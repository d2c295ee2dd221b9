/*
 * Composable body that lays out a city-selection billboard. A column with horizontally centered
 * children holds a top spacer, the billboard image, a title, a label and a bottom spacer, and one
 * more spacer follows after the column closes. The column node is built by hand through the
 * Composer in a fixed order: resolve the measure policy, key hash, composition locals and
 * modifier; start or reuse the node; push those values into it; emit the children; then end the
 * node. Children emitted outside the startReusableNode/endNode pair do not become part of the
 * column.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.apegroup.mcdonaldsrussia.R;

public final class CityBillboardComposable implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Modifier fillModifier = androidx.compose.foundation.layout.h.a_6;
        // Measure policy for a vertically arranged column whose children are centered
        // horizontally.
        ColumnMeasurePolicy measurePolicy = ColumnTest2.columnMeasurePolicy(Arrangements.vertical, Alignment2.Defaults.centerHorizontally, composer, 48);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        LocalValuesMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        // This branch always ends in a throw, so the node code below runs only when an applier is
        // present.
        if (composer.getApplier() == null) {
            ApplierErrors.throwInvalidApplier();
            throw null;
        }
        // Creates the column node while inserting, otherwise reuses the existing one.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        ComposeNodeHelper.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
        ComposeNodeHelper.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
        kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only on first insertion or when it differs from the remembered
        // value, so recomposition with an unchanged key skips the update.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            NodeUpdater.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
        // Each gap height comes from a dimension resource converted to dp, so spacing follows the
        // dimen values for the current configuration.
        float topOffset = DimenResources.dimenToDp(composer, R.dimen.offset_110);
        Modifier.Companion companion = Modifier.Companion;
        AppThemeAccessor.spacer(composer, androidx.compose.foundation.layout.h.c(companion, topOffset));
        ImageWidget.image(PainterResources.painter(R.drawable.feature_city_billboard, composer, 0), null, null, null,
                null, 0.0F, null, composer, 48, 124);
        // Title line in the large title text style; a spacer and then a body-style label follow
        // it.
        ButtonsKt2.Button(StringResources.get(composer, R.string.feature_city_select), null, 0L, 0L, 0L, null, null,
                0L, 0, false, 0, 0, null, TastyGothicTextStyles.titleLarge(composer), composer, 0, 0, 65534);
        AppThemeAccessor.spacer(composer,
                androidx.compose.foundation.layout.h.c(companion,
                DimenResources.dimenToDp(composer, R.dimen.offset_8)));
        ButtonsKt2.Button(StringResources.get(composer, R.string.feature_city_select_label), null, 0L, 0L, 0L, null,
                null, 0L, 0, false, 0, 0, null, TastyGothicTextStyles.bodyMedium(composer), composer, 0, 0, 65534);
        AppThemeAccessor.spacer(composer,
                androidx.compose.foundation.layout.h.c(companion,
                DimenResources.dimenToDp(composer, R.dimen.offset_32)));
        // Closes the column. The spacer emitted after this line is a sibling placed after the
        // column, not one of its children.
        composer.endNode();
        AppThemeAccessor.spacer(composer,
                androidx.compose.foundation.layout.h.c(companion,
                DimenResources.dimenToDp(composer, R.dimen.offset_16)));
        return Unit.INSTANCE;
    }
}
