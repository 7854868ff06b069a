package unnamed;

/** Shows and hides the software keyboard of the focused text input. */
public interface KeyboardController {
    void show();

    void hide();
}
