package unnamed;

import kotlin.jvm.functions.Function1;
import ru.evtatia.sdk.yoopinning.CertRepositoryImpl;

public final class CertRepositoryReference extends FunctionReferenceAdapter implements Function1 {
    public CertRepositoryReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * The receiver must be a CertRepositoryImpl. The string key is passed to c and its result
     * returned.
     */
    @Override
    public final Object invoke(Object value) {
        String key = (String) value;
        CertRepositoryImpl repository = (CertRepositoryImpl) this.receiver;
        int staticValue = CertRepositoryImpl.f;
        return repository.c(key);
    }
}
