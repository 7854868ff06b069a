package androidx.work;

/**
 * What a worker is created with besides its context (its work's id, input and tags in WorkManager);
 * no job here reads any of it yet, so it holds nothing.
 */
public final class WorkerParameters {
}
