package unnamed;

/** Modifier node that gives the parent layout data about its child (Measurable.parentData). */
public interface ParentDataNode {
    Object modifyParentData(Density density, Object parentData);
}
