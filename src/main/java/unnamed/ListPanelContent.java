/*
 * Composable content lambda that reads the current FavoriteProductsState from uiState and renders
 * FavoriteProductList with it. The list sits inside the incoming padding and the offset_16
 * dimension. The lambda follows the Compose changed-flags protocol, so it can skip work when its
 * inputs are unchanged. Its click and refresh callbacks are cached in the composer's remembered
 * slots and rebuilt only when their keys change.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListPanelContent implements TernaryFunction {
   public final ComposeState uiState;
   public final ItemClickHandler onItemClick;
   public final FavoriteProductViewModel onRefresh;

   public ListPanelContent(ComposeState uiState, ItemClickHandler onItemClick, FavoriteProductViewModel onRefresh) {
      this.uiState = uiState;
      this.onItemClick = onItemClick;
      this.onRefresh = onRefresh;
   }

   @Override
   public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
      ContentPadding padding = (ContentPadding)paddingArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      padding.getClass();
      // The bits under mask 6 record whether padding changed. When the caller left them unset, the
      // composer is asked, and 4 (changed) or 2 (unchanged) is stored.
      if((changed & 6) == 0) {
         byte paddingChanged;
         if(composer.changed(padding)) {
            paddingChanged = 4;
         } else {
            paddingChanged = 2;
         }

         changed |= paddingChanged;
      }

      // The group is skipped only when changed & 19 equals 18. For example, changed = 18 falls
      // through to skipToGroupEnd, while 19 or 20 composes.
      boolean shouldCompose = composer.shouldExecute((changed & 19) != 18, changed & 1);
      if(shouldCompose) {
         Modifier modifier = androidx.compose.foundation.layout.f.f(androidx.compose.foundation.layout.f.c(androidx.compose.foundation.layout.h.c, padding), DimenResolver.dimenToDp(composer, com.apegroup.mcdonaldsrussia.R.dimen.offset_16), 0.0F, 2);
         ComposeState uiState = this.uiState;
         List<FavoriteProduct> products = ((FavoriteProductsState)uiState.getValue()).products;
         List<FavoriteBundle> bundles = ((FavoriteProductsState)uiState.getValue()).bundles;
         boolean hasContent;
         // hasContent is false only when products and bundles are both empty. Recommendations are
         // not counted, so a state holding only recommendations still reports no content.
         if(((Collection)((FavoriteProductsState)uiState.getValue()).products).isEmpty() && ((Collection)((FavoriteProductsState)uiState.getValue()).bundles).isEmpty()) {
            hasContent = false;
         } else {
            hasContent = true;
         }

         List<RecommendedProduct> recommendations = ((FavoriteProductsState)uiState.getValue()).recommendations;
         ErrorMessage error = ((FavoriteProductsState)uiState.getValue()).error;
         boolean isLoading = ((FavoriteProductsState)uiState.getValue()).isLoading;
         // The click action depends on both uiState and onItemClick. A change in either, or an
         // empty slot on first composition, rebuilds it.
         boolean stateChanged = composer.changed(uiState);
         ItemClickHandler onItemClick = this.onItemClick;
         boolean clickChanged = stateChanged | composer.changedInstance(onItemClick);
         // Remembered slots are read in a fixed order: the click action, then the refresh action.
         // Reordering them, or making one conditional, would pair cached values with the wrong
         // callback.
         Object clickAction = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if(clickChanged || clickAction == empty) {
            clickAction = new FavoriteItemClickAction(0, uiState, onItemClick);
            composer.updateRememberedValue(clickAction);
         }

         Function1 onClick = (Function1)clickAction;
         FavoriteProductViewModel onRefresh = this.onRefresh;
         // The refresh action is keyed only on the onRefresh instance, not on uiState.
         boolean refreshChanged = composer.changedInstance(onRefresh);
         Object refreshAction = composer.rememberedValue();
         if(refreshChanged || refreshAction == empty) {
            refreshAction = new LazyValueSupplier2(onRefresh, 1);
            composer.updateRememberedValue(refreshAction);
         }

         // The final 0 passes no changed flags, so FavoriteProductList compares its own arguments.
         FavoriteProductScreenKt.FavoriteProductList(modifier, products, bundles, hasContent, recommendations, error, isLoading, onClick, (Function0)refreshAction, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
