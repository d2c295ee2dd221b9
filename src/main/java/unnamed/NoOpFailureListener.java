/*
 * Failure listener that ignores every exception passed to it, so task failures have no effect
 * here.
 */
package unnamed;

import com.huawei.hmf.tasks.OnFailureListener;

public final class NoOpFailureListener implements OnFailureListener {
    @Override // com.huawei.hmf.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
    }
}
