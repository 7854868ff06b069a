package unnamed;

public interface KeyedFloatProvider extends be0 {
    @Override
    default ScreenDensityProvider getKey() {
        return k32.i;
    }

    float progress();
}
