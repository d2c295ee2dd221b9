/*
 * Directive that ignores any visitor and evaluates to Boolean.TRUE for every context.
 */
package unnamed;

public final class NoOpDirective implements Directive {
   public NoOpDirective() {}

   @Override
   public final void accept(DirectiveVisitor visitor) {}

   @Override
   public final Object evaluate(EvaluationContext context) {
      return Boolean.TRUE;
   }
}
