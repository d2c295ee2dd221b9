/*
 * Single-argument mapper with four behaviors chosen by kind: kind 0 reads the profile email from a
 * result, kind 1 keeps at most the first eight list items, kind 2 builds a vehicle from the
 * profile's plate and color id, and any other kind builds a color item from a three-element list.
 * Kinds 0 and 2 return null when getOrNull yields no profile.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.List;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.ordering.Vehicle;
import ru.ralnotra.android.common.model.profile.Profile;

public final class ResultMapper7 implements Function1 {

    public final int kind;

    public ResultMapper7(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = null;
        Vehicle.Color color;
        String vehiclePlate;
        String colorName;
        switch (i) {
            case 0: {
                Result result = (Result) obj;
                // getClass is used only as a null check; a null argument throws
                // NullPointerException.
                result.getClass();
                Object orNull = ResultKt.getOrNull(result);
                Profile profile = (Profile) orNull;
                if (profile != null) {
                    obj2 = profile.getEmail();
                }
                return obj2;
            }
            case 1: {
                List list = (List) obj;
                list.getClass();
                // A list of 3 comes back with all 3 items; a list of 12 keeps items 0 through 7.
                return CollectionsKt.take((Iterable) list, 8);
            }
            case 2: {
                Result result = (Result) obj;
                result.getClass();
                Object orNull = ResultKt.getOrNull(result);
                Profile profile = (Profile) orNull;

                if (profile != null) {
                    vehiclePlate = profile.getVehiclePlate();
                    colorName = profile.getVehicleColor();
                    // A missing color id still gives a vehicle, with a null color.
                    if (colorName == null) {
                        color = null;
                    } else {
                        // Linear search for the first color whose id equals colorName; an id
                        // matching none of them leaves color null.
                        Vehicle.Color[] values = Vehicle.Color.values();
                        int length = values.length;
                        int i2 = 0;
                        while (true) {
                            if (i2 < length) {
                                Vehicle.Color color2 = values[i2];
                                if (Intrinsics.areEqual(color2.getId(), colorName)) {
                                    color = color2;
                                    break;
                                }
                                i2++;
                            } else {
                                color = null;
                                break;
                            }
                        }
                    }

                    // The plate is passed through as read, even when it is null.
                    obj2 = new Vehicle(vehiclePlate, color);
                }
                return obj2;
            }
            default: {
                obj.getClass();
                List list = (List) obj;
                Object defaultItem = ColorItem.DEFAULT;

                // The list needs at least three elements: a Ratio at 0, an Index at 1 and a Tag at
                // 2; a shorter list throws IndexOutOfBoundsException, a null element
                // NullPointerException and a wrong type ClassCastException.
                Object ratioObj = list.get(0);
                Object indexObj = ratioObj != null ? (ColorItem.Ratio) ratioObj : null;
                indexObj.getClass();
                float ratioValue = ((ColorItem.Ratio) indexObj).value;
                Object colorObj = list.get(1);
                Object indexObj2 = colorObj != null ? (ColorItem.Index) colorObj : null;
                indexObj2.getClass();
                int colorValue = ((ColorItem.Index) indexObj2).value;
                Object textObj = list.get(2);
                Object indexObj3 = textObj != null ? (ColorItem.Tag) textObj : null;
                // The tag is only checked for null and type; it plays no part in the result.
                indexObj3.getClass();

                // Arguments go index value first, then ratio, e.g. Ratio 0.5, Index 3 and any Tag
                // give a ColorItem built from 3 and 0.5.
                return new ColorItem(colorValue, ratioValue);
            }
        }
    }
}
