package app.i18n;

import java.util.Locale;
import java.util.Map;

/**
 * Looks UI text up by its English wording: the Lithuanian text from {@link LocalizedStrings#bundle} when the
 * device language is Lithuanian, else the English key; then {0}, {1}, ... are replaced by the arguments.
 */
public class UiStrings {

    public static String translate(String key, String... args) {
        String text = key;
        if ("lt".equals(Locale.getDefault().getLanguage())) {
            Object lithuanian = ((Map<?, ?>) LocalizedStrings.bundle).get(key);
            if (lithuanian != null) {
                text = (String) lithuanian;
            }
        }
        for (int i = 0; i < args.length; i++) {
            text = text.replace("{" + i + "}", args[i]);
        }
        return text;
    }

    public static String tr(String key, String... args) {
        return translate(key, args);
    }

    public static String get(String key, String... args) {
        return translate(key, args);
    }

    public static String localize(String key, String... args) {
        return translate(key, args);
    }

    public static String format(String key, String... args) {
        return translate(key, args);
    }

    public static String getString(String key, String... args) {
        return translate(key, args);
    }
}
