/*
 * Fetches in-app review info from both RuStore and Google Play and starts the matching review flow
 * on request. Each store keeps its own review info and SheetState. prepare requests both on the
 * main dispatcher, RuStore first, and marks a store Ready only on success. A launch starts a flow
 * only from Ready, moves the state to InProgress and hands completion to a listener object.
 * prepare must finish before any launch, because launching from NotReady returns FailedState.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ru.rustore.sdk.review.model.ReviewInfo

internal class InAppReviewManager(
  val host: ScreenLauncherHost,
  val playReviewManager: ReviewManager
) : ScreenLauncher, DefaultLifecycleObserver {
  var ruStoreReviewInfo: ReviewInfo? = null

  var playReviewInfo: com.google.android.play.core.review.ReviewInfo? = null

  /**
   * Read by isRuStoreReviewReady and launchRuStoreReview. It becomes Ready only after prepare gets
   * review info, and InProgress while a flow is running.
   */
  var ruStoreState: SheetState = SheetState.NotReady

  var playState: SheetState = SheetState.NotReady

  private suspend fun requestPlayReview() {
    try {
      this.playReviewInfo = suspendCancellableCoroutine<com.google.android.play.core.review.ReviewInfo?> { continuation ->
        val task: Task<com.google.android.play.core.review.ReviewInfo> = this.playReviewManager.requestReviewFlow()
        val completionListener = TaskCompletionResumer()
        completionListener.continuation = continuation
        task.addOnCompleteListener(completionListener).addOnFailureListener(PlayErrorResumer(continuation))
      }
      this.playState = if (this.playReviewInfo != null) SheetState.Ready else SheetState.NotReady
    } catch (e: Exception) {
      this.playState = SheetState.NotReady
    }
  }

  private suspend fun requestRuStoreReview() {
    try {
      this.ruStoreReviewInfo = suspendCancellableCoroutine<ReviewInfo> { continuation ->
        val client = this.host.client
        val requestTask = DeferredTask(RequestReviewFlowAction(client))
        val scheduler = TaskSchedulers.defaultScheduler()
        val runningTask = TaskRunner.run(ScheduledTask(requestTask, scheduler))
        // Success and failure handlers are attached in two separate subscribe calls, and both get
        // the same continuation.
        runningTask.subscribe(RuStoreReviewInfoResumer(continuation), null)
        runningTask.subscribe(null, RuStoreErrorResumer(continuation))
      }
      this.ruStoreState = SheetState.Ready
    } catch (e: Exception) {
      this.ruStoreState = SheetState.NotReady
    }
  }

  override suspend fun prepare() {
    withContext(Dispatchers.Main) {
      // Each request catches its own exceptions, so a RuStore failure still lets the Play request
      // run.
      requestRuStoreReview()
      requestPlayReview()
    }
  }

  override fun isRuStoreReviewReady(): Boolean {
    return this.ruStoreState is SheetState.Ready
  }

  override fun launchPlayReview(activity: FragmentActivity): LoadState {
    val state = this.playState
    // Example: after a successful prepare the state is Ready, so this call sets InProgress and
    // returns LoadingState. A second call before completion sees InProgress and returns IdleState.
    if (state == SheetState.Ready) {
      val reviewInfo = this.playReviewInfo
      if (reviewInfo != null) {
        this.playState = SheetState.InProgress
        this.playReviewManager.launchReviewFlow(activity, reviewInfo)
          .addOnCompleteListener(PlayReviewFlowListener(this))
        return LoadState.LoadingState
      }
      // Ready without stored info counts as unusable, so the state drops back to NotReady and a
      // new prepare is needed.
      this.playState = SheetState.NotReady
      return LoadState.FailedState
    }
    if (state == SheetState.InProgress) {
      return LoadState.IdleState
    }
    return LoadState.FailedState
  }

  override fun launchRuStoreReview(): LoadState {
    val state = this.ruStoreState
    if (state == SheetState.Ready) {
      val reviewInfo = this.ruStoreReviewInfo
      if (reviewInfo != null) {
        this.ruStoreState = SheetState.InProgress
        val client = this.host.client
        val launchTask = DeferredTask(LaunchReviewFlowAction(client, reviewInfo))
        // The launch task is chained with a result action on the same client and review info, and
        // completion of the whole chain goes to RuStoreReviewFlowListener.
        val chainedTask = ChainedTask(launchTask, ReviewFlowResultAction(client, reviewInfo))
        val scheduler = TaskSchedulers.defaultScheduler()
        TaskRunner.run(ScheduledTask(chainedTask, scheduler))
          .subscribeCompletion(RuStoreReviewFlowListener(this))
        return LoadState.LoadingState
      }
      this.ruStoreState = SheetState.NotReady
      return LoadState.FailedState
    }
    if (state == SheetState.InProgress) {
      return LoadState.IdleState
    }
    return LoadState.FailedState
  }

  override fun isPlayReviewReady(): Boolean {
    return this.playState is SheetState.Ready
  }
}
