package unnamed;

import com.google.android.material.appbar.AppBarLayout;

import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment;

/**
 * Listener body has no effect beyond loading the fragment's companion class.
 */
public final class MyPrizesOffsetListener implements AppBarLayout.f {
    @Override
    public final void a(int i) {
        // Only touches the companion; the offset itself is not used.
        MyPrizesFragment.Factory factory = MyPrizesFragment.Companion;
    }
}
