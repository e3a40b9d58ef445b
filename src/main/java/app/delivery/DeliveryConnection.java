package app.delivery;

import android.content.Context;

import java.util.concurrent.Executor;

import internal.Provider;

/**
 * The connection of the module manager. It holds the dispatcher's provider, since the
 * dispatcher is built after it.
 */
public final class DeliveryConnection {

  public final String packageName;
  public final Provider<StatusDispatcher> dispatcher;
  public final DeliveryState state;
  public final Context context;
  public final DeliverySettings settings;
  public final Executor executor;

  public DeliveryConnection(
      String packageName,
      Provider<StatusDispatcher> dispatcher,
      DeliveryState state,
      Context context,
      DeliverySettings settings,
      Executor executor) {
    this.packageName = packageName;
    this.dispatcher = dispatcher;
    this.state = state;
    this.context = context;
    this.settings = settings;
    this.executor = executor;
  }
}
