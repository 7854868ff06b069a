package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchUiTest {
    private static HomeUiState state(String submitted) {
        return new HomeUiState("abc", submitted, null, new ArrayList(), new ArrayList(), Collections.emptyMap(),
                new ArrayList(Collections.singletonList("ab".repeat(32))), new ArrayList(), Collections.emptyMap(), false,
                new ArrayList(), Collections.emptyMap(), false, null, Collections.emptyMap(), Collections.emptySet(), true);
    }

    @Test
    public void homeShowsTheFeedAndASubmittedSearch() {
        Function1 f1 = x -> Unit.INSTANCE;
        Function0 f0 = () -> Unit.INSTANCE;
        Function2 f2 = (a, b) -> Unit.INSTANCE;
        for (String submitted : new String[] {"", "abc"}) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            ComposeHost host = new ComposeHost(activity);
            HomeUiState home = state(submitted);
            host.setContent((Function2) (c, changed) -> {
                SearchUi.show(home, f1, f0, f0, f1, f1, null, f2, f1, f1, f0, f0, f0, f1, f1, null, (Composer) c, 0);
                return Unit.INSTANCE;
            });
            activity.setContentView(host);
            int spec = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST);
            host.measure(spec, spec);
            assertEquals(800, host.getMeasuredHeight());
        }
    }
}
