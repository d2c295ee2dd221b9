/*
 * Zero-argument callback that, when run, sends the single AgreementViewEvent to the view model of
 * the fragment it was built with and then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class HostInvokeLambda extends Lambda implements Function0 {
   public final AgreementFragment fragment;

   public HostInvokeLambda(AgreementFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      ((BnplShareViewModel)this.fragment.getViewModel()).handleEvent(AgreementViewEvent.INSTANCE);
      return Unit.INSTANCE;
   }
}
