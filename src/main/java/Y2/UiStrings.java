package Y2;

/** The UI text lookup under the second name the screens use. */
public final class UiStrings extends app.i18n.UiStrings {
}
