/*
 * Supplier that, on each invoke, builds a new ActionText keyed "action_text_other" whose two
 * ResourceStrings point at the awards "other" text and action resources.
 */
package unnamed;

import ru.ralnotra.android.feature.offers.shared.awards.ActionText;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.ui.ResourceString;

public final class AwardsActionProvider implements Function0 {
   @Override
   public final Object invoke() {
      return new ActionText("action_text_other", new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_offers_awards_text_other, null), new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_offers_awards_action_other, null));
   }
}
