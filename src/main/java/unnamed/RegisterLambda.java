package unnamed;

/**
 * The effect that registers a composable's launcher with the registry under its key; its result
 * unregisters it. Results go to the latest callback held in currentOnResult.
 */
public final class RegisterLambda implements Function1 {
    final LauncherHolder holder;
    final ActivityResultRegistry registry;
    final String key;
    final ActivityResultContract contract;
    final State currentOnResult;

    public RegisterLambda(LauncherHolder holder, ActivityResultRegistry registry, String key, ActivityResultContract contract, State currentOnResult, int kind) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.currentOnResult = currentOnResult;
    }

    @Override
    public Object invoke(Object effectScope) {
        holder.a = registry.register(key, contract, result -> ((Function1) currentOnResult.getValue()).invoke(result));
        return (DisposableEffectResult) holder::unregister;
    }
}
