/*
 * Holds a size and an element modifier so that ActiveChatState.render can be run again through a
 * two-argument callback invoked by a composer, which passes both values along with the stored
 * change flags.
 */
package app.ui.screens;

import app.chatstate.ActiveChatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifiers.ElementModifier;
import runtime.ComposerScope;
import runtime.ComposerUtils;

public final class ParamContentLambda implements Function2<Object, Object, Object> {
    public final float size;
    public final ElementModifier modifier;
    public final int changedFlags;

    public ParamContentLambda(float f, ElementModifier elementModifier, int i) {
        this.size = f;
        this.modifier = elementModifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        ((Integer) obj2).intValue();
        float f = this.size;
        ElementModifier style = this.modifier;
        // Bit 0 is set first, so stored flags of 4 become 5 before
        // ComposerUtils.updateChangedFlags sees them.
        int i = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        ActiveChatState.render(f, style, composer, i);
        return Unit.INSTANCE;
    }
}
