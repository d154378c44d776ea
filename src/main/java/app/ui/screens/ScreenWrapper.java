/*
 * Adapts one of four row composables to the Function2 shape that a composable lambda slot expects.
 * kind selects the target: 0, 1 and 2 map to specific functions, and any other value falls through
 * to ActionRows.actionRow. Each target receives the same modifier, title, onBack and composer.
 */
package app.ui.screens;

import U1.ActionRows;
import U1.AppKeyStore;
import U4.RoomCoroutines;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ScreenWrapper implements Function2<Object, Object, Object> {
   public final int kind;
   public final q0.f_2 $modifier;
   public final String $title;
   public final Function0 $onBack;
   public final int $$changed;

   public ScreenWrapper(q0.f_2 modifier, String title, Function0 onBack, int changed, int kind) {
      this.kind = kind;
      this.$modifier = modifier;
      this.$title = title;
      this.$onBack = onBack;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int kind = this.kind;
      // Only the first argument is used, cast to the composer. The second is ignored.
      U.o_2 composer = (U.o_2) o;
      switch (kind) {
         case 0: {
            // Each branch ORs the stored flags with 1 and passes them through U.p_2.U before the
            // call. Only the target function differs between branches.
            int changed = U.p_2.U(this.$$changed | 1);
            RoomCoroutines.iconActionRow(this.$modifier, this.$title, this.$onBack, composer, changed);
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            int changed = U.p_2.U(this.$$changed | 1);
            RoomCoroutines.iconActionTile(this.$modifier, this.$title, this.$onBack, composer, changed);
            return kotlin.Unit.INSTANCE;
         }
         case 2: {
            int changed = U.p_2.U(this.$$changed | 1);
            AppKeyStore.keyActionRow(this.$modifier, this.$title, this.$onBack, composer, changed);
            return kotlin.Unit.INSTANCE;
         }
         default: {
            int changed = U.p_2.U(this.$$changed | 1);
            ActionRows.actionRow(this.$modifier, this.$title, this.$onBack, composer, changed);
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
