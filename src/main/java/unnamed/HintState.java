package unnamed;

/** The hint argument of the button that ComposableCall2 kind 3 restarts (ButtonDefaults.render). */
public interface HintState {
}
