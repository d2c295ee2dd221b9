package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class InnerContent implements Function2 {
  public final OnBackRequestHandler model;

  public InnerContent(OnBackRequestHandler model, int i) {
    this.model = model;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    int flags = ChangedFlags.update(1);
    OnBackRequestContent.show(this.model, composer, flags);
    return UnitValue.instance;
  }
}
