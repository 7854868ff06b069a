package unnamed;

import java.util.ArrayList;

/** A catalog bundle import in progress: the avatar size limit, the errors so far, and where results go. */
public final class ImportState {
    public final long maxBytes;
    public final ArrayList errors;
    public final Function1 sink;

    public ImportState(long maxBytes, ArrayList errors, Function1 sink) {
        this.maxBytes = maxBytes;
        this.errors = errors;
        this.sink = sink;
    }

    /** The members of the app being read (a TaggedHolder), null before the first. */
    public Object staged;

    /** Hands the staged app's members to the sink as one artifact; nothing when none is staged. */
    public void flushStaged() {
        TaggedHolder app = (TaggedHolder) staged;
        if (app != null) {
            AppArtifact artifact = new AppArtifact((String) app.first, (byte[]) app.second, (byte[]) app.third,
                    (String) app.fourth, (String) app.fifth, (String) app.sixth);
            sink.invoke(new ImportResult(java.util.Collections.singletonList(artifact), EmptyList.INSTANCE, 0));
        }
    }

    /** Ends the import: the last app's members go to the sink. */
    public void finish() {
        flushStaged();
        staged = null;
    }
}
