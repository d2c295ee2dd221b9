/*
 * Lazy value provider whose result depends on kind. Kind 0 returns the float 1.0; any other kind
 * looks up, by reflection, a four-argument beginTransaction method on the return type of the
 * cached session getter.
 */
package unnamed;

import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

public final class ReflectionLookup2
implements Function0 {
    public final int kind;

    public ReflectionLookup2(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                try {
                    String[] names = ReflectionCache.names;
                    // A null getter, a null return type, a missing method or any throwable during
                    // the lookup all result in null, so callers must handle a null method.
                    Method method = ReflectionCache.sessionGetter.getValue();
                    if (method != null) {
                        Class returnType = method.getReturnType();
                        if (returnType != null) {
                            return returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                }
                catch (Throwable throwable) {
                }
                return null;
            }
            case 0: 
        }
        DefaultValues defaults = ContentAlphaLocal.DEFAULT;
        return Float.valueOf(1.0f);
    }
}
