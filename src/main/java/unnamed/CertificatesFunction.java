package unnamed;

import kotlin.jvm.internal.Lambda;
import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.yoopinning.CertRepositoryImpl;

public final class CertificatesFunction extends Lambda implements Function0 {
    public final CertRepositoryImpl repository;

    public CertificatesFunction(CertRepositoryImpl repository) {
        super(0);
        this.repository = repository;
    }

    /**
     * Reads both certificate lists from the repository, f() then e(), and returns them wrapped
     * together as one result.
     */
    @Override
    public final Object invoke() {
        int ignored = CertRepositoryImpl.f;
        List firstList = this.repository.f();
        List secondList = this.repository.e();
        return ResultStates.wrap(new CertificateLists(firstList, secondList));
    }
}
