/*
 * Runs ChunkNotifyTask and ModuleCompletedTask synchronously against the service client built by
 * the delivery graph, with chunk files placed where that service looks for them. Each test checks
 * the effect on the files and on the TaskCompletion the task reports into. In these tests the last
 * ChunkNotifyTask argument is 0 for chunk-transferred checks and 1 for file-descriptor checks, and
 * ModuleCompletedTask takes 4. Failures are covered two ways: a service whose calls throw
 * RemoteException, and no service at all.
 */
package app.delivery;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.TaskCompletion;

@RunWith(RobolectricTestRunner.class)
public class ServiceTasksTest {

  private Context context;
  private ModuleServiceClient client;
  /**
   * Used by most tests both as the task's completion and as the separate callback argument; JUnit
   * creates a new instance per test, so each test starts with a fresh one.
   */
  private final TaskCompletion<Object> done = new TaskCompletion<>();

  @Before
  public void setUp() {
    context = RuntimeEnvironment.getApplication();
    // The client comes from a full DeliveryComponent, so its connection holds the service instance
    // the graph built.
    client = new DeliveryComponent(new DeliveryModule(context)).serviceClientProvider.get();
  }

  /** A chunk that the store holds for session 7. */
  private File chunk(String module, String slice, int number, String text) throws IOException {
    // Asks the service for the path of the chunk described by the bundle, so the file is written
    // exactly where the task will look; the parent directories may not exist yet, hence mkdirs.
    File file =
        client.connection.service.chunkFile(
            client.packageName, ModuleServiceClient.createChunkBundle(7, module, slice, number));
    file.getParentFile().mkdirs();
    Files.writeString(file.toPath(), text);
    return file;
  }

  @Test
  public void chunkTransferredTellsTheServiceAndCompletes() throws IOException {
    File sent = chunk("maps", "s1", 2, "abc");
    File kept = chunk("maps", "s1", 3, "def");

    // Notifying chunk 2 of slice s1 must delete only that chunk file and leave chunk 3 in place.
    new ChunkNotifyTask(client, done, 7, "maps", "s1", 2, done, 0).run();

    assertFalse(sent.exists());
    assertTrue(kept.exists());
    assertTrue(done.complete);
    assertNull(done.exception);
  }

  @Test
  public void chunkFileDescriptorCompletesWithTheChunkOrTheServiceError() throws IOException {
    // Chunk 0 gets different content, so a descriptor for the wrong chunk would show up as
    // different bytes.
    chunk("maps", "s2", 0, "other");
    chunk("maps", "s2", 1, "chunk bytes");

    new ChunkNotifyTask(client, done, 7, "maps", "s2", 1, done, 1).run();

    // Read through the descriptor itself: closing the ParcelFileDescriptor under Robolectric on this
    // JDK needs java.io opened to it.
    try (InputStream in =
        new FileInputStream(((ParcelFileDescriptor) done.result).getFileDescriptor())) {
      assertEquals("chunk bytes", new String(in.readAllBytes(), UTF_8));
    }
    TaskCompletion<Object> missing = new TaskCompletion<>();
    // Chunk 9 has no file, and the task must report the service's error as an
    // IllegalStateException instead of a result.
    new ChunkNotifyTask(client, missing, 7, "maps", "s2", 9, missing, 1).run();
    assertTrue(missing.exception instanceof IllegalStateException);
  }

  @Test
  public void moduleCompletedTellsTheServiceAndCompletes() throws IOException {
    // Two getParentFile steps up from a chunk reach the directory of module maps; completing the
    // module must remove it, while the chunk of module roads survives.
    File module = chunk("maps", "s1", 0, "x").getParentFile().getParentFile();
    File other = chunk("roads", "s1", 0, "y");

    new ModuleCompletedTask(client, done, 7, "maps", done, 4).run();

    assertFalse(module.exists());
    assertTrue(other.exists());
    assertTrue(done.complete);
    assertNull(done.exception);
  }

  @Test
  public void remoteExceptionFailsEachRequest() {
    RemoteException gone = new RemoteException("gone");
    // Replaces the bound service with one whose three request methods all throw the same
    // RemoteException.
    client.connection.service =
        new DeliveryService(context) {
          @Override
          public void notifyChunkTransferred(String p, Bundle d, Bundle o, ServiceCallback<?> c)
              throws RemoteException {
            throw gone;
          }

          @Override
          public void getChunkFileDescriptor(String p, Bundle d, Bundle o, ServiceCallback<?> c)
              throws RemoteException {
            throw gone;
          }

          @Override
          public void notifyModuleCompleted(String p, Bundle d, Bundle o, ServiceCallback<?> c)
              throws RemoteException {
            throw gone;
          }
        };

    TaskCompletion<Object> transferred = new TaskCompletion<>();
    TaskCompletion<Object> completed = new TaskCompletion<>();
    new ChunkNotifyTask(client, transferred, 7, "maps", "s1", 0, transferred, 0).run();
    new ModuleCompletedTask(client, completed, 7, "maps", completed, 4).run();
    new ChunkNotifyTask(client, done, 7, "maps", "s1", 0, done, 1).run();

    // Whichever request it made, each task must wrap the RemoteException in a RuntimeException
    // that carries it as the cause.
    for (TaskCompletion<Object> task : List.of(transferred, completed, done)) {
      assertTrue(task.exception instanceof RuntimeException);
      assertSame(gone, task.exception.getCause());
    }
  }

  @Test
  public void aThrowFromTheCallFailsTheTask() {
    // No service is bound.
    client.connection.service = null;
    // The callback argument is done while the task completes into task, so the
    // NullPointerException from the missing service must reach task and leave done untouched.
    TaskCompletion<Object> task = new TaskCompletion<>();

    new ChunkNotifyTask(client, task, 7, "maps", "s1", 0, done, 0).run();

    assertTrue(task.exception instanceof NullPointerException);
    assertFalse(done.complete);
  }
}
