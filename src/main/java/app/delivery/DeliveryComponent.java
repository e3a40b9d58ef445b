/*
 * Builds the delivery object graph once, in the constructor, as a chain of providers. Each
 * provider is handed the provider fields it depends on, so they must already be assigned when it
 * is created. Each provider is wrapped in a DoubleCheck unless it already is one. Two
 * DelegateFactory placeholders, for the manager and the dispatcher, are created early and filled
 * in later in the same constructor. This lets providers that need them be built before the
 * providers they depend on exist.
 */
package app.delivery;

import android.content.Context;

import java.util.concurrent.Executor;

import background.BackgroundWorker;
import background.BackgroundWorkerFactory;
import internal.DelegateFactory;
import internal.DoubleCheck;
import internal.Provider;

/** Wires the delivery dependencies; scoped providers are wrapped in a {@link DoubleCheck}. */
public final class DeliveryComponent {

  public final DeliveryModule deliveryModule;
  public Provider<Context> contextProvider;
  public Provider<DeliverySettings> settingsProvider;
  public Provider<ModuleStorage> storageProvider;
  public Provider<DeliveryState> stateProvider;
  public Provider<ModuleServiceClient> serviceClientProvider;
  public Provider<String> stringProvider;
  public Provider<ModuleManager> managerProvider;
  public Provider<Executor> executorProvider;
  public Provider<SessionTracker> sessionTrackerProvider;
  public Provider<StatusDispatcher> dispatcherProvider;
  public Provider<TransferHandler> transferHandlerProvider;
  public Provider<StorageReader> storageReaderProvider;
  public Provider<StorageWriter> storageWriterProvider;
  public Provider<BackgroundWorker> backgroundWorkerProvider;
  public Provider<SliceProcessor> sliceProcessorProvider;
  public Provider<SliceVerifier> sliceVerifierProvider;
  public Provider<ExtractionCoordinator> coordinatorProvider;
  public Provider<ListenerRegistry> listenerRegistryProvider;
  public Provider<DeliveryManager> deliveryManagerProvider;

