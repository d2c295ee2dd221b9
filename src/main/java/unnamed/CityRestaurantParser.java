/*
 * Parses one stored city entry of the form "first###second" into a CityRestaurant whose flag is
 * false. Null or malformed input gives null.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;

import ru.ralnotra.android.common.model.restaurants.CityRestaurant;

public final class CityRestaurantParser implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (str != null) {
            // With a limit of 2, the string splits at the first "###" only. For example,
            // "a###b###c" gives ["a", "b###c"], and a string without the separator gives one
            // element.
            List list = StringsKt.split(str, new String[]{"###"}, false, 2);
            if (list.size() == 2) {
                return new CityRestaurant((String) list.get(0), (String) list.get(1), false);
            }
        }
        return null;
    }
}
