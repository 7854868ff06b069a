package unnamed;

/** The style argument of the label that ComposableCall2 kind 1 restarts (RememberHelper.remember). */
public interface LabelStyle {
}
