package unnamed;

import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.common.model.BoundData;

public final class BoundDataMapper5 implements Function1 {
   @Override
   public final Object invoke(Object p0) {
      BoundData data = (BoundData)p0;
      // A null argument throws here, before conversion.
      data.getClass();
      return BoundDataConverter.convert(data);
   }
}
