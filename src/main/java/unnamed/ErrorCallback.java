/*
 * A callback that receives a failure as an Exception through its one method.
 */
package unnamed;

public interface ErrorCallback {
   void onError(Exception e);
}
