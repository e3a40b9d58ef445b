package app.delivery;

import android.os.Bundle;
import android.util.Log;

import tasks.TaskCompletion;

/** Completes the task once the service has taken note that a module of a session is complete. */
public final class ModuleCompletedCallback extends ServiceCallback<Void> {

  public final int sessionId;
  public final String moduleName;
  public final int state;

  public ModuleCompletedCallback(
      ModuleServiceClient session,
      TaskCompletion<Void> task,
      int sessionId,
      String moduleName,
      int state) {
    super(session, task);
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.state = state;
  }

  @Override
  public void onResult(Bundle result) {
    ModuleServiceClient.logger.log(
        Log.INFO, "onNotifyModuleCompleted(%d, %s, state=%d)", sessionId, moduleName, state);
    super.onResult(result);
  }
}
