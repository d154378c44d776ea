package media;

import kotlin.jvm.functions.Function1;

/** Kind 16: the image preview's caption field, whose text becomes the caption. */
public final class StateSetterLambda implements Function1 {
    public final int kind;
    public final U.U_2 state;

    public StateSetterLambda(int kind, U.U_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
