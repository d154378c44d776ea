/*
 * Composable body that emits, in order: a name field, an enabled switch only when showSecondary is
 * true, two more fields fed by secondaryState and tertiaryState, the String in activeState when it
 * is non-null, and a button only when onAction is non-null. isActive picks the option object for
 * the name field, while flagState picks it for the second and third fields. Each field handler is
 * kept in a composer slot. The name handler is rebuilt when isActive is reported changed, and the
 * click handler when onChange or onAction are. The toggle and field handlers are built only when
 * their slot holds U.k.a. activeState is passed to every handler and is also read as the message
 * text.
 */
package app.ui.screens;

import app.common.EnumEntriesFactory;
import app.forms.TextFieldUpdater;
import app.forms.ToggleUpdater;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FormContent implements Function2<Object, Object, Object> {
    public final boolean isActive;
    public final I.a0_2 activeOption;
    public final I.a0_2 inactiveOption;
    public final boolean showSecondary;
    public final Function0 onAction;
    public final Function1 onChange;
    public final U.U_2 nameState;
    public final U.U_2 activeState;
    public final U.U_2 flagState;
    public final U.U_2 secondaryState;
    public final U.U_2 tertiaryState;

    public FormContent(boolean isActive, I.a0_2 activeOption, I.a0_2 inactiveOption, boolean showSecondary,
            Function0 onAction, Function1 onChange, U.U_2 nameState, U.U_2 activeState, U.U_2 flagState,
            U.U_2 secondaryState, U.U_2 tertiaryState) {
        this.isActive = isActive;
        this.activeOption = activeOption;
        this.inactiveOption = inactiveOption;
        this.showSecondary = showSecondary;
        this.onAction = onAction;
        this.onChange = onChange;
        this.nameState = nameState;
        this.activeState = activeState;
        this.flagState = flagState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        U.o_2 composer = (U.o_2) obj;
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            // This branch runs when (mask & 3) == 2 and composer.D() is true. A mask of 2 can
            // skip; masks of 0, 1 or 3 always go on to build the content.
            composer.P();
        } else {
            composer.U(-483455358);
            g0.m_2 modifier = g0.m_2.a;
            z0.F_2 measurePolicy = A.z_2.a(A.j_2.c, g0.b_2.n, composer);
            composer.U(-1323940314);
            int compositeKeyHash = composer.P;
            U.e0_2 localMap = composer.n();
            B0.j_2.i.getClass();
            B0.n_2 nodeFactory = B0.i_2.b;
            c0.a content = z0.T_2.i(modifier);
            composer.X();
            // composer.O_2 chooses between composer.m(nodeFactory) and composer.j0(). The same
            // branch shape comes back for every nested layout in these files.
            if (composer.O_2) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            U.p_2.S(composer, B0.i_2.f, measurePolicy);
            U.p_2.S(composer, B0.i_2.e, localMap);
            B0.h_2 setCompositeKeyHash = B0.i_2.i;
            // The key hash goes to q2.q_2.o when composer.O_2 is set or when the value from
            // composer.L() differs from compositeKeyHash.
            if (composer.O_2 || !Intrinsics.areEqual(composer.L(), compositeKeyHash)) {
                q2.q_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            q2.q_2.p(0, content, new U.v0_2(composer), composer, 2058660585);
            U.U_2 nameState = this.nameState;
            String name = (String) nameState.getValue();
            P0.q_2 nameKeyboard = new P0.q_2();
            I.a0_2 activeOption = this.activeOption;
            I.a0_2 inactiveOption = this.inactiveOption;
            boolean isActive = this.isActive;
            // Only the name field uses isActive to pick its option. The later fields decide from
            // flagState instead.
            I.a0_2 nameOption = isActive ? activeOption : inactiveOption;
            g0.p_2 nameModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            composer.U(535203739);
            boolean activeChanged = composer.g(isActive);
            Object nameHandler = composer.L();
            U.O empty = U.k.a;
            U.U_2 activeState = this.activeState;
            // TextFieldUpdater is given isActive as a plain boolean at construction. It is
            // therefore rebuilt when activeChanged is true, otherwise the kept handler would carry
            // the earlier value.
            if (activeChanged || nameHandler == empty) {
                nameHandler = new TextFieldUpdater(1, nameState, activeState, isActive);
                composer.g0(nameHandler);
            }
            Function1 onNameChange = (Function1) nameHandler;
            composer.r(false);
            S.j2_2.a(name, onNameChange, nameModifier, false, false, null, FormComposables.nameLabel, null, null,
                    null, null, null, null, false, nameKeyboard, nameOption, null, true, 0, 0, null, null, null,
                    composer, 1573248, 12582912, 0, 8208312);
            float spacing = 8;
            p2.y_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing));
            composer.U(535220615);
            boolean showSecondary = this.showSecondary;
            U.U_2 flagState = this.flagState;
            U.U_2 secondaryState = this.secondaryState;
            U.U_2 tertiaryState = this.tertiaryState;
            if (showSecondary) {
                // flagState is read through EnumEntriesFactory.isEnabled for the switch. When
                // showSecondary is false the switch is left out, but flagState still steers the
                // second and third fields below.
                boolean enabled = EnumEntriesFactory.isEnabled(flagState);
                composer.U(535223708);
                Object flagHandler = composer.L();
                // Compared only against the sentinel, so the ToggleUpdater built on the first
                // qualifying pass keeps the four state objects it received then, even if the
                // fields later point elsewhere.
                if (flagHandler == empty) {
                    flagHandler = new ToggleUpdater(flagState, secondaryState, tertiaryState, activeState, 8);
                    composer.g0(flagHandler);
                }
                Function1 onFlagChange = (Function1) flagHandler;
                composer.r(false);
                EnumEntriesFactory.enabledSwitch(enabled, onFlagChange, composer, 48);
                p2.y_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing));
            }
            // Closes the group opened by composer.U(535220615), whether or not the showSecondary
            // block ran.
            composer.r(false);
            String secondary = (String) secondaryState.getValue();
            P0.q_2 secondaryKeyboard = new P0.q_2();
            I.a0_2 secondaryOption = EnumEntriesFactory.isEnabled(flagState) ? activeOption : inactiveOption;
            g0.p_2 secondaryModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            composer.U(535234899);
            Object secondaryHandler = composer.L();
            if (secondaryHandler == empty) {
                // The secondary and tertiary handlers differ only in the target state and the
                // trailing 1 or 2. Both are built once and then reused.
                secondaryHandler = new FieldChangeHandler(flagState, secondaryState, activeState, 1);
                composer.g0(secondaryHandler);
            }
            Function1 onSecondaryChange = (Function1) secondaryHandler;
            composer.r(false);
            // This label is built from a FlagLabel holding flagState, so it can follow the flag.
            // The name and tertiary fields use fixed labels from FormComposables.
            S.j2_2.a(secondary, onSecondaryChange, secondaryModifier, false, false, null,
                    c0.f_2.b(composer, 1193938546, new FlagLabel(0, flagState)), null, null, null, null, null, null,
                    false, secondaryKeyboard, secondaryOption, null, true, 0, 0, null, null, null, composer, 1573296,
                    12582912, 0, 8208312);
            p2.y_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing));
            String tertiary = (String) tertiaryState.getValue();
            P0.q_2 tertiaryKeyboard = new P0.q_2();
            // Reads flagState directly instead of through isEnabled, and unboxes the cast value,
            // so flagState must hold a non-null Boolean here. From this point inactiveOption holds
            // activeOption when the flag is true, and it is what the tertiary field receives.
            if ((Boolean) flagState.getValue()) {
                inactiveOption = activeOption;
            }
            g0.p_2 tertiaryModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            composer.U(535255764);
            Object tertiaryHandler = composer.L();
            if (tertiaryHandler == empty) {
                tertiaryHandler = new FieldChangeHandler(flagState, tertiaryState, activeState, 2);
                composer.g0(tertiaryHandler);
            }
            Function1 onTertiaryChange = (Function1) tertiaryHandler;
            composer.r(false);
            S.j2_2.a(tertiary, onTertiaryChange, tertiaryModifier, false, false, null, FormComposables.tertiaryLabel,
                    null, null, null, null, null, null, false, tertiaryKeyboard, inactiveOption, null, true, 0, 0, null,
                    null, null, composer, 1573296, 12582912, 0, 8208312);
            String message = (String) activeState.getValue();
            composer.U(535270922);
            // A null message adds nothing, not even the spacer. A non-null one adds an 8-unit
            // spacer before the text.
            if (message != null) {
                p2.y_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing));
                S.i4_2.b(message, null, ((S.F0_2) composer.k(S.H0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, ((S.k4_2) composer.k(S.l4_2.a)).n, composer, 0, 0, 65530);
            }
            composer.r(false);
            composer.U(535277834);
            Function0 onAction = this.onAction;
            // With a null onAction neither the 4-unit spacer nor the button is emitted.
            if (onAction != null) {
                p2.y_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4));
                composer.U(535282108);
                Function1 onChange = this.onChange;
                boolean callbacksChanged = composer.f(onChange) | composer.f(onAction);
                Object clickHandler = composer.L();
                // PasscodeSubmitAction captures onChange and onAction, so it is rebuilt when
                // either is reported changed. Otherwise the button would call outdated callbacks.
                if (callbacksChanged || clickHandler == empty) {
                    clickHandler = new PasscodeSubmitAction(onChange, onAction, nameState, activeState, 0);
                    composer.g0(clickHandler);
                }
                Function0 onClick = (Function0) clickHandler;
                composer.r(false);
                // All four sides of the button padding are 0.
                float noPadding = 0;
                S.P0_2.o(onClick, null, false, null, null, null, null,
                        new A.d0_2(noPadding, noPadding, noPadding, noPadding), null, FormComposables.buttonContent,
                        composer, 817889280, 382);
            }
            q2.q_2.r(composer, false, false, true, false);
            composer.r(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
