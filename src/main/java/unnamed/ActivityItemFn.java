package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One activity item of ComposeUtils.addActivityItems (ItemScope, index, Composer, changed): the
 * activity at the index as an ActivityCard with its author's profile, the apps it names and the
 * list's flag (the card's trusted-author badge); a tap hands the activity to onOpen. The expanded
 * set is kept as the list hands it; no file shows a reader of it.
 */
public final class ActivityItemFn implements QuadInvoker {
    public final List activities;
    public final Map apps;
    public final boolean flagged;
    public final Set expanded;
    public final Function1 onOpen;
    public final Modifier modifier;
    public final Map profiles;

    public ActivityItemFn(List activities, Map apps, boolean flagged, Set expanded, Function1 onOpen, Modifier modifier, Map profiles) {
        this.activities = activities;
        this.apps = apps;
        this.flagged = flagged;
        this.expanded = expanded;
        this.onOpen = onOpen;
        this.modifier = modifier;
        this.profiles = profiles;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Object item = activities.get((Integer) index);
        if (!(item instanceof ActivityInfo)) {
            // The home feed's comments, zaps, stacks and releases; its callback opens a profile by its key (MainActivity's
            // NavigateLambda 0): the line's author.
            String author = item instanceof ReleaseItem ? ((ReleaseItem) item).app.pubkey : ((ActivityEntry) item).pubkey;
            ActivityItems.feedLine(item, apps, profiles, () -> {
                // The profile page's (SettingsPage's ActionBlock 21) reads the line as a PageState and opens its app.
                if (author != null) onOpen.invoke(onOpen instanceof ActionBlock ? PageState.line((ActivityEntry) item, apps) : author);
                return Unit.INSTANCE;
            }, modifier, composer);
            return Unit.INSTANCE;
        }
        ActivityInfo activity = (ActivityInfo) item;
        Function0 open = () -> {
            onOpen.invoke(activity);
            return Unit.INSTANCE;
        };
        ComposeUtils.ActivityCard(activity, (Profile) profiles.get(activity.author), apps, flagged, open, modifier, composer, 0);
        return Unit.INSTANCE;
    }
}
