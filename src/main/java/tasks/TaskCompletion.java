package tasks;

/** The result of an asynchronous call: completed once, with a value or with an exception. */
public final class TaskCompletion<T> {

  public volatile boolean complete;
  public volatile T result;
  public volatile Exception exception;

  /** Returns false, and keeps the first outcome, if the task is already complete. */
  public synchronized boolean setResult(T result) {
    if (complete) {
      return false;
    }
    this.result = result;
    complete = true;
    return true;
  }

  /** Returns false, and keeps the first outcome, if the task is already complete. */
  public synchronized boolean setException(Exception exception) {
    if (complete) {
      return false;
    }
    this.exception = exception;
    complete = true;
    return true;
  }
}
