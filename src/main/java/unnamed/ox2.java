package unnamed;

/**
 * The stack scope of the profile's stack section (ComposeSectionContent kind 2): handed to the
 * stack list only when the section shows it. It is SettingsPage's StacksInfo (the viewer's own list).
 */
public class ox2 {
}
