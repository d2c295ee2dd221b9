/*
 * A Function1 whose mapping is chosen by the int passed at construction. Case 0 returns the Long
 * unchanged, case 1 the name of the first restaurant in a list, and case 2 the email from a
 * profile Result. Case 3 returns the menu type of the day part available now. Case 4 wraps an API
 * error body in a failed Result2. Any other value pairs the converted auth payload with a fixed
 * auth state. Cases 1 to 3 return null when the restaurant, profile or current day part is absent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import ru.evtatia.sdk.auth.api.registrationV2.domain.FailureStep;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.util.List;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.profile.Profile;
import ru.ralnotra.android.common.model.restaurants.DayPart;
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule;
import ru.ralnotra.android.common.model.restaurants.RestaurantShort;
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse;

public final class ResultMapper18 implements Function1 {
    public final int alpha;

    public ResultMapper18(int initialSize) {
        this.alpha = initialSize;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.alpha) {
            case 0:
                Long l = (Long) p1;
                // Unboxing throws NullPointerException for a null Long, so case 0 never returns
                // null.
                l.longValue();
                return l;
            case 1:
                List list = (List) p1;
                list.getClass();
                // An empty list gives null instead of an exception.
                RestaurantShort restaurantShort = (RestaurantShort) CollectionsKt.firstOrNull(list);
                return restaurantShort != null ? restaurantShort.getName() : null;

            case 2:
                // getOrNull yields null for a failed Result, which then produces a null email.
                Profile profile = (Profile) ResultKt.getOrNull((Result) p1);
                return profile != null ? profile.getEmail() : null;

            case 3:
                DayPartSchedule dayPartSchedule = (DayPartSchedule) p1;
                if (dayPartSchedule == null) {
                    return null;
                }
                DayPart dayPart = dayPartSchedule.getAvailableNow();
                return dayPart != null ? dayPart.getMenuType() : null;
            case 4:
                ApiErrorBodyResponse apiErrorBodyResponse = (ApiErrorBodyResponse) p1;
                // The error body becomes a failure value held inside Result2, so callers receive a
                // result rather than a thrown exception.
                Object failure = kotlin.ResultKt.createFailure(ru.evtatia.sdk.kassa.payments.api.a.h(apiErrorBodyResponse));
                return new Result2<>(failure);
            default:
                UserAuthResult authResult = (UserAuthResult) p1;
                // getClass() throws NullPointerException for a null auth result.
                authResult.getClass();
                ru.evtatia.sdk.kassa.payments.userAuth.x authState = ru.evtatia.sdk.kassa.payments.userAuth.x.a;
                AuthPayload payload = authResult.payload;
                return new Pair<>(AuthPayloads.convert(payload), authState);
        }
    }
}
