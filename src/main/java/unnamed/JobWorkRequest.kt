/*
 * A WorkRequest whose builder refuses backoff criteria on work that requires device idle. In that
 * case it reports the failure through WorkPreconditions.fail and returns null. Otherwise it builds
 * the request from the builder's id, spec and tags.
 */
package unnamed

import androidx.work.impl.model.WorkSpec
import java.util.LinkedHashSet
import java.util.UUID

class JobWorkRequest(
    id: UUID,
    workSpec: WorkSpec,
    tags: LinkedHashSet<String>
) : WorkRequest(id, workSpec, tags) {
    class JobWorkRequestBuilder(workerClass: Class<*>) : WorkRequest.Builder<JobWorkRequestBuilder, JobWorkRequest?>(
        workerClass
    ) {
        override fun getThis(): JobWorkRequestBuilder {
            return this
        }

        override fun buildInternal(): JobWorkRequest? {
            if (mBackoffCriteriaSet && mWorkSpec.constraints.requiresDeviceIdle()) {
                WorkPreconditions.fail("Cannot set backoff criteria on an idle mode job")
                return null
            }
            return JobWorkRequest(mId, mWorkSpec, mTags)
        }
    }
}
