/*
 * Maps one argument to a result, with the operation picked by an int kind and applied to a single
 * captured object. Branches cover menu-item selection against a navigation hierarchy, launching a
 * contact job, and storing flags and parsed numbers into Ref holders. Others give
 * self-reference-safe string forms for collections and map entries, perform Room setup steps,
 * enable a peer, build a call member list, scale a graphics layer and look up a group call peer.
 * Branches without a value to return give Unit.
 */
package app.actions;

import androidx.lifecycle.ViewModelKt;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomDatabase;

import app.contacts.ListScope;
import app.groupcall.CallSnapshot;
import app.groupcall.GroupCallSession;
import app.ui.screens.IndexedContent;
import app.ui.screens.IndexedKey;
import app.ui.screens.IndexedType;
import app.vault.VaultManager;

import com.example.securep2pmessenger.data.local.EntityKeyMapper;
import com.example.securep2pmessenger.data.local.MessageDao_Impl;
import com.example.securep2pmessenger.model.PliusC3Contact;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ItemMapper implements Function1 {
    /**
     * Selects the branch; any value above 14 looks up a peer in a group call session.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object arg;

    public /* synthetic */ ItemMapper(int i, Object obj) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean matches;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj2 = this.arg;
        switch (this.kind) {
            case 0:
                menu.MenuItem menuItem = (menu.MenuItem) obj;
                Intrinsics.checkNotNullParameter(menuItem, "item");
                navigation.Destination destination = (navigation.Destination) obj2;
                // With no current destination, no item counts as selected.
                if (destination == null) {
                    return Boolean.FALSE;
                }
                int i = navigation.Destination.typeId;
                // The item is selected as soon as any destination yielded by the hierarchy has a
                // route exactly equal to the item's route.
                Iterator it = sequences.Hierarchy.of(destination).iterator();
                while (it.hasNext()) {
                    matches = Intrinsics.areEqual(((navigation.Destination) it.next()).route, menuItem.route);
                    if (matches) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            case 1:
                PliusC3Contact pliusC3Contact = (PliusC3Contact) obj;
                Intrinsics.checkNotNullParameter(pliusC3Contact, "contact");
                String id = pliusC3Contact.getId();
                app.viewmodels.ContactsViewModel viewModel = (app.viewmodels.ContactsViewModel) obj2;
                Intrinsics.checkNotNullParameter(id, "id");
                // Starts the contact job in the view model's scope and returns without waiting for
                // it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new contactlist.ContactJob(viewModel, id, null));
                return unit;
            case 2:
                ((VaultManager) obj2).ready = ((Boolean) obj).booleanValue();
                return unit;
            case 3:
                // Substitutes "(this Collection)" when an element is the collection itself, so
                // printing a self-containing collection cannot recurse without end.
                return obj == ((collections.BaseCollection) obj2) ? "(this Collection)" : String.valueOf(obj);
            case 4:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                collections.BaseMap map = (collections.BaseMap) obj2;
                map.getClass();
                // Builds "key=value", for example "a=1" for the entry a→1. A key or value that is
                // the map itself is replaced by "(this Map)".
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                if (key == map) {
                    key = "(this Map)";
                }
                sb.append(key);
                sb.append('=');
                Object value = entry.getValue();
                if (value == map) {
                    value = "(this Map)";
                }
                sb.append(value);
                return sb.toString();
            case 5:
                // Only the exact string "1" stores true; "true", "yes" or null store false.
                boolean enabled = Intrinsics.areEqual((String) obj, "1");
                ((kotlin.jvm.internal.Ref.BooleanRef) obj2).element = enabled;
                return unit;
            case 6:
                Number parsedInt = strings.StringOps.toIntOrNull((String) obj);
                // Unparsable text leaves the holder's previous value unchanged. For example, "12x"
                // keeps the old int, while "12" stores 12.
                if (parsedInt != null) {
                    ((kotlin.jvm.internal.Ref.IntRef) obj2).element = parsedInt.intValue();
                }
                return unit;
            case 7:
                Number parsedLong = strings.StringOps.toLongOrNull((String) obj);
                // Same rule as the int branch, for longs.
                if (parsedLong != null) {
                    ((kotlin.jvm.internal.Ref.LongRef) obj2).element = parsedLong.longValue();
                }
                return unit;
            case 8:
                Object database = ((storage.Converters) obj2).database;
                return decoding.Decoder.decode((String) obj);
            case 9:
                // Room's own field, reached as its library lambda reaches it.
                try {
                    java.lang.reflect.Field field = RoomConnectionManager.class.getDeclaredField("supportDatabase");
                    field.setAccessible(true);
                    field.set(obj2, (sqlitedb.Database) obj);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return unit;
            case 10:
                return ((RoomDatabase) obj2).getOpenHelper();
            case 11:
                return MessageDao_Impl.runGetAllForExport((MessageDao_Impl) obj2, (sqlitedriver.SupportDatabase) obj);
            case 12:
                String str = (String) obj;
                peers.PeerSettings peerSettings = (peers.PeerSettings) obj2;
                peerSettings.getClass();
                Intrinsics.checkNotNullParameter(str, "id");
                // Marks the given peer id as enabled.
                peerSettings.setEnabled(str, true);
                return unit;
            case 13:
                ListScope listScope = (ListScope) obj;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                CallSnapshot callState = (CallSnapshot) obj2;
                List list = callState.members;
                EntityKeyMapper entityKeyMapper = new EntityKeyMapper(22);
                int size = list.size();
                IndexedKey indexedKey = new IndexedKey(entityKeyMapper, 7, list);
                IndexedType indexedType = new IndexedType(11, list);
                IndexedContent indexedContent = new IndexedContent(1, list);
                // Adds one lazy item per call member, with keys, content types and content all
                // derived from the member list.
                listScope.items(size, indexedKey, indexedType, new lambdas.ComposableLambda(-632812321, indexedContent, true));
                // An empty member list still gets a single placeholder item after the zero-size
                // block.
                if (callState.members.isEmpty()) {
                    ListScope.item(listScope, homeui.EmptyListContent.content);
                }
                return unit;
            case 14:
                graphics.LayerScope layerScope = (graphics.LayerScope) obj;
                Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                runtime.ValueState state = (runtime.ValueState) obj2;
                // The same state value scales both axes, keeping the layer's aspect ratio.
                layerScope.setScaleX(((Number) state.getValue()).floatValue());
                layerScope.setScaleY(((Number) state.getValue()).floatValue());
                return unit;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                return ((GroupCallSession) obj2).peerFor(str2);
        }
    }
}
