/*
 * Composable body that lays out a column, arranged from the top and aligned to the start, holding
 * a notice banner above a weighted list of repeat orders. repeatAdded picks the banner's text,
 * icon and background colour. Only when repeatAdded is set does the banner get onPrimaryAction.
 * The list takes its orders from weightState along with the remaining callbacks and content
 * lambdas. When the changed flags allow it, the whole group is skipped.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class WeightedRowContent implements Function2 {
  /**
   * false gives the price-warning text, the repeat-order icon and the bg_info colour, with no
   * banner action. true gives the added text, the check icon and bg_success.
   */
  public final boolean repeatAdded;

  public final Function0 onPrimaryAction;

  public final Function0 onSecondaryAction;

  public final Function0 onTertiaryAction;

  public final Function0 onQuaternaryAction;

  public final Function3 itemContent;

  public final Function1 footerContent;

  public final Function0 onRetry;

  /**
   * Must hold a RepeatOrderUiState. Its orders are read during composition, so a new value
   * recomposes this body.
   */
  public final MutableState weightState;

  public WeightedRowContent(boolean repeatAdded, Function0 onPrimaryAction, Function0 onSecondaryAction,
      Function0 onTertiaryAction, Function0 onQuaternaryAction, Function3 itemContent, Function1 footerContent,
      Function0 onRetry, MutableState weightState) {
    this.repeatAdded = repeatAdded;
    this.onPrimaryAction = onPrimaryAction;
    this.onSecondaryAction = onSecondaryAction;
    this.onTertiaryAction = onTertiaryAction;
    this.onQuaternaryAction = onQuaternaryAction;
    this.itemContent = itemContent;
    this.footerContent = footerContent;
    this.onRetry = onRetry;
    this.weightState = weightState;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int changed = (Integer) obj2;
    // Runs unless (changed & 3) equals 2, meaning the caller marked the inputs unchanged. For
    // example, changed = 2 with bit 0 clear skips, while changed = 0 runs.
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      Modifier fillElement = androidx.compose.foundation.layout.h.c;
      ColumnPolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignment2.Companion.start, composer, 0);
      // The composite key hash of this position. It is stored on the node below so the node can be
      // matched to its place in composition.
      int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocals locals = composer.getCurrentCompositionLocalMap();
      Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillElement);
      UiNodes.companion.getClass();
      Function0 factory = UiNodes.Companion.constructor;
      NodeApplier applier = composer.getApplier();
      Function0 function = null;
      // With no applier there is nothing to attach the node to, so composition fails before
      // startReusableNode.
      if (applier == null) {
        ApplierErrors.throwInvalidApplier();
        throw null;
      }
      // opens a node; the composer.endNode() at the end must close it on every path through this branch
      composer.startReusableNode();
      // When inserting, a new node is made from the factory. On recomposition the existing node is
      // reused, and the setters below update it.
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      ComposeNodeHelper.set(UiNodes.Companion.setMeasurePolicy, composer, measurePolicy);
      ComposeNodeHelper.set(UiNodes.Companion.setResolvedCompositionLocals, composer, locals);
      UiNodes.Companion.KeyHashSetter setCompositeKeyHash = UiNodes.Companion.setCompositeKeyHash;
      // The hash is written when inserting or when it differs from the remembered value, so an
      // unchanged node skips the update.
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
        CompositeHashes.update(hashCode, composer, hashCode, setCompositeKeyHash);
      }
      ComposeNodeHelper.set(UiNodes.Companion.setModifier, composer, modifier);
      boolean repeatAdded = this.repeatAdded;
      String text = StringResources.getString(composer,
          repeatAdded ? com.apegroup.mcdonaldsrussia.R.string.feature_ordering_history_repeat_added
          : com.apegroup.mcdonaldsrussia.R.string.feature_ordering_repeat_orders_price_warning);
      // The offset_16 and offset_12 dimensions are converted to dp and passed with
      // Modifier.Companion to build the banner's modifier.
      float dp16 = DimenResources.dimenToDp(composer, com.apegroup.mcdonaldsrussia.R.dimen.offset_16);
      float dp12 = DimenResources.dimenToDp(composer, com.apegroup.mcdonaldsrussia.R.dimen.offset_12);
      // function stays null, so without repeatAdded the banner gets null in place of an action.
      NoticeBanner.show(text, repeatAdded ? com.apegroup.mcdonaldsrussia.R.drawable.feature_ordering_history_check
          : com.apegroup.mcdonaldsrussia.R.drawable.feature_history_ic_repeat_order_success,
          androidx.compose.foundation.layout.f.e(Modifier.Companion, dp16, dp12),
          repeatAdded ? com.apegroup.mcdonaldsrussia.R.color.bg_success : com.apegroup.mcdonaldsrussia.R.color.bg_info,
          0L, repeatAdded ? onPrimaryAction : function, composer, 0);
      // LayoutWeightElement(1.0F, true) gives the list the column's remaining height and makes it
      // fill that space. The unweighted banner is measured first and keeps its own size.
      RepeatOrderList.content(new LayoutWeightElement(1.0F, true), ((RepeatOrderUiState) weightState.getValue()).orders,
          onSecondaryAction, onTertiaryAction, onQuaternaryAction, itemContent, footerContent, onRetry, composer,
          12582912, 0);
      composer.endNode();
    } else {
      // Nothing to update, so the previous layout is kept and none of the callbacks or states are
      // read.
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
