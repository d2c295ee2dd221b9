/*
 * With kind 0, the argument is returned as a Result after a null check. Any other kind turns a
 * list into a LinkModel.ResultPair.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.List;

import ru.ralnotra.android.common.model.Result;

public final class ResultOrListMapper implements Function1 {
  public final int kind;

  public ResultOrListMapper(int id) {
    this.kind = id;
  }

  @Override
  public final Object invoke(Object obj) {
    if (kind != 0) {
      obj.getClass();
      List list = (List) obj;
      // The list needs at least two elements and a non-null String first, otherwise an exception
      // is thrown. A second element that is false or null gives no model, so ["a", false] becomes
      // ResultPair("a", null, 4).
      Object first = list.get(0);
      if (first != null) {
        String name = (String) first;
        name.getClass();
        Object first2 = list.get(1);
        ItemModel model;
        if (Intrinsics.areEqual(first2, false) || first2 == null) {
          model = null;
        } else {
          model = (ItemModel) LayoutModifierPairs.wrapWidth.singleFunction.invoke(first2);
        }
        return new LinkModel.ResultPair(name, model, 4);
      } else {
        throw new NullPointerException();
      }
    }
    Result result = (Result) obj;
    result.getClass();
    return result;
  }
}
