/*
 * One-shot broadcast receiver for a permission request. A granted or denied action is passed as
 * its action string to the request's result callback, and then the receiver unregisters itself.
 * Other actions, or a missing action, are ignored and leave it registered.
 */
package unnamed;

import kotlin.Unit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class PermissionResultReceiver extends BroadcastReceiver {
    public final PermissionRequest handler;

    public PermissionResultReceiver(PermissionRequest request) {
        this.handler = request;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        String action = intent.getAction();
        if (action != null) {
            // A string switch: the hash code picks the branch, and equals then confirms the exact
            // action, so a hash collision cannot match.
            int hashCode = action.hashCode();
            PermissionRequest request = this.handler;
            if (hashCode != -3956105) {
                if (hashCode == 456550495 && action.equals("action_permissions_denied")) {
                    request.getClass();
                    request.onResult.invoke("action_permissions_denied");
                    Unit unit = Unit.INSTANCE;
                    // Unregistering right after the callback limits the receiver to one result.
                    context.unregisterReceiver(this);
                    return;
                }
                return;
            }
            if (action.equals("action_permissions_granted")) {
                request.getClass();
                request.onResult.invoke("action_permissions_granted");
                Unit unit2 = Unit.INSTANCE;
                context.unregisterReceiver(this);
            }
        }
    }
}
