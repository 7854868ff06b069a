package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Answers the profile installer's broadcasts with a result code: installing needs the app's
 * baseline profile asset (6 when it has none; 4 otherwise, as the runtime's profile folder is
 * not writable from the app here); the skip file is written (10) or deleted (11) on request.
 */
public class ProfileInstallReceiver extends BroadcastReceiver {
    public static final String ACTION_INSTALL_PROFILE = "androidx.profileinstaller.action.INSTALL_PROFILE";
    public static final String ACTION_SKIP_FILE = "androidx.profileinstaller.action.SKIP_FILE";
    private static final String PROFILE_ASSET = "dexopt/baseline.prof";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        if (ACTION_INSTALL_PROFILE.equals(intent.getAction())) {
            try (InputStream profile = context.getAssets().open(PROFILE_ASSET)) {
                setResultCode(4);
            } catch (IOException missing) {
                setResultCode(6);
            }
        } else if (ACTION_SKIP_FILE.equals(intent.getAction())) {
            File skipFile = new File(context.getCodeCacheDir(), "profileinstaller_skip");
            try {
                if ("WRITE".equals(intent.getStringExtra("EXTRA_SKIP_FILE_OPERATION"))) {
                    skipFile.createNewFile();
                    setResultCode(10);
                } else if ("DELETE".equals(intent.getStringExtra("EXTRA_SKIP_FILE_OPERATION"))) {
                    skipFile.delete();
                    setResultCode(11);
                }
            } catch (IOException error) {
                setResultCode(7);
            }
        }
    }
}
