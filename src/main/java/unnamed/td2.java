package unnamed;

/**
 * The scope of an activity line's flow row (ActivityItemContent's receiver). Its width modifier
 * (a(scope, mode, dp, spec, mask)) waits for the flow-row layer.
 */
public interface td2 {
}
