package unnamed;

/** A node that holds the job completed when its wait ends (c). */
public final class nr {
    public JobHandle c;
}
