/*
 * Turns a single-value source into a completion-only one: subscribing wraps the observer, passes
 * the disposable and errors through unchanged, and turns a success into onComplete without its
 * value.
 */
package unnamed;

public final class SingleObservable<T> extends ud3 {

   public final e7g source;


   public SingleObservable(e7g source) {
      this.source = source;
   }

   @Override
   public final void c(ee3 observer) {
      SingleObservable.SingleObserverAdapter adapter = new SingleObservable.SingleObserverAdapter<>(observer);
      // A new adapter is made for each subscription, so each observer gets its own forwarding
      // chain.
      this.source.b(adapter);
   }

   public static final class SingleObserverAdapter<T> implements z7g<T> {

      public final ee3 downstream;


      public SingleObserverAdapter(ee3 downstream) {
         this.downstream = downstream;
      }

      @Override
      public final void onError(Throwable error) {
         this.downstream.onError(error);
      }

      @Override
      public final void a(wt4 disposable) {
         this.downstream.a(disposable);
      }

      @Override
      public final void onSuccess(T value) {
         this.downstream.onComplete();
      }
   }
}
