package i18n;

/** The UI string lookup under the name RtkSettingsContent uses. */
public final class Strings extends app.i18n.UiStrings {
}
