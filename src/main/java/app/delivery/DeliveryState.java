package app.delivery;

/** The state shared by the parts of a delivery. */
public final class DeliveryState {}
