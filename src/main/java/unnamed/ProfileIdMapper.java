package unnamed;

import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.common.model.profile.Profile;

public final class ProfileIdMapper implements Function1 {
   /**
    * Maps a Profile to its e-mail. A null input yields null, and a non-Profile input throws
    * ClassCastException.
    */
   @Override
   public final Object invoke(Object value) {
      Profile profile;
      if (value != null) {
         profile = (Profile)value;
      } else {
         profile = null;
      }

      Object result;
      if (profile != null) {
         result = profile.getEmail();
      } else {
         result = null;
      }

      return result;
   }
}
