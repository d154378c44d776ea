// Stand-in for androidx.navigation.NavDestination (a composable destination) under an obfuscated name (UI renderer stand-in).
package T1;

import android.net.Uri;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A route pattern such as "chatDetail/{peerId}/{topicId}?tname={tname}", its declared arguments and its content. */
public class w_2 extends navigation.Destination {
    /** route. */
    public final String g;
    final Map<String, A5.i_2> arguments = new HashMap<>();
    /** The composable content: (AnimatedContentScope, NavBackStackEntry, composer, changed). */
    public final Object content;

    public w_2(String route, List<e_2> arguments, Object content) {
        super(route, route.hashCode());
        this.g = route;
        this.content = content;
        if (arguments != null) {
            for (e_2 argument : arguments) {
                this.arguments.put(argument.name, argument.argument);
            }
        }
    }

    /** The arguments when target matches this route: path placeholders, then query values or their defaults; null when it doesn't match. */
    public Bundle match(String target) {
        String[] pattern = g.split("\\?", 2);
        String[] given = target.split("\\?", 2);
        List<String> names = new ArrayList<>();
        StringBuilder regex = new StringBuilder();
        Matcher placeholder = Pattern.compile("\\{([^}]+)\\}").matcher(pattern[0]);
        int last = 0;
        while (placeholder.find()) {
            regex.append(Pattern.quote(pattern[0].substring(last, placeholder.start()))).append("([^/]+)");
            names.add(placeholder.group(1));
            last = placeholder.end();
        }
        regex.append(Pattern.quote(pattern[0].substring(last)));
        Matcher path = Pattern.compile(regex.toString()).matcher(given[0]);
        if (!path.matches()) {
            return null;
        }
        Bundle values = defaults();
        for (int i = 0; i < names.size(); i++) {
            values.putString(names.get(i), Uri.decode(path.group(i + 1)));
        }
        if (pattern.length > 1 && given.length > 1) {
            Map<String, String> query = new HashMap<>();
            for (String pair : given[1].split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
            }
            for (String pair : pattern[1].split("&")) {
                String[] keyValue = pair.split("=", 2);
                String value = query.get(keyValue[0]);
                if (value != null && keyValue.length > 1 && keyValue[1].startsWith("{")) {
                    values.putString(keyValue[1].substring(1, keyValue[1].length() - 1), Uri.decode(value));
                }
            }
        }
        return values;
    }

    /** The declared arguments that have a default value. */
    public Bundle defaults() {
        Bundle values = new Bundle();
        for (Map.Entry<String, A5.i_2> argument : arguments.entrySet()) {
            if (argument.getValue().b) {
                values.putString(argument.getKey(), (String) argument.getValue().d);
            }
        }
        return values;
    }
}
