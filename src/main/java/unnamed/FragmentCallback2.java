/*
 * Single-method callback interface that receives a FragmentActivity.
 */
package unnamed;

public interface FragmentCallback2 {
  void onFragmentReady(androidx.fragment.app.FragmentActivity fragment);
}
