/*
 * Function1 with three conversions chosen by type: parsing a stored string into a CityRestaurant,
 * taking a DayPartSchedule out of a BoundData, and building a StateMachine from an OAuthInput.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.restaurants.CityRestaurant;
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule;

public final class ResultMapper17 implements Function1 {
    public final int type;

    public ResultMapper17(int i2) {
        this.type = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.type;
        CityRestaurant restaurant = null;
        if (i2 == 0) {
            String str = (String) obj;
            if (str == null) {
                return null;
            }
            // Limit 2 splits only at the first ###: a###b###c gives a and b###c, while a string
            // without ### gives one part and so null.
            List split = StringsKt.split(str, new String[]{"###"}, false, 2);
            return split.size() == 2 ? new CityRestaurant((String) split.get(0), (String) split.get(1), false) : restaurant;
        } else if (i2 == 1) {
            BoundData boundData = (BoundData) obj;
            boundData.getClass();
            // Only the data is returned; a payload that is not a DayPartSchedule throws
            // ClassCastException.
            return (DayPartSchedule) boundData.getData();
        } else {
            OAuthInput oAuthInput = (OAuthInput) obj;
            oAuthInput.getClass();
            ru.evtatia.sdk.auth.oauth.failure.c initialState = ru.evtatia.sdk.auth.oauth.failure.c.a;
            // The builder starts at the initial state and the configuration step runs against it;
            // the state and effects the builder holds afterwards become the new StateMachine.
            StateMachine.Builder builder = new StateMachine.Builder<>(initialState);
            StateMachines.configure(builder, new ru.evtatia.sdk.auth.oauth.failure.impl.c(oAuthInput, builder, null));
            Unit unit = Unit.INSTANCE;
            Object state = builder.state;
            List effects = builder.effects;
            return new StateMachine<>(effects, state);
        }
    }
}
