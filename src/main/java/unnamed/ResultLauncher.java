/*
 * Launcher with no registration of its own; launch and its short name J hand the input to holder.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** The launcher that a composable remembers: it launches whatever registration is current. */
public final class ResultLauncher extends ActivityResultLauncher<Object> {
    final LauncherHolder holder;

    public ResultLauncher(LauncherHolder holder) {
        this.holder = holder;
    }

    @Override
    public void launch(Object input) {
        // Going through holder at each call means a registration replaced after this launcher was
        // made is still the one launched.
        holder.launch(input);
    }

    public void J(Object input) {
        launch(input);
    }

    @Override
    public void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
