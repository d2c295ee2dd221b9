package unnamed;

import ru.ralnotra.android.common.model.BoundData;

public final class BoundDataMapper5 implements OneArgFunction {
   @Override
   public final Object invoke(Object p0) {
      BoundData data = (BoundData)p0;
      // A null argument throws here, before conversion.
      data.getClass();
      return BoundDataConverter.convert(data);
   }
}
