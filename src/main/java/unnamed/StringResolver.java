/*
 * Turns a string resource id and its format arguments into text using the held Context, after
 * wrapping the id and a copy of the arguments in a LocalizedMessage.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;

public final class StringResolver {
  public final Context context;

  public StringResolver(Context context) {
    this.context = context;
  }

  public final String getString(int stringResId, Object... args) {
    return MiscUtils.resolveUiText(new LocalizedMessage(stringResId, lv0.L(Arrays.copyOf(args, args.length))), this.context);
  }
}
