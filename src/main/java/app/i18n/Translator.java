package app.i18n;

/** The string table under the name the mesh status card reads it by: tr is UiStrings.tr. */
public final class Translator extends UiStrings {
}
