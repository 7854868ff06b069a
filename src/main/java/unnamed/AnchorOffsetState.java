/*
 * Tracks a position along one axis and keeps it consistent with a rectangle and a start/end span
 * that callers pass in. Each updateBounds call stores the span as the container size and shifts
 * the position when the rectangle's leading edges move. It then clamps the position into the span
 * and records the start.
 */
package unnamed;

public final class AnchorOffsetState {
  public FloatRect previousBounds;
  public final FloatState position;
  public final FloatState containerSize;
  public final IntState lastStart;
  public final MutableState lastLayout;
  public long packedSize;

  public AnchorOffsetState(Orientation o, float initPosition) {
    position = new FloatState(initPosition);
    containerSize = new FloatState(0f);
    lastStart = new IntState(0);
    previousBounds = FloatRect.EMPTY;
    packedSize = TextUnitValue.INITIAL;
    StatePolicy policy = StatePolicy.DEFAULT;
    lastLayout = new MutableState(o, policy);
  }

  /**
   * Only corners.left and corners.top are compared with the previous bounds, so a change limited
   * to right or bottom does not shift the position. Example: position 10, start 20 and listEnd 50
   * give centerPosition 30; since 50 > 30 the offset is 20, the position becomes 30, and clamping
   * then caps it at end − start.
   */
  public void updateBounds(Orientation o, FloatRect corners, int start, int end) {
    float availableSize = end - start;
    containerSize.setFloatValue(availableSize);
    float min = corners.left;
    float max = corners.top;
    if (min != previousBounds.left || max != previousBounds.top) {
      float listSize = o == Orientation.Vertical ? max : min;
      float listEnd = o == Orientation.Vertical ? corners.bottom : corners.right;
      float current = position.getFloatValue();
      float centerPosition = current + start;
      float offset =
          (listEnd > (centerPosition)
                  || listSize < current && listEnd - listSize > start)
              ? listEnd - (centerPosition)
              : (listSize < current && listEnd - listSize <= start)
                  ? listSize - current
                  : 0f;
      position.setFloatValue(position.getFloatValue() + offset);
      previousBounds = corners;
    }
    position.setFloatValue(Ranges.coerceIn(position.getFloatValue(), 0f, availableSize));
    lastStart.setIntValue(start);
  }

  public static final StateSaver saver =
      StateSaver.create(
          new SaverLambda(10),
          new StatusMapper(4));
}
