/*
 * Sends one chunk-related call to the remote service when run: with kind 0 it reports a chunk as
 * transferred, and with any other kind it asks for that chunk's file descriptor. Both paths build
 * the same chunk bundle from the session id, module name, slice name and chunk number. Both send
 * it with the session's packageName and the default options, and hand callback to a wrapper that
 * goes with the request. If the remote call throws RemoteException, callback is completed with
 * that exception wrapped in a RuntimeException.
 */
package app.delivery;

import android.os.RemoteException;
import android.util.Log;

import internal.ServiceTask;
import tasks.TaskCompletion;

/**
 * Depending on its kind, notifies the service of a transferred chunk or requests the file
 * descriptor of a chunk.
 */
public final class ChunkNotifyTask extends ServiceTask {

  /**
   * Supplies both the remote service, reached through its connection, and the packageName sent
   * with every call.
   */
  public final ModuleServiceClient session;
  public final int sessionId;
  public final String moduleName;
  public final String sliceName;
  public final int chunkNumber;
  /**
   * Completed through the wrapper passed to the service, or directly with the wrapped exception
   * when the call throws.
   */
  public final TaskCompletion callback;

  /**
   * Selects the call in execute: 0 reports a transferred chunk, and every other value, for example
   * 1 or -1, requests a file descriptor.
   */
  public final int kind;

  public ChunkNotifyTask(
      ModuleServiceClient session,
      TaskCompletion task,
      int sessionId,
      String moduleName,
      String sliceName,
      int chunkNumber,
      TaskCompletion callback,
      int kind) {
    // The task given to the superclass is kept apart from callback, which is the one this class
    // completes on failure.
    super(task);
    this.kind = kind;
    this.session = session;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.sliceName = sliceName;
    this.chunkNumber = chunkNumber;
    this.callback = callback;
  }

  @Override
  public final void execute() {
    switch (kind) {
      case 0:
        notifyChunkTransferred();
        break;
      default:
        getChunkFileDescriptor();
        break;
    }
  }

  private void notifyChunkTransferred() {
    try {
      session.connection.service.notifyChunkTransferred(
          session.packageName,
          ModuleServiceClient.createChunkBundle(
              sessionId, moduleName, sliceName, chunkNumber),
          ModuleServiceClient.defaultOptions(),
          new ServiceCallback<>(session, callback));
    } catch (RemoteException e) {
      // A failure here is logged and passed to callback, so that anything waiting on it sees the
      // error.
      ModuleServiceClient.logger.error(e, "notifyChunkTransferred");
      callback.setException(new RuntimeException(e));
    }
  }

  private void getChunkFileDescriptor() {
    try {
      session.connection.service.getChunkFileDescriptor(
          session.packageName,
          ModuleServiceClient.createChunkBundle(
              sessionId, moduleName, sliceName, chunkNumber),
          ModuleServiceClient.defaultOptions(),
          new FileDescriptorCallback(session, callback));
    } catch (RemoteException e) {
      // Unlike the notify path, this logs the chunk's coordinates rather than the exception, so
      // the exception itself reaches the caller only through callback.
      ModuleServiceClient.logger.log(
          Log.ERROR,
          "getChunkFileDescriptor(%s, %s, %d, session=%d)",
          new Object[] {moduleName, sliceName, chunkNumber, sessionId});
      callback.setException(new RuntimeException(e));
    }
  }
}
