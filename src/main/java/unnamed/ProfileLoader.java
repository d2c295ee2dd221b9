/*
 * Puts the holder's current params into the repository cache, then returns MapUtils.fromList
 * applied to an empty list.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ProfileLoader implements Function0 {
   public final ProfileHolder holder;

   public ProfileLoader(ProfileHolder holder) {
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      // paramsSource.get() is called again on every invoke.
      this.holder.component.repository.cache.put(this.holder.paramsSource.get());
      return MapUtils.fromList(new ArrayList<>());
   }
}
