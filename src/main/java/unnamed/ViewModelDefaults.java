package unnamed;

import androidx.lifecycle.ViewModel;

/** The factory used when an owner names none: it calls the class's no-argument constructor. */
public final class ViewModelDefaults {
    public static final ViewModelFactory FACTORY = (modelClass, extras) -> {
        try {
            return (ViewModel) modelClass.jClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass.jClass, e);
        }
    };

    private ViewModelDefaults() {
    }
}
