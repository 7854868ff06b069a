package unnamed;

/** The store list's item resources and actions (StoreSectionRenderer); MyAppsScreenContent hands its ItemActions here. Callers use no member yet. */
public final class ResourceSet {}
