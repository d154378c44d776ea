package app.ui.screens;

import android.content.Context;

import app.i18n.UiStrings;
import app.settings.SettingsStore;
import app.ui.pages.PlainUi;
import composables.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import lazylayout.ContactListScope;

import java.util.Objects;
import kotlin.jvm.functions.Function1;

/**
 * The profile editor's list: the photo (change or remove), the name, bio, city, email and phone fields, the
 * error and Save. Save keeps the four details in the settings prefs and hands the trimmed name to onSave.
 */
public final class CardListContent implements Function1 {
    public final U.U_2 dialogState;
    public final U.U_2 emailState;
    public final U.U_2 phoneState;
    public final U.U_2 photoState;
    public final U.U_2 nameState;
    public final U.U_2 uriState;
    public final U.U_2 errorState;
    public final U.U_2 bioState;
    public final U.U_2 cityState;
    public final U.Z_2 listState;
    public final Context context;
    public final d.g pickerLauncher;
    public final d.g galleryLauncher;
    public final SettingsStore prefs;
    public final Function1 onSave;
    public final kotlinx.coroutines.CoroutineScope scope;

    public CardListContent(U.U_2 dialogState, U.U_2 emailState, U.U_2 phoneState, U.U_2 photoState, U.U_2 nameState,
            U.U_2 uriState, U.U_2 errorState, U.U_2 bioState, U.U_2 cityState, U.Z_2 listState, Context context,
            d.g pickerLauncher, d.g galleryLauncher, SettingsStore prefs, Function1 onSave,
            kotlinx.coroutines.CoroutineScope scope) {
        this.dialogState = dialogState;
        this.emailState = emailState;
        this.phoneState = phoneState;
        this.photoState = photoState;
        this.nameState = nameState;
        this.uriState = uriState;
        this.errorState = errorState;
        this.bioState = bioState;
        this.cityState = cityState;
        this.listState = listState;
        this.context = context;
        this.pickerLauncher = pickerLauncher;
        this.galleryLauncher = galleryLauncher;
        this.prefs = prefs;
        this.onSave = onSave;
        this.scope = scope;
    }

    private static void field(String label, U.U_2 state, Object composer) {
        S.j2_2.a(state.getValue() == null ? "" : state.getValue(), (kotlin.jvm.functions.Function1<Object, Object>) value -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        }, null, true, false, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            PlainUi.text(UiStrings.tr(label), c);
            return kotlin.Unit.INSTANCE;
        }, null, null, null, null, null, null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0, 0);
    }

    private void save() {
        String name = Objects.toString(nameState.getValue(), "").trim();
        prefs.prefs.edit().putString("profile_bio", Objects.toString(bioState.getValue(), ""))
                .putString("profile_city", Objects.toString(cityState.getValue(), ""))
                .putString("profile_email", Objects.toString(emailState.getValue(), ""))
                .putString("profile_phone", Objects.toString(phoneState.getValue(), "")).apply();
        onSave.invoke(name);
    }

    @Override
    public Object invoke(Object receiver) {
        ContactListScope.addItem((ContactListScope) receiver, new ComposableLambda(-1, (Function3<Object, Object, Object, Object>) (s, composer, ch) -> {
            PlainUi.text(UiStrings.tr("Profile photo"), composer);
            PlainUi.button("Change photo", () -> {
                galleryLauncher.launch("image/*");
                return kotlin.Unit.INSTANCE;
            }, composer);
            if (uriState.getValue() != null) {
                PlainUi.button("Remove photo", () -> {
                    uriState.setValue(null);
                    return kotlin.Unit.INSTANCE;
                }, composer);
            }
            return kotlin.Unit.INSTANCE;
        }, true));
        ContactListScope.addItem((ContactListScope) receiver, new ComposableLambda(-2, (Function3<Object, Object, Object, Object>) (s, composer, ch) -> {
            field("Display name", nameState, composer);
            field("A short bio your contacts can read", bioState, composer);
            field("City", cityState, composer);
            field("Email", emailState, composer);
            field("Phone", phoneState, composer);
            Object error = errorState.getValue();
            if (error != null) {
                PlainUi.text(String.valueOf(error), composer);
            }
            PlainUi.button("Save", (Function0<Object>) () -> {
                save();
                return kotlin.Unit.INSTANCE;
            }, composer);
            return kotlin.Unit.INSTANCE;
        }, true));
        return kotlin.Unit.INSTANCE;
    }
}
