/*
 * Runs a stored Runnable when a scene transition ends; the other callbacks do nothing.
 */
package unnamed;

public final class RunnableTransitionListener implements SceneTransition.Listener {
  public RunnableTransitionListener(Runnable runnable)
  {
      this.action = runnable;
  }
  
  @Override
  public final void onTransitionPause() {    
  }
  
  @Override
  public final void onTransitionResume()
  {
  }
  
  @Override
  public final void onTransitionStart(SceneTransition transition)
  {
  }
  
  /**
   * onTransitionCancel below does nothing, so the action runs only when this end callback fires.
   */
  @Override
  public final void onTransitionEnd(SceneTransition transition)
  {
      this.action.run();
  }
  
  @Override
  public final void onTransitionCancel(SceneTransition transition) {    
  }

  public final Runnable action;
}
