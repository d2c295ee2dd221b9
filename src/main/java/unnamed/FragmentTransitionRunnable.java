package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Runnable that takes the fragment held in each of two fragment states and passes both, with the
 * operation's o and n values, to FragmentTransitionHelper.notifyTransition. These values are read
 * when run is called, not at construction.
 */
public final class FragmentTransitionRunnable implements Runnable {
    public final androidx.fragment.app.b.g operation;
    public final androidx.fragment.app.p.c secondFragmentState;

    public final androidx.fragment.app.p.c firstFragmentState;

    public FragmentTransitionRunnable(androidx.fragment.app.p.c cVar, androidx.fragment.app.p.c cVar2, androidx.fragment.app.b.g gVar) {
        this.firstFragmentState = cVar;
        this.secondFragmentState = cVar2;
        this.operation = gVar;
    }

    @Override
    public final void run() {
        Fragment fragment = this.firstFragmentState.c_3;
        Fragment fragment2 = this.secondFragmentState.c_3;
        androidx.fragment.app.b.g gVar = this.operation;
        FragmentTransitionHelper.notifyTransition(fragment, fragment2, gVar.o, gVar.n);
    }
}
