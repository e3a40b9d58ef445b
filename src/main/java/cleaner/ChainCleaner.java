package cleaner;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/** Turns the chain a peer sent into the path that is trusted, leaf first. */
public abstract class ChainCleaner {
  /** kind tells the implementations apart; it carries no behaviour here. */
  protected ChainCleaner(int kind) {
  }

  public abstract List<Certificate> clean(List<Certificate> chain, String hostname)
      throws SSLPeerUnverifiedException;
}
