package tls;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/** The trusted CA certificates a caller hands in, indexed by subject. Equal sets of CAs give equal indexes. */
public final class TrustRootIndex {
  private final Map<X500Principal, Set<X509Certificate>> subjectToCaCerts = new LinkedHashMap<>();

  public TrustRootIndex(X509Certificate... caCerts) {
    for (X509Certificate caCert : caCerts) {
      subjectToCaCerts.computeIfAbsent(caCert.getSubjectX500Principal(), s -> new LinkedHashSet<>()).add(caCert);
    }
  }

  /** The trusted CA that issued and signed cert, or null. */
  public X509Certificate findIssuer(X509Certificate cert) {
    Set<X509Certificate> candidates = subjectToCaCerts.get(cert.getIssuerX500Principal());
    if (candidates == null) return null;
    for (X509Certificate caCert : candidates) {
      try {
        cert.verify(caCert.getPublicKey());
        return caCert;
      } catch (GeneralSecurityException ignored) {
        // Same subject, other key: try the next one.
      }
    }
    return null;
  }

  @Override
  public boolean equals(Object other) {
    return other == this
        || other instanceof TrustRootIndex && ((TrustRootIndex) other).subjectToCaCerts.equals(subjectToCaCerts);
  }

  @Override
  public int hashCode() {
    return subjectToCaCerts.hashCode();
  }
}
