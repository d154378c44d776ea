/*
 * Turns an entered name into an asynchronous rename. invoke null-checks the string, builds a task
 * from the repository, the name stored at construction and the new name, then launches it in the
 * stored scope without waiting, so invoke returns before the rename runs. Index 0 launches
 * RenameContactTask; any other index launches RenameGroupTask.
 */
package app.actions;

import app.contacts.ContactRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Launches a rename with the entered name; caseIndex selects which task runs.
public final class RenameLambda implements Function1 {
  public final int caseIndex;
  public final CoroutineScope scope;
  public final ContactRepository repository;
  /**
   * Fixed at construction and passed as the task's second argument, ahead of the newly entered
   * name.
   */
  public final String name;

  public RenameLambda(CoroutineScope scope, ContactRepository repository, String name, int caseIndex) {
    this.caseIndex = caseIndex;
    this.scope = scope;
    this.repository = repository;
    this.name = name;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.caseIndex;
    String str = (String) obj;
    switch (i) {
      case 0: {
        Intrinsics.checkNotNullParameter(str, "newName");
        RenameContactTask task = new RenameContactTask(repository, name, str, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        return Unit.INSTANCE;
      }
      default: {
        Intrinsics.checkNotNullParameter(str, "newName");
        RenameGroupTask task = new RenameGroupTask(repository, name, str, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        return Unit.INSTANCE;
      }
    }
  }
}
