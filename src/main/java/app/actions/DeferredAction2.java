/*
 * Packs seventeen different deferred zero-argument callbacks into one Function0. The constructor
 * stores a kind selector and two untyped slots, and invoke() switches on kind to decide how arg
 * and state are cast and used. Most kinds do one of three things: forward one slot to a callback
 * held in the other, write a value into a state holder, or launch a coroutine task in a given
 * scope or a view model's scope. Every branch returns kotlin.Unit.INSTANCE. Any kind outside 0–15
 * falls to the default branch, which deactivates a peer in a PeerRegistry.
 */
package app.actions;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.securep2pmessenger.data.local.StatusEntity;
import com.example.securep2pmessenger.model.ChatMessage;

import app.data.ChatItem;
import app.delivery.DeliveryHelper;
import app.delivery.DeliveryItem;
import app.mesh.SourceConfig;
import app.model.IdentityEntry;
import app.peers.PeerItem;
import app.peers.PeerRegistry;
import app.profile.ProfileTask;
import app.profile.ProfileViewModel;
import app.settings.SettingsTask;
import app.settings.SettingsViewModel;
import app.theme.AppStyles;
import app.ui.screens.HelperDownloadTask;
import app.ui.screens.ScreenFormats;
import app.ui.screens.SourceScreen;
import app.util.PathTexts;
import app.vault.VaultManager;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DeferredAction2 implements Function0 {
    /**
     * Selects the branch in invoke(). Any value not matched by cases 0–15, including a negative
     * one, runs the default branch.
     */
    public final int kind;
    /**
     * The runtime type of this slot depends on kind: SharedPreferences, a coroutine scope, a
     * callback, a list, a string, a Context or a view model. A mismatch throws ClassCastException
     * only when invoke() runs, not at construction.
     */
    public final Object arg;
    /**
     * Its type also depends on kind, and for most kinds it is the value handed to the callback
     * held in arg, or a state holder that gets written.
     */
    public final Object state;

    /**
     * The argument order is arg first, then kind, then state; swapping the two objects would only
     * fail later, at the cast in invoke().
     */
    public DeferredAction2(Object obj, int kind, Object state) {
        this.kind = kind;
        this.arg = obj;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((SharedPreferences) this.arg).edit().putBoolean("profile_done", true).apply();
                Boolean bool = Boolean.FALSE;
                ((U.U_2) this.state).setValue(bool);
                return kotlin.Unit.INSTANCE;
            case 1:
                // Kind 1 expects arg to be a coroutine scope and passes state into NavigateAction;
                // launch returns at once and the navigation runs later in that scope.
                NavigateAction navigateAction = new NavigateAction((T1.B_2) this.state, null);
                BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.arg, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, navigateAction);
                return kotlin.Unit.INSTANCE;
            case 2:
                ChatMessage chatMessage = (ChatMessage) this.state;
                String fileUri = chatMessage.getFileUri();
                // A message without a file URI throws NullPointerException here, before the
                // callback runs. The MIME type is passed on unchecked and may be null.
                Intrinsics.checkNotNull(fileUri);
                String fileMimeType = chatMessage.getFileMimeType();
                ((Function2) this.arg).invoke(fileUri, fileMimeType);
                return kotlin.Unit.INSTANCE;
            case 3:
                String peerId = ((PeerItem) this.state).id;
                ((Function1) this.arg).invoke(peerId);
                return kotlin.Unit.INSTANCE;
            case 4:
                SimpleDateFormat dateFormat = ScreenFormats.dateFormat;
                ArrayList arrayList = (ArrayList) this.arg;
                ((U.U_2) this.state).setValue(arrayList);
                return kotlin.Unit.INSTANCE;
            case 5:
                ((Function1) this.arg).invoke((ChatItem) this.state);
                return kotlin.Unit.INSTANCE;
            case 6:
                int index = SourceScreen.index;
                U.U_2 configState = (U.U_2) this.state;
                // Kind 6 builds a copy of the current SourceConfig whose first property is the
                // string in arg, and writes it back. In Kotlin's copy$default, the set bits 1–6 of
                // 126 (2+4+8+16+32+64) keep the other six properties from the current value.
                configState.setValue(SourceConfig.copy$default((SourceConfig) configState.getValue(), (String) this.arg, null, 0, null, null, null, false, 126));
                return kotlin.Unit.INSTANCE;
            case 7:
                String identityId = ((IdentityEntry) this.state).id;
                ((Function1) this.arg).invoke(identityId);
                return kotlin.Unit.INSTANCE;
            case 8:
                ((U.U_2) this.state).setValue((ChatItem) this.arg);
                return kotlin.Unit.INSTANCE;
            case 9:
                ((Function1) this.arg).invoke((DeliveryItem) this.state);
                return kotlin.Unit.INSTANCE;
            case 10:
                // Kind 10 takes a Context in arg and the scope that owns the download in state.
                Context context = (Context) this.arg;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.state;
                if (DeliveryHelper.isInstalled(context)) {
                    PathTexts.toast("Delivery helper is already installed.", new Object[0], context, 0);
                } else {
                    PathTexts.toast("Downloading delivery helper…", new Object[0], context, 0);
                    // The request flag is set before the download is launched, so it is already
                    // true when HelperDownloadTask starts.
                    VaultManager.cache.getInstance(context).helperRequested = true;
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HelperDownloadTask(context, null));
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                LocalDate localDate = (LocalDate) this.state;
                // A null date throws here instead of reaching the callback.
                Intrinsics.checkNotNull(localDate);
                ((Function1) this.arg).invoke(localDate);
                return kotlin.Unit.INSTANCE;
            case 12:
                ((U.U_2) this.state).setValue(Boolean.FALSE);
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.arg;
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsTask(settingsViewModel, null));
                return kotlin.Unit.INSTANCE;
            case 13:
                ((U.U_2) this.state).setValue(Boolean.FALSE);
                ProfileViewModel profileViewModel = (ProfileViewModel) this.arg;
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(profileViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileTask(profileViewModel, null));
                return kotlin.Unit.INSTANCE;
            case 14:
                m0.x_2 style = AppStyles.style;
                // The value is read when the action runs, so the callback gets the current string
                // rather than the one present when this object was built.
                String value = (String) ((U.U_2) this.state).getValue();
                ((Function1) this.arg).invoke(value);
                return kotlin.Unit.INSTANCE;
            case 15:
                ((Function1) this.arg).invoke((StatusEntity) this.state);
                return kotlin.Unit.INSTANCE;
            default:
                PeerRegistry registry = (PeerRegistry) this.state;
                ConcurrentHashMap concurrentHashMap = registry.peers;
                String key = (String) this.arg;
                // Only keys already in the registry reach setActive, so an unknown key is ignored.
                // A null key throws NullPointerException from ConcurrentHashMap.
                if (concurrentHashMap.containsKey(key)) {
                    registry.setActive(key, false);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
