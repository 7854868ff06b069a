package unnamed;

/** A profile page's loaded details: its description text and its status (null until known). */
public final class ProfileDetails {
    public String description;
    public Object status;
}
