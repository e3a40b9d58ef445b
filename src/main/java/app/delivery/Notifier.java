package app.delivery;

/** Notifies the user of deliveries. */
public final class Notifier {}
