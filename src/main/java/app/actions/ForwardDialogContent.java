package app.actions;

import androidx.compose.ui.node.LayoutNode;

import app.groupcall.CallRepository;
import app.sync.CalendarSyncHandler;

import com.example.securep2pmessenger.model.ContactStatus;
import com.example.securep2pmessenger.model.PliusC3Contact;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * The forward dialog's parts: the body (the active contacts to tick) and the confirm button, which sends the
 * selected text to each ticked contact and opens the chat when there is just one.
 */
public final class ForwardDialogContent implements Function2<Object, Object, Object> {
    public final List contacts;
    public final String text;
    public final U.U_2 selection;
    public final CoroutineScope scope;
    public final CalendarSyncHandler messageRepository;
    public final T1.B_2 navController;
    public final U.U_2 selectedState;

    public ForwardDialogContent(String text, U.U_2 selection, CoroutineScope scope, CalendarSyncHandler messageRepository, T1.B_2 navController, U.U_2 selectedState) {
        this(null, text, selection, scope, messageRepository, navController, selectedState);
    }

    public ForwardDialogContent(List contacts, String text, U.U_2 selection, CallRepository callManager, T1.B_2 navController, U.U_2 selectedState) {
        this(contacts, text, selection, null, null, navController, selectedState);
    }

    private ForwardDialogContent(List contacts, String text, U.U_2 selection, CoroutineScope scope, CalendarSyncHandler messageRepository, T1.B_2 navController,
            U.U_2 selectedState) {
        this.contacts = contacts;
        this.text = text;
        this.selection = selection;
        this.scope = scope;
        this.messageRepository = messageRepository;
        this.navController = navController;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.contacts == null) {
            S.P0_2.button((kotlin.jvm.functions.Function0<Object>) this::forward, null, !((Set) this.selection.getValue()).isEmpty(), DialogSlotContent.label("Forward"), composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        U.o_2 c = U.o_2.of(composer);
        c.open(LayoutNode.COLUMN, null);
        for (Object item : this.contacts) {
            PliusC3Contact contact = (PliusC3Contact) item;
            if (contact.getStatus() != ContactStatus.ACTIVE) {
                continue;
            }
            LayoutNode box = c.emit(LayoutNode.CHECKBOX, null);
            box.label = contact.getDisplayName();
            box.checked = ((Set) this.selection.getValue()).contains(contact.getId());
            box.onChange = (Function1<Boolean, Object>) checked -> {
                Set ids = new LinkedHashSet((Set) this.selection.getValue());
                if (checked) {
                    ids.add(contact.getId());
                } else {
                    ids.remove(contact.getId());
                }
                this.selection.setValue(ids);
                return kotlin.Unit.INSTANCE;
            };
        }
        c.close();
        return kotlin.Unit.INSTANCE;
    }

    private Object forward() {
        Set<String> ids = (Set<String>) this.selection.getValue();
        for (String peerId : ids) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForwardTextTask(peerId, this.text, null));
        }
        this.selectedState.setValue(null);
        if (ids.size() == 1) {
            T1.B_2.j(this.navController, "chatDetail/" + ids.iterator().next() + "/_", null, 6);
        }
        return kotlin.Unit.INSTANCE;
    }
}
