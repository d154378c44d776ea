package V;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.node.LayoutNode;

import app.i18n.UiStrings;
import app.identity.ProfileEditor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Members that R8 merged under one name. S is activity-compose's rememberLauncherForActivityResult, here on the
 * renderer stand-in; H is TextUnitKt.getSp, R kotlin.io readBytes (an sp value is its float's bits, as o0.d_2.b0 reads it);
 * i is the app's profile setup.
 */
public final class q_2 {
    private q_2() {
    }

    /** rememberLauncherForActivityResult(contract, onResult): one launcher per call site, always with the newest callback. */
    public static d.g S(N1.D_2 contract, Function1 onResult, Object composer, int changed) {
        U.o_2 c = U.o_2.of(composer);
        Object remembered = c.rememberedValue();
        if (remembered instanceof d.g) {
            ((d.g) remembered).contract = contract;
            ((d.g) remembered).onResult = onResult;
            return (d.g) remembered;
        }
        d.g launcher = new d.g(contract, onResult, (ComponentActivity) c.owner);
        c.updateRememberedValue(launcher);
        return launcher;
    }


    /** kotlin.io readBytes(InputStream). */
    public static byte[] R(java.io.InputStream input) throws java.io.IOException {
        return input.readAllBytes();
    }

    public static long H(int value) {
        return Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL;
    }

    /**
     * Profile setup: the display name field (Save keeps it, then onSaved), sharing this device's id, and, on the
     * first run, Skip (onSkip) in place of Back (onBack). profileRepository is the home screen's.
     */
    public static void i(ProfileEditor profileEditor, Object profileRepository, Function0 onSaved, Function1 onShareId, Function0 onBack, Function0 onSkip,
            boolean firstRun, Object modifier, Object composer, int changed, int defaults) {
        U.o_2 c = U.o_2.of(composer);
        c.U(-1967407130);
        Object remembered = c.L();
        if (remembered == U.k.a) {
            remembered = U.p_2.L(profileEditor.getIdentity().getValue().displayName);
            c.g0(remembered);
        }
        U.U_2 name = (U.U_2) remembered;
        c.u();
        String id = profileEditor.getIdentity().getValue().getId();
        c.open(LayoutNode.COLUMN, modifier);
        c.emit(LayoutNode.TEXT, null).text = UiStrings.tr("Set up your profile");
        LayoutNode field = c.emit(LayoutNode.FIELD, null);
        field.label = UiStrings.tr("Display name");
        field.text = (String) name.getValue();
        field.onChange = (Function1<Object, Object>) value -> {
            name.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        c.emit(LayoutNode.TEXT, null).text = "ID: " + id;
        button(c, "Save", () -> {
            profileEditor.rename((String) name.getValue());
            return onSaved.invoke();
        });
        button(c, "Share my ID", () -> onShareId.invoke(id));
        if (firstRun) {
            button(c, "Skip", onSkip);
        } else {
            button(c, "Back", onBack);
        }
        c.close();
    }

    private static void button(U.o_2 c, String label, kotlin.jvm.functions.Function0<Object> onClick) {
        c.open(LayoutNode.BUTTON, null).onClick = onClick;
        c.emit(LayoutNode.TEXT, null).text = UiStrings.tr(label);
        c.close();
    }
}
