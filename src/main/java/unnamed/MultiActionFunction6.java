/*
 * A zero-argument function whose behavior depends on kind. With 0, it makes the target
 * BrowserFragment's WebView go back and returns Unit. With any other value, it treats the target
 * as a ChangeTracker and returns true when that tracker's database is closed or in a transaction.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class MultiActionFunction6 implements Function0 {
    public final Object target;
    public final int kind;

    public MultiActionFunction6(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BrowserFragment browserFragment = (BrowserFragment) this.target;
                browserFragment.getWebView().goBack();
                return Unit.INSTANCE;
            default:
                LocalDatabase database = ((ChangeTracker) this.target).database;
                return Boolean.valueOf(!database.isOpen() || database.inTransaction());
        }
    }
}
