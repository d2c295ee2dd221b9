/*
 * When run, opens the next monopoly sticker screen through the host's router, choosing the screen
 * by claim status. An INCOMPLETE claim opens the age verification screen, which also gets the
 * source string; any other status opens the form screen directly. Both screens get the same
 * target, sticker id, status and callback, and the call always returns Unit.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.form.FormMode;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.monopoly.MonopolySticker;
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormTarget;

public final class ClaimStatusAction implements Function0 {
   public final MonopolySticker.ClaimStatus claimStatus;
   public final MonopolyStickerRouter host;
   public final MonopolyFormTarget target;
   public final String stickerId;
   public final String source;
   public final FormMode callback;

   public ClaimStatusAction(MonopolySticker.ClaimStatus claimStatus, MonopolyStickerRouter host, MonopolyFormTarget target, String stickerId, String source, FormMode callback) {
      this.claimStatus = claimStatus;
      this.host = host;
      this.target = target;
      this.stickerId = stickerId;
      this.source = source;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      FragmentNavigatorProxy router = this.host.router;
      // The comparison is by identity on the enum constant, so a null status takes the form
      // branch.
      if (this.claimStatus == MonopolySticker.ClaimStatus.INCOMPLETE) {
         MonopolyAgeVerificationFragment.companion.getClass();
         MonopolyAgeVerificationFragment result = MonopolyAgeVerificationFragment.Companion.newInstance(this.target, this.stickerId, this.claimStatus, this.source, this.callback);
         // Both branches open their fragment with identical extra arguments; only the fragment
         // differs.
         FragmentNavigator.openFragmentWithDefaults(router, result, false, 6);
      } else {
         MonopolyFormFragment.companion.getClass();
         MonopolyFormFragment result = MonopolyFormFragment.Companion.create(this.target, this.stickerId, this.claimStatus, this.callback);
         FragmentNavigator.openFragmentWithDefaults(router, result, false, 6);
      }

      return Unit.INSTANCE;
   }
}
