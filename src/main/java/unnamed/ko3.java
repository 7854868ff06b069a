package unnamed;

/**
 * State of a tooltip (TooltipState). c is the suspension of a show that lasts until the tooltip
 * is dismissed; cancelling it dismisses the tooltip.
 */
public final class ko3 {
    public RequestContinuation c;
}
