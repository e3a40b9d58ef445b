package tls;

import okhttp3.internal.tls.TrustRootIndex;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Builds a trusted path from the leaf upward using a TrustRootIndex. Instances are equal exactly
 * when their TrustRootIndex values are equal.
 */
public final class CertificateChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner {
  public final TrustRootIndex trustRootFinder;

  public CertificateChainCleaner(TrustRootIndex trustRootFinder) {
    this.trustRootFinder = trustRootFinder;
  }

  /**
   * Returns a chain that starts with {@code chain[0]} and follows each certificate's issuer until
   * a trusted certificate is reached.
   *
   * @param chain a chain of at least one certificate.
   * @return a chain of at least one certificate starting with {@code chain[0]}.
   * @throws SSLPeerUnverifiedException if no trusted certificate can be reached, or the chain is
   *     too long.
   */
  @Override
  public List<Certificate> clean(List<Certificate> chain, String hostname)
      throws SSLPeerUnverifiedException {
    // A copy, so removing matched signers never touches the caller's list. Each chain certificate
    // can be used at most once.
    Deque<Certificate> queue = new ArrayDeque<>(chain);

    List<Certificate> result = new ArrayList<>();
    // The leaf is always kept first. An empty chain throws NoSuchElementException here.
    result.add(queue.removeFirst());

    // Append each cert in the chain's 'issued by' certificate.
    boolean foundTrustedCertificate = false;
    followIssuers:
    for (int c = 0; c < 9; c++) {
      X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);

      // If a trusted cert signed this one, append it unless it only repeats the single
      // certificate collected so far.
      X509Certificate trustedCert = trustRootFinder.findByIssuerAndSignature(toVerify);
      if (trustedCert != null) {
        if (result.size() > 1 || !toVerify.equals(trustedCert)) {
          result.add(trustedCert);
        }
        if (signedBy(trustedCert, trustedCert)) {
          return result; // The self-signed cert is a root CA. We're done.
        }
        // A trusted certificate that is not self-signed is an intermediate. Keep climbing, but the
        // chain is already acceptable if no further signer turns up.
        foundTrustedCertificate = true;
        continue;
      }

      // Search for a certificate in the chain that signs the last cert in the chain.
      Iterator<Certificate> i = queue.iterator();
      while (i.hasNext()) {
        X509Certificate signingCert = (X509Certificate) i.next();
        // Only certificates sent by the peer are tried here. The trust index was consulted first.
        if (signedBy(toVerify, signingCert)) {
          i.remove();
          result.add(signingCert);
          continue followIssuers;
        }
      }
      if (foundTrustedCertificate) {
        return result; // We've built a chain that includes at least one trusted cert.
      }
      throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
    }

    throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
  }

  /**
   * The issuer DN must equal the CA's subject DN before the signature is checked. Any verification
   * failure, including an unsupported algorithm or bad key, yields false instead of an exception.
   */
  public final boolean signedBy(X509Certificate certificate, X509Certificate ca) {
    if (!certificate.getIssuerDN().equals(ca.getSubjectDN())) return false;

    try {
      certificate.verify(ca.getPublicKey());
      return true;
    } catch (GeneralSecurityException verifyFailed) {
      return false;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // Uses the same single field as hashCode, so the two stay consistent.
    return other instanceof CertificateChainCleaner
        && ((CertificateChainCleaner) other).trustRootFinder.equals(trustRootFinder);
  }

  @Override
  public int hashCode() {
    return trustRootFinder.hashCode();
  }
}
