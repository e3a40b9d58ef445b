package app.delivery;

import android.content.Context;
import android.os.Bundle;

/** The client of the delivery service: its binding, the app's package name and the call bundles. */
public final class ModuleServiceClient {

  public static final DeliveryLogger logger = new DeliveryLogger("ModuleServiceClient");

  public final ServiceBinding connection;
  public final String packageName;
  public final DeliveryState state;

  public ModuleServiceClient(Context context, DeliveryState state) {
    this.connection = new ServiceBinding(context);
    this.packageName = context.getPackageName();
    this.state = state;
  }

  /** The data of a call about one chunk of a slice of a module in a session. */
  public static Bundle createChunkBundle(
      int sessionId, String moduleName, String sliceName, int chunkNumber) {
    Bundle bundle = new Bundle();
    bundle.putInt("session_id", sessionId);
    bundle.putString("module_name", moduleName);
    bundle.putString("slice_name", sliceName);
    bundle.putInt("chunk_number", chunkNumber);
    return bundle;
  }

  /** The options sent with every call: none is set, so the service takes its defaults. */
  public static Bundle defaultOptions() {
    return new Bundle();
  }
}
