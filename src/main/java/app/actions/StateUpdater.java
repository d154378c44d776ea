/*
 * A Function1 whose fixed caseIndex selects one of 29 numbered behaviours plus a default, each
 * acting on the single state holder. Most cases store the argument unchanged. Others cap its
 * length, trim it, keep only digits, scale a bitmap, or replace one property of the SourceConfig
 * held in state. Two cases read state instead of writing it: case 3 returns a display name and the
 * default returns a Boolean. Every other case returns Unit.
 */
package app.actions;

import android.graphics.Bitmap;

import app.calendar.CalendarHelper;
import app.mesh.SourceConfig;
import app.sync.FilterOption;
import app.ui.screens.AvatarStore;
import app.ui.screens.NtripScreens;

import com.example.securep2pmessenger.data.local.CalendarEventEntity;
import com.example.securep2pmessenger.model.PliusC3Contact;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class StateUpdater implements Function1 {
    /**
     * Chosen at construction. Any value outside 0 to 28, including negatives, reaches the default
     * branch, which casts the argument to LocalDate.
     */
    public final int caseIndex;
    /**
     * What this holder must contain depends on the case: Boolean, PliusC3Contact, String, a List
     * of contacts or events, Bitmap, FilterOption or SourceConfig. A mismatch fails with
     * ClassCastException.
     */
    public final U.U_2 state;

    public StateUpdater(int i, U.U_2 state) {
        this.caseIndex = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        U.U_2 state = this.state;
        switch (this.caseIndex) {
            case 0:
                // A null argument throws NullPointerException on unboxing.
                boolean it4 = ((Boolean) obj).booleanValue();
                state.setValue(it4);
                break;
            case 1:
                PliusC3Contact contact = (PliusC3Contact) obj;
                Intrinsics.checkNotNullParameter(contact, "contact");
                state.setValue(contact);
                break;
            case 2:
                String it6 = (String) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                state.setValue(it6);
                break;
            case 3:
                String peerId = (String) obj;
                Intrinsics.checkNotNullParameter(peerId, "id");
                // Scans the contact list in state for the first entry whose id equals the
                // argument. state is only read here, never written.
                Iterator $this$find$iv = ((List) state.getValue()).iterator();
                PliusC3Contact found = null;
                while ($this$find$iv.hasNext()) {
                    PliusC3Contact it7 = (PliusC3Contact) $this$find$iv.next();
                    if (Intrinsics.areEqual(it7.getId(), peerId)) {
                        found = it7;
                        break;
                    }
                }
                String str;
                // Falls back to the first 8 characters of the id when no contact matches or the
                // display name is null. For example, "a1b2c3d4e5" gives "a1b2c3d4"; ids of 8
                // characters or fewer are returned whole.
                return (found == null || (str = found.getDisplayName()) == null) ? StringsKt.take(peerId, 8) : str;
            case 4:
                Bitmap bmp = (Bitmap) obj;
                // A null bitmap leaves state unchanged.
                if (bmp != null) {
                    int lw = bmp.getWidth();
                    int lh = bmp.getHeight();
                    int longest = Math.max(lw, lh);
                    // Only images whose longer side exceeds 1024 are scaled; smaller ones are
                    // stored as given. For 4000x3000, scale is 1024/4000 = 0.256, giving 1024x768.
                    // Each side is truncated and raised to at least 1, so 5000x2 becomes 1024x1.
                    if (longest > 1024 && longest != 0) {
                        float scale = 1024.0f / longest;
                        int sw = (int) (lw * scale);
                        int sh = (int) (lh * scale);
                        Bitmap scaledBmp = Bitmap.createScaledBitmap(bmp, sw < 1 ? 1 : sw, sh < 1 ? 1 : sh, true);
                        Intrinsics.checkNotNullExpressionValue(scaledBmp, "createScaledBitmap(...)");
                        // The input bitmap is recycled only when the scaled result is a different
                        // bitmap, so the caller must not use the input after this case.
                        if (!scaledBmp.equals(bmp)) {
                            bmp.recycle();
                        }
                        bmp = scaledBmp;
                    }
                    state.setValue(bmp);
                    break;
                }
                break;
            case 5:
                String it9 = (String) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                state.setValue(it9);
                break;
            case 6:
                String it11 = (String) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                SimpleDateFormat dateFormat = AvatarStore.dateFormat;
                state.setValue(it11);
                break;
            case 7:
                FilterOption it12 = (FilterOption) obj;
                Intrinsics.checkNotNullParameter(it12, "it");
                SimpleDateFormat dateFormat2 = AvatarStore.dateFormat;
                state.setValue(it12);
                break;
            case 8:
                String it13 = (String) obj;
                Intrinsics.checkNotNullParameter(it13, "it");
                SimpleDateFormat dateFormat3 = AvatarStore.dateFormat;
                state.setValue(it13);
                break;
            case 9:
                String it14 = (String) obj;
                Intrinsics.checkNotNullParameter(it14, "it");
                state.setValue(it14);
                break;
            case 10:
                String it15 = (String) obj;
                Intrinsics.checkNotNullParameter(it15, "it");
                state.setValue(it15);
                break;
            case 11:
                FilterOption it16 = (FilterOption) obj;
                Intrinsics.checkNotNullParameter(it16, "it");
                state.setValue(it16);
                break;
            case 12:
                String it17 = (String) obj;
                Intrinsics.checkNotNullParameter(it17, "it");
                // Keeps at most the first 280 characters; a 300-character input is stored as its
                // first 280.
                state.setValue(StringsKt.take(it17, 280));
                break;
            case 13:
                String it18 = (String) obj;
                Intrinsics.checkNotNullParameter(it18, "it");
                state.setValue(it18);
                break;
            case 14:
                String it19 = (String) obj;
                Intrinsics.checkNotNullParameter(it19, "it");
                int stable14 = NtripScreens.defaultIndex;
                // The last argument is a mask in which set bits keep the current SourceConfig
                // values. 125 leaves only bit 1 clear, so only the second property becomes the
                // trimmed input.
                state.setValue(SourceConfig.copy$default((SourceConfig) state.getValue(), null, StringsKt.trim(it19).toString(), 0, null, null, null, false, 125));
                break;
            case 15:
                String v = (String) obj;
                Intrinsics.checkNotNullParameter(v, "v");
                StringBuilder $this$filterTo$iv$iv = new StringBuilder();
                int i = 0;
                int length = v.length();
                while (i < length) {
                    char c = v.charAt(i);
                    if (Character.isDigit(c)) {
                        $this$filterTo$iv$iv.append(c);
                    }
                    i++;
                }
                // Drops every non-digit and keeps at most 5 digits. For example, "80a80" becomes
                // 8080 and "123456" becomes 12345. Input without digits gives null, and state
                // keeps its old port. Values up to 99999 are accepted.
                Number num = StringsKt.toIntOrNull(StringsKt.take($this$filterTo$iv$iv.toString(), 5));
                if (num != null) {
                    int port = num.intValue();
                    int stable15 = NtripScreens.defaultIndex;
                    // Mask 123 clears only bit 2, so only the port property is replaced.
                    state.setValue(SourceConfig.copy$default((SourceConfig) state.getValue(), null, null, port, null, null, null, false, 123));
                    break;
                }
                break;
            case 16:
                String it20 = (String) obj;
                Intrinsics.checkNotNullParameter(it20, "it");
                int stable16 = NtripScreens.defaultIndex;
                // Mask 119 clears only bit 3, so only the fourth property becomes the trimmed
                // input.
                state.setValue(SourceConfig.copy$default((SourceConfig) state.getValue(), null, null, 0, StringsKt.trim(it20).toString(), null, null, false, 119));
                break;
            case 17:
                String it21 = (String) obj;
                Intrinsics.checkNotNullParameter(it21, "it");
                int stable17 = NtripScreens.defaultIndex;
                // Mask 111 clears only bit 4, so only the fifth property becomes the trimmed
                // input.
                state.setValue(SourceConfig.copy$default((SourceConfig) state.getValue(), null, null, 0, null, StringsKt.trim(it21).toString(), null, false, 111));
                break;
            case 18:
                String it22 = (String) obj;
                Intrinsics.checkNotNullParameter(it22, "it");
                int stable18 = NtripScreens.defaultIndex;
                // Mask 95 clears only bit 5. Unlike cases 14, 16 and 17, this value is stored
                // without trimming.
                state.setValue(SourceConfig.copy$default((SourceConfig) state.getValue(), null, null, 0, null, null, it22, false, 95));
                break;
            case 19:
                boolean it23 = ((Boolean) obj).booleanValue();
                int stable19 = NtripScreens.defaultIndex;
                // Mask 63 clears only bit 6, so only the boolean property changes.
                state.setValue(SourceConfig.copy$default((SourceConfig) state.getValue(), null, null, 0, null, null, null, it23, 63));
                break;
            case 20:
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                // Keeps at most the first 64 characters.
                state.setValue(StringsKt.take(value, 64));
                break;
            case 21:
                String input2 = (String) obj;
                Intrinsics.checkNotNullParameter(input2, "it");
                state.setValue(input2);
                break;
            case 22:
                String it25 = (String) obj;
                Intrinsics.checkNotNullParameter(it25, "it");
                state.setValue(it25);
                break;
            case 23:
                String it26 = (String) obj;
                Intrinsics.checkNotNullParameter(it26, "it");
                state.setValue(it26);
                break;
            case 24:
                FilterOption it27 = (FilterOption) obj;
                Intrinsics.checkNotNullParameter(it27, "it");
                state.setValue(it27);
                break;
            case 25:
                String it28 = (String) obj;
                Intrinsics.checkNotNullParameter(it28, "it");
                // Keeps at most 280 characters, the same limit as case 12.
                state.setValue(StringsKt.take(it28, 280));
                break;
            case 26:
                String it29 = (String) obj;
                Intrinsics.checkNotNullParameter(it29, "it");
                state.setValue(it29);
                break;
            case 27:
                String it30 = (String) obj;
                Intrinsics.checkNotNullParameter(it30, "it");
                state.setValue(it30);
                break;
            case 28:
                boolean included = ((Boolean) obj).booleanValue();
                List calendarItems = CalendarHelper.items;
                state.setValue(included);
                break;
            default:
                LocalDate day = (LocalDate) obj;
                Intrinsics.checkNotNullParameter(day, "date");
                List calendarItems2 = CalendarHelper.items;
                // state must hold a List of CalendarEventEntity. The list is only read, and the
                // branch returns a Boolean instead of Unit.
                List list = (List) state.getValue();
                boolean anyOnDay = false;
                if (!list.isEmpty()) {
                    Iterator $this$any$iv = list.iterator();
                    while ($this$any$iv.hasNext()) {
                        // Stops at the first event for which CalendarHelper.occursOn is true; an
                        // empty list gives false.
                        if (CalendarHelper.occursOn((CalendarEventEntity) $this$any$iv.next(), day)) {
                            anyOnDay = true;
                            break;
                        }
                    }
                }
                return anyOnDay;
        }
        return unit;
    }
}
