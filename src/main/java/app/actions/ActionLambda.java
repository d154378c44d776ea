/*
 * Implements a one-argument function whose body is chosen by caseIndex, which is fixed at
 * construction. Each invoke casts its argument to the type that case expects, so the caller must
 * pair an index with a matching argument or get a ClassCastException. The cases set flags on a
 * receiver object, fill in fields of a navigation argument, format a byte as two hex digits,
 * gather ints through getLong(0), or hand the argument to a static DAO helper. Cases 6 and 7 build
 * new instances with indexes 8 and 9, so the work they hand over runs through this same switch.
 */
package app.actions;

import android.net.Uri;

import com.example.securep2pmessenger.data.local.CalendarEventDao_Impl;
import com.example.securep2pmessenger.data.local.CallHistoryDao_Impl;
import com.example.securep2pmessenger.data.local.ContactDao_Impl;
import com.example.securep2pmessenger.data.local.ContactRequestDao_Impl;
import com.example.securep2pmessenger.data.local.ConversationDao_Impl;
import com.example.securep2pmessenger.data.local.GroupDao_Impl;
import com.example.securep2pmessenger.data.local.NotesDao_Impl;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// One function object for several small lambdas; caseIndex selects which one runs.
public final class ActionLambda implements Function1 {
  /**
   * This is the only state an instance keeps, so one instance can be invoked any number of times.
   */
  public final int caseIndex;

  public ActionLambda(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (caseIndex) {
      case 0: {
        T1.P p = (T1.P) obj;
        Intrinsics.checkNotNullParameter(p, "$this$popUpTo");
        p.b = true;
        return Unit.INSTANCE;
      }
      case 1: {
        T1.P p = (T1.P) obj;
        Intrinsics.checkNotNullParameter(p, "$this$popUpTo");
        p.b = true;
        return Unit.INSTANCE;
      }
      case 2: {
        T1.g navArgument = (T1.g) obj;
        Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
        T1.F_2 type = T1.L.j;
        navArgument.a.c = type;
        return Unit.INSTANCE;
      }
      // Unlike case 2, this case also sets a, d and b on the same argument object after it stores
      // the type in c.
      case 3: {
        T1.g navArgument = (T1.g) obj;
        Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
        T1.F_2 type = T1.L.j;
        A5.i_2 argument = navArgument.a;
        argument.c = type;
        argument.a = true;
        argument.d = "";
        argument.b = true;
        return Unit.INSTANCE;
      }
      // This case only rejects a null Uri; any non-null value is accepted and ignored.
      case 4: {
        Intrinsics.checkNotNullParameter((Uri) obj, "it");
        return Unit.INSTANCE;
      }
      case 5: {
        ((T1.P) obj).b = true;
        return Unit.INSTANCE;
      }
      // Passes 0 and a new instance with index 8 to a; that instance, when invoked, sets field a
      // to true on its argument. Case 7 does the same through index 9.
      case 6: {
        ((T1.E_2) obj).a(0, new ActionLambda(8));
        return Unit.INSTANCE;
      }
      case 7: {
        ((T1.E_2) obj).a(0, new ActionLambda(9));
        return Unit.INSTANCE;
      }
      case 8: {
        ((T1.P) obj).a = true;
        return Unit.INSTANCE;
      }
      case 9: {
        ((T1.P) obj).a = true;
        return Unit.INSTANCE;
      }
      // Formats the byte as two uppercase hex digits. Formatter treats a negative Byte as its
      // value plus 256, so 10 gives "0A" and -1 gives "FF". Cases 11 and 14 are the lowercase form
      // and give "0a" and "ff".
      case 10: {
        Object[] args = new Object[1];
        Byte b = (byte) ((Byte) obj).byteValue();
        args[0] = b;
        return String.format("%02X", Arrays.copyOf(args, 1));
      }
      case 11: {
        Object[] args = new Object[1];
        Byte b = (byte) ((Byte) obj).byteValue();
        args[0] = b;
        return String.format("%02x", Arrays.copyOf(args, 1));
      }
      case 12: {
        g2.c_2 it = (g2.c_2) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.x();
      }
      // Repeats while x() returns true, reading column 0 as a long and narrowing it to int.
      // Narrowing keeps the low 32 bits, so 4294967297 becomes 1. If the first x() is false, the
      // result is built from an empty builder.
      case 13: {
        g2.c_2 it = (g2.c_2) obj;
        Intrinsics.checkNotNullParameter(it, "statement");
        U4.i_2 builder = new U4.i_2();
        while (it.x()) {
          builder.add((int) it.getLong(0));
        }
        return T4.I_2.d(builder);
      }
      case 14: {
        Object[] args = new Object[1];
        Byte b = (byte) ((Byte) obj).byteValue();
        args[0] = b;
        return String.format("%02x", Arrays.copyOf(args, 1));
      }
      // From case 15 on, each case passes the argument unchanged to a static DAO helper and
      // returns its result.
      case 15: {
        return CalendarEventDao_Impl.d((g2.a) obj);
      }
      case 16: {
        return CalendarEventDao_Impl.e((g2.a) obj);
      }
      case 17: {
        return CallHistoryDao_Impl.c((g2.a) obj);
      }
      case 18: {
        return CallHistoryDao_Impl.b((g2.a) obj);
      }
      case 19: {
        return CallHistoryDao_Impl.e((g2.a) obj);
      }
      case 20: {
        return CallHistoryDao_Impl.a((g2.a) obj);
      }
      case 21: {
        return ContactDao_Impl.b((g2.a) obj);
      }
      case 22: {
        return ContactDao_Impl.c((g2.a) obj);
      }
      case 23: {
        return ContactRequestDao_Impl.d((g2.a) obj);
      }
      case 24: {
        return ContactRequestDao_Impl.e((g2.a) obj);
      }
      case 25: {
        return ConversationDao_Impl.c((g2.a) obj);
      }
      case 26: {
        return GroupDao_Impl.e((g2.a) obj);
      }
      case 27: {
        return GroupDao_Impl.c((g2.a) obj);
      }
      case 28: {
        return GroupDao_Impl.f((g2.a) obj);
      }
      // Catches every index not matched above, including 29 and any negative value.
      default: {
        return NotesDao_Impl.e((g2.a) obj);
      }
    }
  }
}
