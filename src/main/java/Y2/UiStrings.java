package Y2;

/** The UI string lookup under the name SettingsContent and ExpandToggleContent use. */
public final class UiStrings extends app.i18n.UiStrings {
}
