/*
 * Callback that resumes the held continuation with the received Location. A null location is
 * passed on as a successful null result, not as an error.
 */
package unnamed

import android.location.Location

class LocationResumer : Function1<Location?, Unit> {
  val cont: ResumableContinuation<Location?>

  constructor(cont: ResumableContinuation<Location?>) {
    this.cont = cont
  }

  override fun invoke(it: Location?) {
    this.cont.resumeWith(Result.success(it))
  }
}
