/*
 * Composable body called with an inner padding value, a composer and a change mask. Unless
 * skipped, it passes p2.y_2.a a modifier built from that padding, content padding of 16 and 8, a
 * spacing of 10 and a Function1 content. That content is a CardListContent built from the captured
 * states, launchers, store, callback and scope. The object read from composer.L() is reused, and a
 * new one is built and handed to composer.g0 only when a checked input reports a change or the
 * slot holds the sentinel U.k.a.
 */
package app.ui.screens;

import android.content.Context;

import app.settings.SettingsStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

public final class CardSectionContent implements Function3<Object, Object, Object, Object> {
    public final U.U_2 dialogState;
    public final SettingsStore prefs;
    public final Context context;
    public final d.g pickerLauncher;
    public final U.U_2 photoState;
    public final U.U_2 nameState;
    public final d.g galleryLauncher;
    public final U.U_2 uriState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final U.U_2 errorState;
    public final Function1 onSave;
    public final U.U_2 bioState;
    public final U.U_2 cityState;
    public final U.U_2 emailState;
    public final U.U_2 phoneState;
    public final U.Z_2 listState;

    public CardSectionContent(U.U_2 dialogState, U.U_2 photoState, U.U_2 nameState, U.U_2 uriState,
            U.U_2 errorState, U.U_2 bioState, U.U_2 cityState, U.U_2 emailState, U.U_2 phoneState,
            U.Z_2 listState, Context context, d.g pickerLauncher, d.g galleryLauncher, SettingsStore prefs,
            Function1 onSave, kotlinx.coroutines.CoroutineScope scope) {
        this.dialogState = dialogState;
        this.prefs = prefs;
        this.context = context;
        this.pickerLauncher = pickerLauncher;
        this.photoState = photoState;
        this.nameState = nameState;
        this.galleryLauncher = galleryLauncher;
        this.uriState = uriState;
        this.scope = scope;
        this.errorState = errorState;
        this.onSave = onSave;
        this.bioState = bioState;
        this.cityState = cityState;
        this.emailState = emailState;
        this.phoneState = phoneState;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        A.c0_2 innerPadding = (A.c0_2) obj;
        U.o_2 composer = (U.o_2) obj2;
        // The third argument arrives boxed as a Number and is unboxed here to use as a bit mask.
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(innerPadding, "inner");
        // Skip when the padding is unchanged and the composer allows skipping.
        if ((((changed & 6) == 0 ? changed | (composer.f(innerPadding) ? 4 : 2) : changed) & 0x13) == 18
                && composer.D()) {
            // This branch runs only when the adjusted mask ANDed with 0x13 equals 18 and
            // composer.D() is true. For example, changed = 16 with composer.f(innerPadding) false
            // becomes 16 | 2 = 18, which passes. changed = 0 with f true becomes 4, and 4 & 0x13 =
            // 0, so the else branch runs.
            composer.P();
        } else {
            g0.p_2 listModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.c,
                    innerPadding);
            float horizontal = 16;
            float vertical = 8;
            // The horizontal value is passed first and third, and the vertical value second and
            // fourth, giving 16, 8, 16, 8.
            A.d0_2 contentPadding = new A.d0_2(horizontal, vertical, horizontal, vertical);
            A.g arrangement = A.j_2.g(10);
            composer.U(-1121468912);
            U.U_2 dialogState = this.dialogState;
            boolean dialogChanged = composer.f(dialogState);
            SettingsStore prefs = this.prefs;
            // The checks are joined with the non-short-circuit |, so every composer.f and
            // composer.h call runs on every pass, even after one has returned true.
            boolean inputsChanged = dialogChanged | composer.h(prefs) | composer.h(context) | composer.h(pickerLauncher)
                    | composer.f(photoState) | composer.f(this.nameState) | composer.h(galleryLauncher)
                    | composer.f(this.uriState);
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            // emailState, phoneState and listState are not in this check. A change to only those
            // keeps the previously stored CardListContent, which still holds the state objects it
            // was given.
            boolean anyChanged = inputsChanged | composer.h(scope) | composer.f(this.errorState)
                    | composer.f(this.onSave) | composer.f(this.bioState) | composer.f(this.cityState);
            Object listContent = composer.L();
            // A fresh CardListContent is built when any checked input changed or the slot holds
            // U.k.a. It then receives all sixteen captured values, including the three left out of
            // the check.
            if (anyChanged || listContent == U.k.a) {
                U.U_2 errorState = this.errorState;
                Function1 onSave = this.onSave;
                Context context = this.context;
                d.g pickerLauncher = this.pickerLauncher;
                U.U_2 emailState = this.emailState;
                U.U_2 phoneState = this.phoneState;
                U.U_2 photoState = this.photoState;
                U.U_2 nameState = this.nameState;
                d.g galleryLauncher = this.galleryLauncher;
                U.U_2 uriState = this.uriState;
                U.Z_2 listState = this.listState;
                U.U_2 bioState = this.bioState;
                U.U_2 cityState = this.cityState;
                listContent = new CardListContent(dialogState, emailState, phoneState, photoState, nameState, uriState,
                        errorState, bioState, cityState, listState, context, pickerLauncher, galleryLauncher, prefs,
                        onSave, scope);
                composer.g0(listContent);
            }
            Function1 content = (Function1) listContent;
            // Pairs with the composer.U(-1121468912) call above, so the two bracket the block that
            // reads and stores the cached content.
            composer.r(false);
            p2.y_2.a(listModifier, null, contentPadding, false, arrangement, null, null, false, content, composer,
                    24960, 234);
        }
        return kotlin.Unit.INSTANCE;
    }
}
