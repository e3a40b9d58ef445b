// Stand-in for the app store's module delivery service: a host program that the delivery client
// reaches through a binder (ServiceBinding holds this class in its place). It keeps the chunks it
// has downloaded as files, one per chunk, and answers each call through the callback it is handed.
package app.delivery;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.io.File;
import java.io.FileNotFoundException;

public class DeliveryService {

  public final File chunkDir;

  public DeliveryService(Context context) {
    chunkDir = new File(context.getFilesDir(), "delivery_service");
  }

  /** The app has its copy of the chunk, so the store's copy is deleted. */
  public void notifyChunkTransferred(
      String packageName, Bundle chunk, Bundle options, ServiceCallback<?> callback)
      throws RemoteException {
    chunkFile(packageName, chunk).delete();
    callback.onResult(new Bundle());
  }

  /** Answers the chunk's file opened for reading, or an error if the store has no such chunk. */
  public void getChunkFileDescriptor(
      String packageName, Bundle chunk, Bundle options, ServiceCallback<?> callback)
      throws RemoteException {
    Bundle answer = new Bundle();
    try {
      answer.putParcelable(
          "chunk_file_descriptor",
          ParcelFileDescriptor.open(
              chunkFile(packageName, chunk), ParcelFileDescriptor.MODE_READ_ONLY));
    } catch (FileNotFoundException e) {
      answer.putString("error_message", e.getMessage());
      callback.onError(answer);
      return;
    }
    callback.onResult(answer);
  }

  /** The module is complete, so what the store still keeps of it is deleted. */
  public void notifyModuleCompleted(
      String packageName, Bundle module, Bundle options, ServiceCallback<?> callback)
      throws RemoteException {
    delete(
        new File(
            chunkDir,
            packageName + "/" + module.getInt("session_id") + "/" + module.getString("module_name")));
    callback.onResult(new Bundle());
  }

  public File chunkFile(String packageName, Bundle chunk) {
    return new File(
        chunkDir,
        packageName
            + "/"
            + chunk.getInt("session_id")
            + "/"
            + chunk.getString("module_name")
            + "/"
            + chunk.getString("slice_name")
            + "/"
            + chunk.getInt("chunk_number"));
  }

  private static void delete(File file) {
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        delete(child);
      }
    }
    file.delete();
  }
}
