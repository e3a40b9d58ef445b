package app.delivery;

import android.os.Bundle;
import android.util.Log;

import tasks.TaskCompletion;

/** Receives the delivery service's answer to a call and completes the call's task with it. */
public class ServiceCallback<T> {

  public final ModuleServiceClient session;
  public final TaskCompletion<T> task;

  public ServiceCallback(ModuleServiceClient session, TaskCompletion<T> task) {
    this.session = session;
    this.task = task;
  }

  /** The call succeeded; a call that answers no value completes the task with null. */
  public void onResult(Bundle result) {
    task.setResult(null);
  }

  /** The call failed; "error_message" tells why. */
  public void onError(Bundle error) {
    String message = error.getString("error_message");
    ModuleServiceClient.logger.log(Log.ERROR, "onError(%s)", message);
    task.setException(new IllegalStateException(message));
  }
}
