package app.delivery;

import android.content.Context;

/** Manages the modules, through the service client and the connection. */
public final class ModuleManager {

  public final Context context;
  public final ModuleServiceClient serviceClient;
  public final DeliveryConnection connection;

  public ModuleManager(
      Context context,
      ModuleServiceClient serviceClient,
      DeliveryConnection connection) {
    this.context = context;
    this.serviceClient = serviceClient;
    this.connection = connection;
  }
}
