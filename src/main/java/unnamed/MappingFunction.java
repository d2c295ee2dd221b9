/*
 * Applies one of three conversions chosen by kind: a Result becomes its list, or g95.a when it
 * holds none; a CityVO becomes its name; and a wm0 becomes a b9g holding both of its floats packed
 * into one long.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.feature.cities.CityVO;

import java.util.List;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;

public final class MappingFunction implements Function1 {

   public final int kind;


   public MappingFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0: {
         Result result = (Result) value;
         List list = (List) ResultKt.getOrNull(result);
         return list == null ? g95.a : list;
      }
      case 1: {
         CityVO city = (CityVO) value;
         return city.name;
      }
      default: {
         wm0 vector = (wm0) value;
         float first = vector.a;
         float second = vector.b;
         // first float in the high 32 bits, second in the low 32 bits
         long high = Float.floatToRawIntBits(first);
         // The mask stops the low int's sign extension from overwriting the high half; for
         // example, second = -1.0f (bits 0xBF800000) would otherwise set all 32 upper bits.
         long packed = Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
         return new b9g(packed);
      }
      }
   }
}
