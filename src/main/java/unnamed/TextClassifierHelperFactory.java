/*
 * Four-argument factory that casts its arguments, in order, to scope, context, settings and
 * callback, then returns a new TextClassifierHelper.
 */
package unnamed;

import android.content.Context;

public final class TextClassifierHelperFactory implements QuadFunction {
   @Override
   public final Object invoke(Object o, Object o1, Object o2, Object o3) {
      TaskScope scope = (TaskScope) o;
      Context context = (Context) o1;
      ClassifierSettings settings = (ClassifierSettings) o2;
      ClassifierCallback callback = (ClassifierCallback) o3;
      return new TextClassifierHelper(scope, context, settings, callback);
   }
}
