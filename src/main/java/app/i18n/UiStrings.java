package app.i18n;

/**
 * UI text: the English text, with {0}, {1}, ... replaced by the arguments. (The Lithuanian lookup in
 * LocalizedStrings.bundle joins when LocalizedStrings is in the build.)
 */
public class UiStrings {

    public static String tr(String text, String... args) {
        String result = text;
        for (int i = 0; i < args.length; i++) {
            result = result.replace("{" + i + "}", String.valueOf(args[i]));
        }
        return result;
    }

    public static String format(String text, String... args) {
        return tr(text, args);
    }

    public static String get(String text) {
        return tr(text);
    }

    public static String translate(String text) {
        return tr(text);
    }

    public static String localize(String text) {
        return tr(text);
    }

    public static String getString(String text) {
        return tr(text);
    }
}
