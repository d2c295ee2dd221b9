package androidx.viewpager2.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link FragmentStateAdapter} whose owner can reach the page fragments it holds (the stories
 * pager stops and starts their animations). It sits in the adapter's package to read the
 * fragments the adapter keeps by item id.
 */
public abstract class AccessibleFragmentStateAdapter extends FragmentStateAdapter {

  public AccessibleFragmentStateAdapter(@NonNull Fragment fragment) {
    super(fragment);
  }

  /** The page fragments created and not yet removed. */
  @NonNull
  public List<Fragment> getFragments() {
    List<Fragment> fragments = new ArrayList<>(mFragments.size());
    for (int i = 0; i < mFragments.size(); i++) {
      fragments.add(mFragments.valueAt(i));
    }
    return fragments;
  }

  /** The page fragment of the item with this id, or null while it has none. */
  @Nullable
  public Fragment getFragment(long itemId) {
    return mFragments.get(itemId);
  }
}
