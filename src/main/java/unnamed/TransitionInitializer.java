/*
 * Builds a ScaleLayerBlock from up to three child animations of a transition. The enter and exit
 * child animations, when present, are animated with mappers built from the enter and exit specs.
 * The third animation uses DefaultTransitionSpec and an AnimationTargetMapper. Any child animation
 * that is absent leaves a null slot in the block.
 */
package unnamed;

public final class TransitionInitializer implements ComponentInitializer {
    public final AnimationTransitionState.ChildAnimation enterTransition;
    public final AnimationTransitionState.ChildAnimation exitTransition;
    public final AnimationTransitionState.ChildAnimation onAnimation;
    public final EnterSpec onEnter;
    public final ExitSpec onExit;
    public final AnimationTransitionState transitionState;

    public TransitionInitializer(AnimationTransitionState.ChildAnimation enterTransition, AnimationTransitionState.ChildAnimation exitTransition, AnimationTransitionState transitionState, EnterSpec onEnter, ExitSpec onExit, AnimationTransitionState.ChildAnimation onAnimation) {
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.transitionState = transitionState;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.onAnimation = onAnimation;
    }

    @Override
    public final ScaleLayerBlock init() {
        AnimationTransitionState.ChildAnimation.AnimationData enterData;
        AnimationTransitionState.ChildAnimation.AnimationData exitData;
        EnterSpec enterSpec = this.onEnter;
        ExitSpec exitSpec = this.onExit;
        AnimationTransitionState.ChildAnimation enter = this.enterTransition;
        // A null enter transition still yields a block; only its slot is null.
        if (enter != null) {
            enterData = enter.animate(new AlphaSpecMapper(enterSpec, exitSpec), new ButtonAlphaMapper(enterSpec, exitSpec));
        } else {
            enterData = null;
        }
        AnimationTransitionState.ChildAnimation exit = this.exitTransition;
        if (exit != null) {
            // The exit transition gets its own mapper pair, also built from both specs.
            exitData = exit.animate(new VisibilityTransitionLambda(enterSpec, exitSpec), new ScaleFactorMapper(enterSpec, exitSpec));
        } else {
            exitData = null;
        }
        if (this.transitionState.currentState.getValue() == VisibilityState2.PreEnter) {
            enterSpec.getData();
            exitSpec.getData();
        } else {
            exitSpec.getData();
            enterSpec.getData();
        }
        // animationData stays null unless onAnimation is set.
        AnimationTransitionState.ChildAnimation.AnimationData animationData = null;
        AnimationTransitionState.ChildAnimation animation = this.onAnimation;
        if (animation != null) {
            AnimationTargetMapper mapper = new AnimationTargetMapper(null, enterSpec, exitSpec);
            // Unlike the enter and exit cases, this one uses DefaultTransitionSpec.INSTANCE, and
            // the mapper has a null first argument.
            animationData = animation.animate(DefaultTransitionSpec.INSTANCE, mapper);
        }
        return new ScaleLayerBlock(enterData, exitData, animationData);
    }
}
