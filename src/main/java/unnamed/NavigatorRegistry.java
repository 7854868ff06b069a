/*
 * Maps navigator names to navigator instances for one controller. A navigator's name comes from
 * its class's NavigatorNameAnnotation, read once and cached in NavigatorNames.b. addNavigator
 * registers under that name and refuses attached navigators; getNavigator looks up by name or by
 * class and throws when nothing is registered.
 */
package unnamed;

import java.util.LinkedHashMap;

/** The navigators of a controller by name (NavigatorProvider). */
public final class NavigatorRegistry {
    public final LinkedHashMap<String, NavigatorBase> navigators = new LinkedHashMap<>();

    /** The name on the class's NavigatorNameAnnotation; the class must have one. */
    public static String nameOf(Class navigatorClass) {
        // The shared cache means reflection runs only on a class's first lookup.
        String name = (String) NavigatorNames.b.get(navigatorClass);
        if (name == null) {
            NavigatorNameAnnotation annotation = (NavigatorNameAnnotation) navigatorClass.getAnnotation(NavigatorNameAnnotation.class);
            name = annotation != null ? annotation.value() : null;
            // A missing or empty annotation value throws, and nothing is cached for that class.
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("No @Navigator.Name annotation found for " + navigatorClass.getSimpleName());
            }
            NavigatorNames.b.put(navigatorClass, name);
        }
        return name;
    }

    public void addNavigator(NavigatorBase navigator) {
        String name = nameOf(navigator.getClass());
        NavigatorBase previous = navigators.get(name);
        // Adding the same instance again is a no-op, even after it is attached.
        if (previous == navigator) {
            return;
        }
        // An unattached previous navigator is replaced silently; an attached one cannot be.
        if (previous != null && previous.isAttached) {
            throw new IllegalStateException("Navigator " + navigator + " is replacing an already attached " + previous);
        }
        if (navigator.isAttached) {
            throw new IllegalStateException("Navigator " + navigator + " is already attached to another NavController");
        }
        navigators.put(name, navigator);
    }

    public NavigatorBase getNavigator(String name) {
        NavigatorBase navigator = navigators.get(name);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + name + "\". You must call NavController.addNavigator() for each navigation type.");
        }
        return navigator;
    }

    public NavigatorBase getNavigator(KotlinClass navigatorClass) {
        // Resolves the class to its annotated name first, so an unannotated class throws before
        // any lookup.
        return getNavigator(nameOf(navigatorClass.jClass));
    }
}
