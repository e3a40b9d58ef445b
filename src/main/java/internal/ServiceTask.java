package internal;

import tasks.TaskCompletion;

/** A call to the delivery service; a throw from {@link #execute()} fails its task. */
public abstract class ServiceTask implements Runnable {

  public final TaskCompletion<?> task;

  public ServiceTask(TaskCompletion<?> task) {
    this.task = task;
  }

  public abstract void execute();

  @Override
  public final void run() {
    try {
      execute();
    } catch (Exception e) {
      task.setException(e);
    }
  }
}
