package C0;

import androidx.compose.runtime.DisposableEffectResult;

import app.chatstate.ActiveChatState;

/** onDispose of an open chat (kind 9): the chat is no longer the open one. */
public final class X_2 implements DisposableEffectResult {
    private final String chatId;

    public X_2(int kind, String chatId) {
        this.chatId = chatId;
    }

    @Override
    public void dispose() {
        if (chatId.equals(ActiveChatState.openChatId)) {
            ActiveChatState.openChatId = null;
        }
    }
}
