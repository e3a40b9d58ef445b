package app.delivery;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import tasks.TaskCompletion;

/** Completes the task with the file descriptor of a chunk that the service answers. */
public final class FileDescriptorCallback extends ServiceCallback<ParcelFileDescriptor> {

  public FileDescriptorCallback(
      ModuleServiceClient session, TaskCompletion<ParcelFileDescriptor> task) {
    super(session, task);
  }

  @Override
  @SuppressWarnings("deprecation") // The typed getParcelable needs API 33; the app starts at 24.
  public void onResult(Bundle result) {
    task.setResult((ParcelFileDescriptor) result.getParcelable("chunk_file_descriptor"));
  }
}
