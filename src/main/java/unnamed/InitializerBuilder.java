package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

/**
 * Collects view model initializers by class and builds a factory from them. The factory builds
 * only the registered classes, each from the creation extras.
 */
public class InitializerBuilder {
    public final LinkedHashMap<Class, Function1> initializers = new LinkedHashMap<>();

    public InitializerBuilder(int mask) {
    }

    /** Registers initializer for modelClass; registering a class twice is an error. */
    public void addInitializer(KotlinClass modelClass, Function1 initializer) {
        if (initializers.containsKey(modelClass.jClass)) {
            throw new IllegalArgumentException("A `initializer` with the same `clazz` has already been added: "
                    + modelClass.getQualifiedName() + '.');
        }
        initializers.put(modelClass.jClass, initializer);
    }

    public ViewModelFactory build() {
        LinkedHashMap<Class, Function1> registered = new LinkedHashMap<>(initializers);
        return (modelClass, extras) -> {
            Function1 initializer = registered.get(modelClass.jClass);
            if (initializer == null) {
                throw new IllegalArgumentException("No initializer set for given class " + modelClass.getQualifiedName());
            }
            return (ViewModel) initializer.invoke(extras);
        };
    }

    public void a(KotlinClass modelClass, Function1 initializer) {
        addInitializer(modelClass, initializer);
    }

    public ViewModelFactory c() {
        return build();
    }
}
