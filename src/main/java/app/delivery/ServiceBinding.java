package app.delivery;

import android.content.Context;

/** The client's binding to the app store's delivery service; it holds the bound service. */
public final class ServiceBinding {

  public DeliveryService service;

  public ServiceBinding(Context context) {
    // The delivery service belongs to the app store, a host program that is not at hand: the
    // binding holds that service's stand-in.
    service = new DeliveryService(context);
  }
}
