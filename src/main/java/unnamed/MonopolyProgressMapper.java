/*
 * Maps a pair of a response result and a string to the bonus-stickers progress to show. On
 * success, the response's progress is passed on only when the config status is not INACTIVE and
 * the string is non-empty; otherwise the success carries MonopolyBonusStickersProgress.Unavailable
 * instead. An error result is returned unchanged.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.monopoly.MonopolyBonusStickersProgress;
import ru.ralnotra.android.common.model.monopoly.MonopolyConfig;
import ru.ralnotra.android.datasource.api.model.response.MonopolyStickersResponse;

public final class MonopolyProgressMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Result result = (Result) pair.getFirst();
        String str = (String) pair.getSecond();
        if (result instanceof Result.Success) {
            MonopolyStickersResponse monopolyStickersResponse = (MonopolyStickersResponse) ((Result.Success) result).getData();
            MonopolyConfig config = monopolyStickersResponse.getConfig();
            MonopolyConfig.Status status = null;
            // A missing config leaves status null, which is not INACTIVE, so progress can still be
            // shown.
            if (config != null) {
                status = config.getStatus();
            }
            boolean z = true;
            // For example, a null config with the string "abc" yields the response's progress,
            // while INACTIVE or an empty string yields Unavailable.
            if (status == MonopolyConfig.Status.INACTIVE || str.length() == 0) {
                z = false;
            }
            return new Result.Success(z ? monopolyStickersResponse.getBonusStickersProgress() : MonopolyBonusStickersProgress.Unavailable.INSTANCE);
        } else if (result instanceof Result.Error) {
            return result;
        } else {
            // Any other Result subtype reaches this failure call.
            NoWhenBranchFailures.unreachable();
            return null;
        }
    }
}
