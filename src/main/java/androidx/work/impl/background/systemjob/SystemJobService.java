package androidx.work.impl.background.systemjob;

import unnamed.LogManager;

/** WorkManager's job service, here by its log tag. */
public final class SystemJobService {
    public static final String l = LogManager.tagWithPrefix("SystemJobService");

    private SystemJobService() {
    }
}
