/*
 * Function0 chosen by kind. Kind 0 initializes the controller and returns AlfaLinkHelper.isEmpty2
 * applied to its current LinkData and link key. Any other kind returns source itself, cast to
 * ArrayList.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class TaskResultSupplier implements Function0 {
   public final int kind;
   public final Object source;

   public TaskResultSupplier(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object source = this.source;
      switch(kind) {
      case 0:
         LinkResultSource resultSource = (LinkResultSource)source;
         LinkController controller = resultSource.controller;
         // The controller is initialized before linkState is read.
         controller.ensureInitialized();
         return AlfaLinkHelper.isEmpty2((LinkData)controller.linkState.getValue(), resultSource.linkKey);
      default:
         return (ArrayList)source;
      }
   }
}
