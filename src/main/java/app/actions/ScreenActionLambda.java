/*
 * Implements a one-argument callback for several screens, picking its body by caseIndex. Each body
 * reads two stored objects whose types depend on that index, so a caller must build each instance
 * with the index and argument types that case casts to. The bodies register navigation routes,
 * send or save files, format a chat message as text, open a tapped link, react to permission and
 * toggle results, persist settings into preferences and the settings flow, and fill lazy lists and
 * a call grid. Indexes 3 to 14 each forward a stored DAO (secondArg) and its entity (firstArg),
 * together with the argument, to a static helper of that DAO.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.example.securep2pmessenger.data.local.CalendarEventDao_Impl;
import com.example.securep2pmessenger.data.local.CalendarEventEntity;
import com.example.securep2pmessenger.data.local.CallHistoryDao_Impl;
import com.example.securep2pmessenger.data.local.CallHistoryEntity;
import com.example.securep2pmessenger.data.local.ContactDao_Impl;
import com.example.securep2pmessenger.data.local.ContactEntity;
import com.example.securep2pmessenger.data.local.ContactRequestDao_Impl;
import com.example.securep2pmessenger.data.local.ContactRequestEntity;
import com.example.securep2pmessenger.data.local.ConversationDao_Impl;
import com.example.securep2pmessenger.data.local.ConversationEntity;
import com.example.securep2pmessenger.data.local.DocOutboxDao_Impl;
import com.example.securep2pmessenger.data.local.DocOutboxEntity;
import com.example.securep2pmessenger.data.local.EntityKeyMapper;
import com.example.securep2pmessenger.data.local.GroupDao_Impl;
import com.example.securep2pmessenger.data.local.GroupEntity;
import com.example.securep2pmessenger.data.local.NoteAddRequestDao_Impl;
import com.example.securep2pmessenger.data.local.NoteAddRequestEntity;
import com.example.securep2pmessenger.data.local.NoteEntity;
import com.example.securep2pmessenger.data.local.NotesDao_Impl;
import com.example.securep2pmessenger.data.local.ReceiptDao_Impl;
import com.example.securep2pmessenger.data.local.ReceiptEntity;
import com.example.securep2pmessenger.data.local.StatusDao_Impl;
import com.example.securep2pmessenger.data.local.StatusEntity;
import com.example.securep2pmessenger.data.local.VaultFileDao_Impl;
import com.example.securep2pmessenger.data.local.VaultFileEntity;
import com.example.securep2pmessenger.model.ChatMessage;

import app.chat.ChatViewModel;
import app.chat.FileSendErrorTask;
import app.chatstate.ActiveChatState;
import app.groupcall.GroupCallManager;
import app.groupcall.CallSnapshot;
import app.i18n.UiStrings;
import app.mesh.CotBroadcaster;
import app.mesh.WifiAwareController;
import app.settings.Settings;
import app.settings.SettingsStore;
import app.transfer.FileTransferManager;
import app.transfer.IncomingFileOffer;
import app.transfer.SaveToUri;
import app.ui.muted.MutedListComposables;
import app.ui.screens.ListHeaderContent;
import app.ui.screens.ListItemContentTypes;
import app.ui.screens.ListItemKeys;
import app.vault.VaultManager;
import messagesync.CalendarListSingletons;
import messagesync.CalendarRepository;
import messagesync.MessageSendTask;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

// One function object for several screen callbacks; caseIndex selects which one runs.
public final class ScreenActionLambda implements Function1 {
  public final int caseIndex;
  public final Object secondArg;
  public final Object firstArg;

  public ScreenActionLambda(Object secondArg, int caseIndex, Object firstArg) {
    this.caseIndex = caseIndex;
    this.secondArg = secondArg;
    this.firstArg = firstArg;
  }

  /**
   * Shortcut for case 28. Here the state becomes firstArg and the function becomes secondArg,
   * which is what case 28 reads.
   */
  public ScreenActionLambda(U.U_2 state, Function2 function2) {
    this.caseIndex = 28;
    this.firstArg = state;
    this.secondArg = function2;
  }

  @Override
  public final Object invoke(Object obj) {
    // Loop counter declared for the whole switch and used only by case 18, where it starts at 0.
    int index = 0;
    switch (caseIndex) {
      case 0: {
        T1.z_2 navHost = (T1.z_2) obj;
        Intrinsics.checkNotNullParameter(navHost, "$this$NavHost");
        U.U_2 state = (U.U_2) firstArg;
        VaultManager vaultManager = (VaultManager) secondArg;
        // Registers the "lock" route with content built from the vault manager and the state, and
        // the "main" route with content built from the vault manager alone.
        ComposableRouteContent routeContent = new ComposableRouteContent(vaultManager, state, 1);
        U1.q_2.D(navHost, "lock", null, new c0.a(-1783558536, routeContent, true), 126);
        ComposableScreenContent screenContent = new ComposableScreenContent(3, vaultManager);
        U1.q_2.D(navHost, "main", null, new c0.a(-1113345873, screenContent, true), 126);
        return Unit.INSTANCE;
      }
      case 1: {
        Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(uri, "uri");
        ChatViewModel viewModel = (ChatViewModel) secondArg;
        Context context = (Context) firstArg;
        Intrinsics.checkNotNullParameter(context, "context");
        // When sending is disabled, the Uri is ignored and nothing is reported.
        boolean disabled = viewModel.isSendingDisabled();
        Unit unit = Unit.INSTANCE;
        if (!disabled) {
          Object result;
          // Every throwable from starting the components, finding the transfer manager or sending
          // is caught into result instead of propagating. A null fileTransferManager after start
          // also lands here, because throwUninitializedPropertyAccessException throws.
          try {
            AppComponents.INSTANCE.start(context);
            FileTransferManager fileTransferManager = AppComponents.fileTransferManager;
            if (fileTransferManager == null) {
              Intrinsics.throwUninitializedPropertyAccessException("fileTransferManager");
              throw null;
            }
            fileTransferManager.sendFile(uri, viewModel.peerId, null);
            result = unit;
          } catch (Throwable th) {
            result = ResultKt.createFailure(th);
          }
          // A non-null value from S4.g.a on result launches FileSendErrorTask in the view model's
          // scope with that throwable; a successful send launches nothing.
          Throwable failure = S4.g.a(result);
          if (failure != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileSendErrorTask(viewModel, failure, null));
          }
        }
        return unit;
      }
      case 2: {
        // Resets both stored float references to zero; the argument is not used.
        l0.c_2 it = (l0.c_2) obj;
        ((Ref.FloatRef) secondArg).element = 0.0f;
        ((Ref.FloatRef) firstArg).element = 0.0f;
        return Unit.INSTANCE;
      }
      // Cases 3 to 14 all cast secondArg to the DAO and firstArg to its entity, then return
      // whatever the DAO's static helper returns for them and the argument.
      case 3: {
        g2.a it = (g2.a) obj;
        return CalendarEventDao_Impl.c((CalendarEventDao_Impl) secondArg,
            (CalendarEventEntity) firstArg, it);
      }
      case 4: {
        g2.a it = (g2.a) obj;
        return CallHistoryDao_Impl.d((CallHistoryDao_Impl) secondArg,
            (CallHistoryEntity) firstArg, it);
      }
      case 5: {
        g2.a it = (g2.a) obj;
        return ContactDao_Impl.a((ContactDao_Impl) secondArg, (ContactEntity) firstArg, it);
      }
      case 6: {
        g2.a it = (g2.a) obj;
        return ContactRequestDao_Impl.f((ContactRequestDao_Impl) secondArg,
            (ContactRequestEntity) firstArg, it);
      }
      case 7: {
        g2.a it = (g2.a) obj;
        return ConversationDao_Impl.b((ConversationDao_Impl) secondArg,
            (ConversationEntity) firstArg, it);
      }
      case 8: {
        g2.a it = (g2.a) obj;
        return DocOutboxDao_Impl.d((DocOutboxDao_Impl) secondArg,
            (DocOutboxEntity) firstArg, it);
      }
      case 9: {
        g2.a it = (g2.a) obj;
        return GroupDao_Impl.b((GroupDao_Impl) secondArg, (GroupEntity) firstArg, it);
      }
      case 10: {
        g2.a it = (g2.a) obj;
        return NoteAddRequestDao_Impl.a((NoteAddRequestDao_Impl) secondArg,
            (NoteAddRequestEntity) firstArg, it);
      }
      case 11: {
        g2.a it = (g2.a) obj;
        return NotesDao_Impl.d((NotesDao_Impl) secondArg, (NoteEntity) firstArg, it);
      }
      case 12: {
        g2.a it = (g2.a) obj;
        return ReceiptDao_Impl.a((ReceiptDao_Impl) secondArg, (ReceiptEntity) firstArg, it);
      }
      case 13: {
        g2.a it = (g2.a) obj;
        return StatusDao_Impl.e((StatusDao_Impl) secondArg, (StatusEntity) firstArg, it);
      }
      case 14: {
        g2.a it = (g2.a) obj;
        return VaultFileDao_Impl.a((VaultFileDao_Impl) secondArg,
            (VaultFileEntity) firstArg, it);
      }
      case 15: {
        ChatMessage m = (ChatMessage) obj;
        Intrinsics.checkNotNullParameter(m, "m");
        // Own messages get the translated "You" as sender; all others take the string stored in
        // secondArg.
        final String sender = m.getFromMe() ? UiStrings.translate("You") : (String) secondArg;
        String body = m.getBody();
        // When StringsKt.isBlank accepts the body, the file name replaces it, or "[media]" when there is
        // no file name.
        if (StringsKt.isBlank(body)) {
          // A body made only of whitespace, such as three spaces, is replaced too.
          body = m.getFileName();
          if (body == null) {
            body = "[media]";
          }
        }
        // The result reads sender, " - ", the date formatted by the stored SimpleDateFormat, a
        // newline, then the body. With sender "peer", pattern "HH:mm", a time of 14:05 and body
        // "hi", it is "peer - 14:05\nhi".
        long toEpochMilli = m.getTimestamp().toEpochMilli();
        final Date date = new Date(toEpochMilli);
        return (sender + " - " + ((SimpleDateFormat) firstArg)
        .format(date) + "\n" + body);
      }
      case 16: {
        final Uri uri = (Uri) obj;
        final U.U_2 state = (U.U_2) firstArg;
        // The pending offer is taken and cleared before any check, so a null Uri still drops the
        // offer without resolving it.
        final IncomingFileOffer value = (IncomingFileOffer) state.getValue();
        state.setValue(null);
        if (value != null && uri != null) {
          final String uriText = uri.toString();
          Intrinsics.checkNotNullExpressionValue(uriText, "toString(...)");
          // The offer is resolved by its id, with a SaveToUri holding the Uri's string form.
          final SaveToUri saveToUri = new SaveToUri(uriText);
          final String str = value.id;
          ((FileTransferManager) secondArg).resolveOffer(str, saveToUri);
        }
        return Unit.INSTANCE;
      }
      case 17: {
        final String tag = (String) secondArg;
        final Context context = (Context) firstArg;
        Intrinsics.checkNotNullParameter((U.D_2) obj, "$this$DisposableEffect");
        // Marks this chat as open, then cancels notification id tag.hashCode() with a null tag.
        // Any failure from building the helper or cancelling is caught and discarded, so the
        // effect body still returns normally.
        ActiveChatState.openChatId = tag;
        try {
          final j1.w_2 notificationManager = new j1.w_2(context);
          int hashCode = tag.hashCode();
          notificationManager.b.cancel(null, hashCode);
        } catch (Throwable th) {
          ResultKt.createFailure(th);
        }
        // The value this effect body returns, built from index 9 and the same tag.
        return new C0.X_2(9, tag);
      }
      case 18: {
        final C0.i0_2 uriHandler = (C0.i0_2) firstArg;
        // The argument is an int offset. The list is read from field d of secondArg and may be
        // null, which yields no matches.
        final int i = (Integer) obj;
        final List list = ((J0.f_2) secondArg).d;
        List matches;
        if (list != null) {
          ArrayList arrayList2 = new ArrayList(list.size());
          matches = arrayList2;
          int size = list.size();
          for (; index < size; index++) {
            Object next = list.get(index);
            J0.d_2 link = (J0.d_2) next;
            // An entry matches only if its a is a String, its d equals "pliusc3.url" and J0.g.c(i,
            // i, b, c) returns true. All matches are collected, but only the first is used.
            if ((link.a instanceof String &&
                  "pliusc3.url".equals(link.d) &&
                  J0.g.c(i, i,
                  link.b, link.c))) {
              arrayList2.add(next);
            }
          }
        } else {
          matches = CollectionsKt.emptyList();
        }
        final J0.d_2 first = (J0.d_2) CollectionsKt.firstOrNull(matches);
        if (first != null) {
          // The first match's string is parsed and opened with an ACTION_VIEW intent through the
          // handler's a. A failure, such as ActivityNotFoundException when no app handles the Uri,
          // is caught and dropped.
          try {
            String str2 = (String) first.a;
            uriHandler.getClass();
            final Uri uri2 = Uri.parse(str2);
            final Intent intent = new Intent("android.intent.action.VIEW", uri2);
            uriHandler.a.startActivity(intent);
          } catch (Throwable th) {
            ResultKt.createFailure(th);
          }
        }
        return Unit.INSTANCE;
      }
      case 19: {
        final B.h_2 scope = (B.h_2) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        EntityKeyMapper entityKeyMapper = new EntityKeyMapper(9);
        final List activeCalls = (List) secondArg;
        int size = activeCalls.size();
        // Adds one item per active call. Keys come from EntityKeyMapper(9), content types from
        // index 1, and the content combines each call with the stored firstArg.
        A.r0_2 keys = new A.r0_2(entityKeyMapper, 25, activeCalls);
        ListItemContentTypes contentTypes = new ListItemContentTypes(1, activeCalls);
        e0.v_2 items = (e0.v_2) firstArg;
        U1.v_2 itemContent = new U1.v_2(activeCalls, 1, items);
        scope.H(size, keys, contentTypes, new c0.a(-632812321, itemContent, true));
        return Unit.INSTANCE;
      }
      case 20: {
        // Restarts Wi-Fi Aware only when the argument is true and the current settings have
        // wifiAwareEnabled. stop runs before start, and start gets the stored context and the
        // local user id.
        if ((Boolean) obj && ((Settings) ((U.U_2) firstArg)
              .getValue()).wifiAwareEnabled) {
          final WifiAwareController wifiAwareController = WifiAwareController.instance;
          wifiAwareController.stop();
          final String localUserId = AppComponents.localUserId;
          wifiAwareController.start((Context) secondArg, localUserId, "");
        }
        return Unit.INSTANCE;
      }
      case 21: {
        final Map map = (Map) obj;
        // Scans the result values and stops at the first true one, so one granted entry is enough.
        // {A=false, B=true} marks permissions granted, while an empty map or one with only false
        // values changes nothing.
        Intrinsics.checkNotNullParameter(map, "res");
        Iterable iterable = (Iterable) map.values();
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
          Iterator it2 = iterable.iterator();
          do {
            if (!it2.hasNext()) {
              return Unit.INSTANCE;
            }
          } while (!(Boolean) it2.next());
          ((SettingsStore) secondArg).setPermissionsGranted(true);
          CotBroadcaster cotBroadcaster = CotBroadcaster.INSTANCE;
          final Context context = (Context) firstArg;
          Intrinsics.checkNotNullParameter(context, "context");
          // Location updates start only when CotBroadcaster is enabled and has no listener yet,
          // which keeps a repeated call from starting them again. The application context is
          // passed, not the screen's context.
          if (CotBroadcaster.enabled && CotBroadcaster.locationListener == null) {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            CotBroadcaster.startLocationUpdates(applicationContext);
          }
        }
        return Unit.INSTANCE;
      }
      case 22: {
        int i = (Integer) obj;
        final SettingsStore settingsStore = (SettingsStore) secondArg;
        // Saves the seconds to preferences first, then publishes a copy of the current Settings
        // carrying i to the settings flow, and finally sets the stored state to false.
        settingsStore.prefs.edit().putInt("disappearing_seconds", i).apply();
        final kotlinx.coroutines.flow.MutableStateFlow stateFlow = (kotlinx.coroutines.flow.MutableStateFlow) settingsStore.settings;
        stateFlow.setValue(
            Settings.copyWith((Settings) stateFlow.getValue(),
            false, 0, null, null, i, false, false, false, null,
            false, false, false, 4079));
        ((U.U_2) firstArg).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      }
      case 23: {
        Intrinsics.checkNotNullParameter((U.D_2) obj, "$this$DisposableEffect");
        final U.U_2 state = (U.U_2) firstArg;
        // Adds an observer built from the state to the owner's lifecycle, and returns an A.q0_2
        // holding the owner and that observer.
        final T1.m_2 observer = new T1.m_2(2, state);
        final LifecycleOwner lifecycleOwner = (LifecycleOwner) secondArg;
        lifecycleOwner.getLifecycle().addObserver(observer);
        return new A.q0_2(lifecycleOwner, 8, observer);
      }
      case 24: {
        Boolean value = (Boolean) obj;
        boolean z = value;
        final SettingsStore settingsStore2 = (SettingsStore) secondArg;
        // Same order as case 22: preferences, then the settings flow, then the stored callback
        // receives the original Boolean.
        settingsStore2.prefs.edit().putBoolean("lock_on_background", z).apply();
        final kotlinx.coroutines.flow.MutableStateFlow stateFlow2 = (kotlinx.coroutines.flow.MutableStateFlow) settingsStore2.settings;
        stateFlow2.setValue(
            Settings.copyWith((Settings) stateFlow2.getValue(),
            z, 0, null, null, 0, false, false, false, null,
            false, false, false, 4094));
        ((Function1) firstArg).invoke(value);
        return Unit.INSTANCE;
      }
      case 25: {
        final String member = (String) obj;
        Intrinsics.checkNotNullParameter(member, "member");
        final CalendarEventEntity entity = (CalendarEventEntity) secondArg;
        // An event with an empty id sends nothing. Otherwise a MessageSendTask with the member and
        // the event text from CalendarHelper is launched in the repository's view-model scope, and
        // invoke returns before it runs.
        if (entity.getId().length() > 0) {
          final String eventId = entity.getId();
          final CalendarRepository calendarRepository = (CalendarRepository) firstArg;
          Intrinsics.checkNotNullParameter(eventId, "eventId");
          BuildersKt.launch(ViewModelKt.getViewModelScope(calendarRepository), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageSendTask(member, app.calendar.CalendarHelper.text(entity), null));
        }
        return Unit.INSTANCE;
      }
      case 26: {
        final B.h_2 scope = (B.h_2) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        EntityKeyMapper keyMapper = new EntityKeyMapper(18);
        final List groups = (List) secondArg;
        int size = groups.size();
        ListItemKeys keys = new ListItemKeys(keyMapper, 3, groups);
        ListItemContentTypes contentTypes = new ListItemContentTypes(8, groups);
        U.U_2 state = (U.U_2) firstArg;
        U1.v_2 itemContent = new U1.v_2(groups, 2, state);
        scope.H(size, keys, contentTypes, new c0.a(-632812321, itemContent, true));
        // After the per-group items, a single footer item from CalendarListSingletons is appended.
        B.h_2.G(scope, CalendarListSingletons.footer);
        return Unit.INSTANCE;
      }
      case 27: {
        final B.h_2 scope = (B.h_2) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        EntityKeyMapper keyMapper = new EntityKeyMapper(20);
        final List close = (List) secondArg;
        int size = close.size();
        // Same shape as case 26, but for the close list: it uses its own key and content-type
        // indexes, builds content from firstArg, and adds no footer.
        ListItemKeys keys = new ListItemKeys(keyMapper, 5, close);
        ListItemContentTypes contentTypes = new ListItemContentTypes(9, close);
        e0.s_2 items = (e0.s_2) firstArg;
        U1.v_2 itemContent = new U1.v_2(close, 3, items);
        scope.H(size, keys, contentTypes, new c0.a(-632812321, itemContent, true));
        return Unit.INSTANCE;
      }
      case 28: {
        final B.h_2 scope = (B.h_2) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        final U.U_2 state = (U.U_2) firstArg;
        // The header is always added first, built from the state. The state's list is then read
        // again, so an empty list yields the single emptyState item instead of rows.
        ListHeaderContent header = new ListHeaderContent(7, state);
        B.h_2.G(scope, new c0.a(-1307833616, header, true));
        if (((List) state.getValue()).isEmpty()) {
          B.h_2.G(scope, MutedListComposables.emptyState);
        } else {
          final List muted = (List) state.getValue();
          EntityKeyMapper keyMapper = new EntityKeyMapper(21);
          int size2 = muted.size();
          ListItemKeys keys = new ListItemKeys(keyMapper, 6, muted);
          ListItemContentTypes contentTypes = new ListItemContentTypes(10, muted);
          final Function2 function2 = (Function2) secondArg;
          U1.v_2 itemContent = new U1.v_2(muted, 4, function2);
          scope.H(size2, keys, contentTypes, new c0.a(-632812321, itemContent, true));
        }
        return Unit.INSTANCE;
      }
      default: {
        // Every index not matched above lands here, so case 29 and any unmatched index build the
        // call grid.
        final C.j_2 gridScope = (C.j_2) obj;
        Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        final GroupCallManager groupCallManager = (GroupCallManager) firstArg;
        final CallSnapshot callState = (CallSnapshot) secondArg;
        GridTileContent tileContent = new GridTileContent(groupCallManager, 4, callState);
        c0.a localTile = new c0.a(1678199044, tileContent, true);
        // The local tile is a single interval keyed "local", using span C.i_2.c, the same span
        // given to every participant tile.
        B.f_2 localKey = new B.f_2(1, "local");
        C.i_2 span = C.i_2.c;
        B.f_2 localType = new B.f_2(2, null);
        B.g localItem = new B.g(1, localTile);
        c0.a localContent = new c0.a(-34608120, localItem, true);
        C.h_2 localInterval = new C.h_2(localKey, span, localType, localContent);
        D.U_2 intervals = gridScope.o;
        // The local tile comes first, then one tile per participant.
        intervals.b(1, localInterval);
        final List participants = callState.members;
        EntityKeyMapper entityKeyMapper2 = new EntityKeyMapper(23);
        // Participant keys, content types and tiles come from callState.members and the group call
        // manager; an empty member list still leaves the local tile.
        int size = participants.size();
        ListItemKeys keys = new ListItemKeys(entityKeyMapper2, 8, participants);
        ListItemContentTypes contentTypes = new ListItemContentTypes(12, participants);
        U1.v_2 itemContent = new U1.v_2(participants, 5, groupCallManager);
        c0.a itemComposable = new c0.a(699646206, itemContent, true);
        intervals.b(size, new C.h_2(keys, span, contentTypes, itemComposable));
        return Unit.INSTANCE;
      }
    }
  }
}
