package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class ToolbarContent implements Function2 {
   public final FavoriteProductNavigator onNavigateBack;

   public ToolbarContent(FavoriteProductNavigator onNavigateBack) {
      this.onNavigateBack = onNavigateBack;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int changed = (Integer) o1;
      // When composer.o returns false the toolbar is skipped and composer.E runs. For changed = 2,
      // (2 & 3) == 2, so its second argument is false.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         String title = StringResources.stringResource(composer, com.apegroup.mcdonaldsrussia.R.string.feature_favorite_product_title);
         FavoriteProductNavigator navigator = this.onNavigateBack;
         boolean navigatorChanged = composer.changedInstance(navigator);
         Object remembered = composer.rememberedValue();
         // A new action is built and handed to composer.p only when composer.changedInstance(navigator) is true
         // or composer.w gave Composer.Companion.getEmpty(); otherwise the object from composer.w is reused.
         if (navigatorChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new DispatchingAction(navigator, 1);
            composer.updateRememberedValue(remembered);
         }

         ToolbarComposables.renderToolbar(title, false, true, null, (Function0) remembered, composer, 3078, 20);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.instance;
   }
}
