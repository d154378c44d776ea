/*
 * Routes chat input events to a ChatViewModel by kind: sending text, acting on one message id or a
 * list of ids, and tracking typing state. Each working branch launches its task in the view
 * model's scope, so the task is cancelled when the view model is cleared. Kinds 0 and 4, kinds 2
 * and 5, and kind 1 and the default branch behave the same. Kind 3 drives the typing signal with a
 * send throttle and a restartable timeout job kept on the view model.
 */
package app.actions;

import app.chat.ChatViewModel;
import app.chat.MessageTask;
import app.chat.MessagesTask;
import app.chat.SendTextTask;
import app.chat.TypingTimeoutTask;
import app.data.ChatRepository;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;

public final class SearchQueryHandler implements Function1 {
    public final int kind;
    public final ChatViewModel viewModel;

    public SearchQueryHandler(ChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "text");
                ChatViewModel chat = this.viewModel;
                // stopTyping runs synchronously before the send task is launched.
                chat.stopTyping();
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(chat), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendTextTask(chat, text, null));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                List ids = (List) obj;
                Intrinsics.checkNotNullParameter(ids, "ids");
                ChatViewModel chat = this.viewModel;
                // An empty list launches nothing.
                if (!ids.isEmpty()) {
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(chat), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessagesTask(chat, ids, null));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                ChatViewModel chat = this.viewModel;
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(chat), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageTask(chat, id, null));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                String q = (String) obj;
                Intrinsics.checkNotNullParameter(q, "text");
                ChatViewModel chat = this.viewModel;
                // When typing signals are disabled, the text is ignored entirely, blank or not.
                if (!chat.isTypingDisabled()) {
                    // Empty or whitespace-only text stops typing instead of signalling it.
                    if (StringsKt.isBlank(q)) {
                        chat.stopTyping();
                    } else {
                        // Send the typing signal at most every 3 seconds
                        long now = System.currentTimeMillis();
                        // Example: with the last send at t=0, keystrokes at 2000 ms and at exactly
                        // 3000 ms send nothing. One at 3500 ms sends and moves the mark to 3500.
                        if (now - chat.lastTypingSentAt > 3000) {
                            chat.lastTypingSentAt = now;
                            ((ChatRepository) chat.repository).sendTyping(chat.peerId, true);
                        }
                        // Cancelling the previous job before starting a new one keeps a single
                        // pending timeout, so the timeout restarts on every non-blank keystroke.
                        kotlinx.coroutines.Job typingJob = chat.typingJob;
                        if (typingJob != null) {
                            typingJob.cancel(null);
                        }
                        // The new job is stored so the next keystroke can cancel it.
                        chat.typingJob = BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(chat), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TypingTimeoutTask(chat, null));
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                String text2 = (String) obj;
                Intrinsics.checkNotNullParameter(text2, "text");
                ChatViewModel chat = this.viewModel;
                // Same as kind 0: typing stops, then the text is sent.
                chat.stopTyping();
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(chat), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendTextTask(chat, text2, null));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                String id2 = (String) obj;
                Intrinsics.checkNotNullParameter(id2, "id");
                ChatViewModel chat = this.viewModel;
                // Same as kind 2.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(chat), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageTask(chat, id2, null));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                List ids2 = (List) obj;
                Intrinsics.checkNotNullParameter(ids2, "ids");
                ChatViewModel chat = this.viewModel;
                // Same as kind 1: an empty list launches nothing.
                if (!ids2.isEmpty()) {
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(chat), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessagesTask(chat, ids2, null));
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
