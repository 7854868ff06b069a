package unnamed;

/** SharedUtils' statics under the name the app rows read areAnimationsEnabled with. */
public abstract class MotionSettings extends SharedUtils {
}
