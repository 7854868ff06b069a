package unnamed;

/** The app container's codec: StringEncoder under the name ContinuationLambda reads it by. */
public interface StringCodec extends StringEncoder {
}
