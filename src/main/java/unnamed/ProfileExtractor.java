/*
 * Maps a Result to its profile: a Success yields its data cast to Profile and an Error yields
 * null. Any other Result subtype is reported as a missing when branch, and null is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.profile.Profile;

public final class ProfileExtractor implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Result it = (Result) obj;
        if (it instanceof Result.Success) {
            return (Profile) ((Result.Success) it).getData();
        }
        if (it instanceof Result.Error) {
            return null;
        }
        NoWhenBranchFailures.report();
        return null;
    }
}
