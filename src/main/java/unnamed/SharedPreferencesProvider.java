package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/**
 * Provides shared preferences and their name.
 */
public interface SharedPreferencesProvider {
    /**
     * Implementations receive the caller's Context, an int mode and a block taking no arguments.
     */
    SharedPreferences openPreferences(Context context, int mode, Function0 block);

    /**
     * Name of shared preferences.
     *
     * @return preferences name
     */
    String getPreferencesName();
}
