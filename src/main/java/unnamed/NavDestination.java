package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A place to navigate to, found by its route. A route such as "app/{appId}?comment={comment}"
 * matches "app/x" and "app/x?comment=y", giving the placeholders' values as arguments. node and
 * spec are the destination itself, under the names some callers reach its id and route by.
 */
public class NavDestination {
    public static int idCounter;
    public final String navigatorName;
    public NavGraph parent;
    public int id;
    public String route;
    public final NavDestination node = this;
    public final NavDestination spec = this;
    public final LinkedHashMap<String, RouteArgument> arguments = new LinkedHashMap<>();
    Pattern pathPattern;
    final List<String> pathArguments = new ArrayList<>();

    public NavDestination(String navigatorName) {
        this.navigatorName = navigatorName;
    }

    public NavDestination(NavigatorBase navigator) {
        this(NavigatorRegistry.nameOf(navigator.getClass()));
    }

    /** The id of the destination with route. */
    public static int idOf(String route) {
        return route == null ? 0 : ("android-app://androidx.navigation/" + route).hashCode();
    }

    public final void setRoute(String route) {
        this.route = route;
        this.id = idOf(route);
        pathPattern = null;
    }

    /** The arguments that concreteRoute gives, or null when it is not a route of this destination. */
    public final Bundle matchRoute(String concreteRoute) {
        if (route == null) {
            return null;
        }
        String[] template = route.split("\\?", 2);
        String[] concrete = concreteRoute.split("\\?", 2);
        if (pathPattern == null) {
            StringBuilder regex = new StringBuilder();
            Matcher placeholder = Pattern.compile("\\{(.+?)\\}").matcher(template[0]);
            int end = 0;
            pathArguments.clear();
            while (placeholder.find()) {
                regex.append(Pattern.quote(template[0].substring(end, placeholder.start()))).append("([^/]+?)");
                pathArguments.add(placeholder.group(1));
                end = placeholder.end();
            }
            pathPattern = Pattern.compile(regex.append(Pattern.quote(template[0].substring(end))).toString());
        }
        Matcher path = pathPattern.matcher(concrete[0]);
        if (!path.matches()) {
            return null;
        }
        Bundle args = new Bundle();
        for (int i = 0; i < pathArguments.size(); i++) {
            putArgument(args, pathArguments.get(i), Uri.decode(path.group(i + 1)));
        }
        if (template.length > 1) {
            Map<String, String> query = new LinkedHashMap<>();
            if (concrete.length > 1) {
                for (String pair : concrete[1].split("&")) {
                    String[] keyValue = pair.split("=", 2);
                    query.put(Uri.decode(keyValue[0]), keyValue.length > 1 ? Uri.decode(keyValue[1]) : "");
                }
            }
            for (String pair : template[1].split("&")) {
                String[] keyValue = pair.split("=", 2);
                String value = query.get(keyValue[0]);
                if (value != null && keyValue.length > 1 && keyValue[1].startsWith("{")) {
                    putArgument(args, keyValue[1].substring(1, keyValue[1].length() - 1), value);
                }
            }
        }
        // An argument the route leaves out must be one that may be missing; it is then null.
        for (Map.Entry<String, RouteArgument> argument : arguments.entrySet()) {
            if (!args.containsKey(argument.getKey())) {
                if (!argument.getValue().defaultValuePresent) {
                    return null;
                }
                args.putString(argument.getKey(), null);
            }
        }
        return args;
    }

    private void putArgument(Bundle args, String name, String value) {
        RouteArgument argument = arguments.get(name);
        ArgType type = argument != null ? argument.type : ArgTypes.DEFAULT;
        type.put(args, name, type.parse(value));
    }

    /** Whether route names this destination, with arguments equal to args where it gives any. */
    public final boolean hasRoute(String route, Bundle args) {
        if (Objects.equals(route, this.route)) {
            return true;
        }
        Bundle matched = matchRoute(route);
        if (matched == null) {
            return false;
        }
        for (String key : matched.keySet()) {
            if (args == null || !Objects.equals(matched.get(key), args.get(key))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(id) + ")" + (route != null ? " route=" + route : "");
    }

    /**
     * args with this destination's arguments that may be missing put in as null where args lacks
     * them, as matchRoute does (addInDefaultArgs); null when there are neither args nor such arguments.
     */
    public final Bundle a(Bundle args) {
        Bundle result = new Bundle();
        for (Map.Entry<String, RouteArgument> argument : arguments.entrySet()) {
            if (argument.getValue().defaultValuePresent) {
                result.putString(argument.getKey(), null);
            }
        }
        if (args == null && result.isEmpty()) {
            return null;
        }
        if (args != null) {
            result.putAll(args);
        }
        return result;
    }
}
