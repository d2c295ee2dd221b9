/*
 * Handles two callbacks with different targets: a fragment result that may switch a
 * MyPrizesFragment to its prizes tab, and a Task continuation that forwards the outcome to a
 * TaskCompletionSource.
 */
package unnamed;

import android.os.Bundle;

import com.apegroup.mcdonaldsrussia.R;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment;

public final class FragmentResultHandler implements FragmentResultCallback, Continuation {
    public final Object target;

    public FragmentResultHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onFragmentResult(Bundle bundle, String requestKey) {
        MyPrizesFragment fragment = (MyPrizesFragment) this.target;
        // A missing open_prizes key reads as false.
        if (bundle.getBoolean("open_prizes", false)) {
            fragment.getViewModel().onTabSelected(R.id.tvPrizes);
        }

    }

    @Override
    public Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) this.target;
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }

        return null;
    }
}
