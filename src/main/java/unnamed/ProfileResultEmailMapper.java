/*
 * Maps a profile Result to an email address. A null Result throws at the getClass check, and a
 * Result from which getOrNull gives no profile maps to null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.profile.Profile;

public final class ProfileResultEmailMapper implements Function1 {
    @Override
    public final Object invoke(Object _result) {
        Result result = (Result) _result;
        result.getClass();

        Profile profile = (Profile) ResultKt.getOrNull(result);

        if (profile != null) {
            return profile.getEmail();
        }

        return null;
    }
}
