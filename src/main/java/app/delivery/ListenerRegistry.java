package app.delivery;

/** The registered status listeners. */
public final class ListenerRegistry {}
