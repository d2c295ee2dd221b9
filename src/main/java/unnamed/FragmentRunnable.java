/*
 * Runnable that, when run, passes the held fragment to Fragment's static Y method.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentRunnable implements Runnable {
    public final Fragment fragment;

    public FragmentRunnable(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Fragment.Y(this.fragment);
    }
}
