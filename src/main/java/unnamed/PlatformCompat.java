/*
 * Static helpers around newer Android APIs: an edge-effect constructor, its distance and pull
 * calls, the display cutout path and the job stop reason. The edge-effect helpers catch any
 * Throwable and fall back to older EdgeEffect behaviour. The job helper maps unexpected stop codes
 * to a single value.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Path;
import android.view.DisplayCutout;
import android.widget.EdgeEffect;

import androidx.work.impl.background.systemjob.SystemJobService;

public abstract class PlatformCompat {

    public static EdgeEffect createEdgeEffect(Context context) {
        // The constructor with an attribute set is tried first; any Throwable falls back to
        // EdgeEffect(Context).
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable unused) {
            return new EdgeEffect(context);
        }
    }

    public static Path cutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    public static float edgeDistance(EdgeEffect edgeEffect) {
        try {
            // Any failure reports a distance of 0.
            return edgeEffect.getDistance();
        } catch (Throwable unused) {
            return 0.0f;
        }
    }

    public static int jobStopReason(JobParameters jobParameters) {
        int stopReason = jobParameters.getStopReason();
        String tag = SystemJobService.l;
        // Codes 0 through 15 pass through unchanged, and any other stop reason becomes -512.
        switch (stopReason) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return stopReason;
            default:
                return -512;
        }
    }

    public static float pullEdgeDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            // If onPullDistance fails, the older onPull applies the same pull and the consumed
            // distance is reported as 0.
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable unused) {
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }
}