  /**
   * Statement order matters: a factory built before the field it reads is assigned would capture
   * null. For example, storage reads settingsProvider, which is set just before it.
   */
  public DeliveryComponent(DeliveryModule deliveryModule) {
    this.deliveryModule = deliveryModule;
    this.contextProvider = new ModuleContextProvider(deliveryModule);
    // The raw Provider type lets the same variable hold either the factory or its DoubleCheck
    // wrapper.
    Provider settings = new SingleDependencyFactory(contextProvider, 2);
    // The check means a provider that is already a DoubleCheck is used as is instead of being
    // wrapped twice.
    if (!(settings instanceof DoubleCheck)) {
      settings = new DoubleCheck<>(settings);
    }
    this.settingsProvider = settings;
    Provider storage = new TwoDependencyFactory(contextProvider, settingsProvider, 1);
    this.storageProvider = !(storage instanceof DoubleCheck) ? new DoubleCheck<>(storage) : storage;
    // The factory is a shared INSTANCE, but the DoubleCheck around it is created anew for each
    // component.
    Provider state = DeliveryStateFactory.INSTANCE;
    if (!(state instanceof DoubleCheck)) {
      state = new DoubleCheck<>(state);
    }
    this.stateProvider = state;
    Provider serviceClient = new TwoDependencyFactory(contextProvider, stateProvider, 0);
    this.serviceClientProvider =
        !(serviceClient instanceof DoubleCheck) ? new DoubleCheck<>(serviceClient) : serviceClient;
    Provider string = new SingleDependencyFactory(contextProvider, 4);
    this.stringProvider = !(string instanceof DoubleCheck) ? new DoubleCheck<>(string) : string;
    // A placeholder, because the manager needs a connection, which needs the dispatcher, which in
    // turn takes this provider. Its delegate is filled in near the end of the constructor.
    this.managerProvider = new DelegateFactory<>();
    Provider executor = ExecutorFactory.INSTANCE;
    this.executorProvider =
        !(executor instanceof DoubleCheck) ? new DoubleCheck<>(executor) : executor;
    Provider sessionTracker =
        new FourDependencyFactory(
            storageProvider, managerProvider, stateProvider, executorProvider, 1);
    this.sessionTrackerProvider =
        !(sessionTracker instanceof DoubleCheck)
            ? new DoubleCheck<>(sessionTracker)
            : sessionTracker;
    // A placeholder that breaks a cycle: the transfer handler takes it, the coordinator takes the
    // transfer handler, and the dispatcher built later takes the coordinator.
    this.dispatcherProvider = new DelegateFactory<>();
    Provider transferHandler =
        new FourDependencyFactory(
            storageProvider, managerProvider, dispatcherProvider, stateProvider, 0);
    this.transferHandlerProvider =
        !(transferHandler instanceof DoubleCheck)
            ? new DoubleCheck<>(transferHandler)
            : transferHandler;
    Provider storageReader = new SingleDependencyFactory(storageProvider, 3);
    this.storageReaderProvider =
        !(storageReader instanceof DoubleCheck) ? new DoubleCheck<>(storageReader) : storageReader;
    Provider storageWriter = new SingleDependencyFactory(storageProvider, 1);
    this.storageWriterProvider =
        !(storageWriter instanceof DoubleCheck) ? new DoubleCheck<>(storageWriter) : storageWriter;
    Provider backgroundWorker = BackgroundWorkerFactory.INSTANCE;
    this.backgroundWorkerProvider =
        !(backgroundWorker instanceof DoubleCheck)
            ? new DoubleCheck<>(backgroundWorker)
            : backgroundWorker;
    Provider sliceProcessor =
        new SixDependencyFactory(
            storageProvider,
            managerProvider,
            sessionTrackerProvider,
            executorProvider,
            stateProvider,
            backgroundWorkerProvider,
            1);
    this.sliceProcessorProvider =
        !(sliceProcessor instanceof DoubleCheck)
            ? new DoubleCheck<>(sliceProcessor)
            : sliceProcessor;
    Provider sliceVerifier = new TwoDependencyFactory(storageProvider, managerProvider, 2);
    this.sliceVerifierProvider =
        !(sliceVerifier instanceof DoubleCheck) ? new DoubleCheck<>(sliceVerifier) : sliceVerifier;
    // Kept in a local rather than a field because only the session cleanup provider below consumes
    // it.
    Provider sliceSource = new SingleDependencyFactory(managerProvider, 0);
    Provider sliceSourceProvider =
        !(sliceSource instanceof DoubleCheck) ? new DoubleCheck<>(sliceSource) : sliceSource;
    Provider sessionCleanup =
        new ThreeDependencyFactory(sessionTrackerProvider, storageProvider, sliceSourceProvider, 0);
    // The condition is written the other way round from most of its neighbours, but the result is
    // the same: wrap unless already a DoubleCheck.
    Provider sessionCleanupProvider =
        sessionCleanup instanceof DoubleCheck ? sessionCleanup : new DoubleCheck<>(sessionCleanup);
    Provider coordinator =
        new EightDependencyFactory(
            sessionTrackerProvider,
            managerProvider,
            transferHandlerProvider,
            storageReaderProvider,
            storageWriterProvider,
            sliceProcessorProvider,
            sliceVerifierProvider,
            sessionCleanupProvider,
            1);
    this.coordinatorProvider =
        !(coordinator instanceof DoubleCheck) ? new DoubleCheck<>(coordinator) : coordinator;
    Provider listenerRegistry = ListenerRegistryFactory.INSTANCE;
    this.listenerRegistryProvider =
        !(listenerRegistry instanceof DoubleCheck)
            ? new DoubleCheck<>(listenerRegistry)
            : listenerRegistry;
    Provider notifier = NotifierFactory.INSTANCE;
    Provider notifierProvider =
        notifier instanceof DoubleCheck ? notifier : new DoubleCheck<>(notifier);
    Provider dispatcher =
        new EightDependencyFactory(
            contextProvider,
            sessionTrackerProvider,
            coordinatorProvider,
            managerProvider,
            stateProvider,
            listenerRegistryProvider,
            executorProvider,
            notifierProvider,
            0);
    if (!(dispatcher instanceof DoubleCheck)) {
      dispatcher = new DoubleCheck<>(dispatcher);
    }
    // The delegate may only be set once.
    DelegateFactory dispatcherDelegate = (DelegateFactory) dispatcherProvider;
    // A non-null delegate means the placeholder was filled before, and that case fails with
    // IllegalStateException.
    if (dispatcherDelegate.delegate != null) {
      throw new IllegalStateException();
    }
    dispatcherDelegate.delegate = dispatcher;
    // Built only after the dispatcher delegate is set, and consumed by the manager provider next.
    Provider connection =
        new SixDependencyFactory(
            stringProvider,
            dispatcherProvider,
            stateProvider,
            contextProvider,
            settingsProvider,
            executorProvider,
            0);
    Provider connectionProvider =
        !(connection instanceof DoubleCheck) ? new DoubleCheck<>(connection) : connection;
    Provider manager =
        new ThreeDependencyFactory(contextProvider, serviceClientProvider, connectionProvider, 1);
    if (!(manager instanceof DoubleCheck)) {
      manager = new DoubleCheck<>(manager);
    }
    // Filled in the same way as the dispatcher placeholder, completing the cycle through
    // connection, dispatcher and the providers that took managerProvider early.
    DelegateFactory managerDelegate = (DelegateFactory) managerProvider;
    if (managerDelegate.delegate != null) {
      throw new IllegalStateException();
    }
    managerDelegate.delegate = manager;
    // Used only as a dependency of the delivery manager.
    Provider contextResource = new SingleDependencyFactory(contextProvider, 8);
    Provider contextResourceProvider =
        contextResource instanceof DoubleCheck
            ? contextResource
            : new DoubleCheck<>(contextResource);
    // Takes both placeholder providers, which are filled by this point, along with the scoped
    // storage, tracker, state, registry, executor and worker providers.
    Provider deliveryManager =
        new DeliveryManagerFactory(
            storageProvider,
            managerProvider,
            dispatcherProvider,
            contextResourceProvider,
            sessionTrackerProvider,
            stateProvider,
            listenerRegistryProvider,
            executorProvider,
            backgroundWorkerProvider);
    if (!(deliveryManager instanceof DoubleCheck)) {
      deliveryManager = new DoubleCheck<>(deliveryManager);
    }
    // Assigned last, after both delegates are set, so it depends on nothing that is still
    // unfilled.
    this.deliveryManagerProvider = deliveryManager;
    // The resulting provider is not kept.
    if ((Object) new TwoDependencyFactory(deliveryManager, contextProvider, 3)
        instanceof DoubleCheck) {}
  }
}
