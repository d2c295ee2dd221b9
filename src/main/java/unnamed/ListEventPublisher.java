package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

import ru.ralnotra.android.common.coupling.Event;

public final class ListEventPublisher implements Function1 {
   public final HostViewModel viewModel;

   public ListEventPublisher(HostViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // Wraps the list in a new Event on each call. A non-List value fails the cast.
      this.viewModel.listEvent.postValue(new Event<>((List)value));
      return UnitValue.instance;
   }
}
