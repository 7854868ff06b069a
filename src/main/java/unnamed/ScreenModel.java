package unnamed;

/** The model of the screen list InstallScreenLambda's arity 1 draws; its members wait for ScreenContent.render, their reader. */
public final class ScreenModel {
}
