package app.delivery;

import android.os.Bundle;
import android.os.RemoteException;

import internal.ServiceTask;
import tasks.TaskCompletion;

/** Notifies the service that a module of a session has completed. */
public final class ModuleCompletedTask extends ServiceTask {

  public final ModuleServiceClient session;
  public final int sessionId;
  public final String moduleName;
  public final TaskCompletion callback;

  public final int state;

  public ModuleCompletedTask(
      ModuleServiceClient session,
      TaskCompletion task,
      int sessionId,
      String moduleName,
      TaskCompletion callback,
      int state) {
    super(task);
    this.session = session;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.callback = callback;
    this.state = state;
  }

  @Override
  public final void execute() {
    try {
      Bundle bundle = new Bundle();
      // These keys are how the service receives the session and module.
      bundle.putInt("session_id", sessionId);
      bundle.putString("module_name", moduleName);
      session
          .connection
          .service
          .notifyModuleCompleted(
              session.packageName,
              bundle,
              ModuleServiceClient.defaultOptions(),
              new ModuleCompletedCallback(session, callback, sessionId, moduleName, state));
    } catch (RemoteException e) {
      // A failure here is logged and passed to callback, so that anything waiting on it sees the
      // error.
      ModuleServiceClient.logger.error(e, "notifyModuleCompleted");
      callback.setException(new RuntimeException(e));
    }
  }
}
