/*
 * Starts an update download only while downloadingState reads false. It first sets that state to
 * true, shows a short translated "Downloading update…" toast, and launches a task with the update
 * info, the context and both states in the stored scope. While the state is already true, invoke
 * does nothing, so repeated calls launch no second download. Index 0 launches UpdateDownloadTask;
 * any other index launches UpdateDownloadJob.
 */
package app.actions;

import android.content.Context;
import android.widget.Toast;

import com.example.securep2pmessenger.network.UpdateInfo;

import app.i18n.UiStrings;
import app.ui.screens.UpdateDownloadJob;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Starts the update download once; caseIndex selects which download task runs.
public final class UpdateDownloadAction implements Function0 {
  public final int caseIndex;
  public final Context context;
  public final CoroutineScope scope;
  public final U.U_2 downloadingState;
  public final UpdateInfo updateInfo;
  /**
   * Handed to the task along with downloadingState; this class passes it on and never reads it.
   */
  public final U.U_2 failureState;

  public UpdateDownloadAction(Context context, CoroutineScope scope, U.U_2 downloadingState, UpdateInfo updateInfo, U.U_2 failureState, int caseIndex) {
    this.caseIndex = caseIndex;
    this.context = context;
    this.scope = scope;
    this.downloadingState = downloadingState;
    this.updateInfo = updateInfo;
    this.failureState = failureState;
  }

  @Override
  public final Object invoke() {
    switch (caseIndex) {
      case 0: {
        if (!((Boolean) downloadingState.getValue())
                .booleanValue()) {
          {
            // Set before the launch, so a second invoke that arrives before the task starts
            // already sees true.
            downloadingState.setValue(Boolean.TRUE);
            String msg = UiStrings.translate("Downloading update\u2026");
            Context ctx = context;
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(ctx, msg, 0).show();
            UpdateDownloadTask task = new UpdateDownloadTask(updateInfo, ctx, downloadingState, failureState, null);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
          }
        }
        return Unit.INSTANCE;
      }
      default: {
        if (!((Boolean) downloadingState.getValue())
                .booleanValue()) {
          {
            downloadingState.setValue(Boolean.TRUE);
            String msg = UiStrings.translate("Downloading update\u2026");
            Context ctx = context;
            Toast.makeText(ctx, msg, 0).show();
            UpdateDownloadJob job = new UpdateDownloadJob(updateInfo, ctx, downloadingState, failureState, null);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
          }
        }
        return Unit.INSTANCE;
      }
    }
  }
}
