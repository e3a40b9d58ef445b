/*
 * Decides whether a host name matches the peer certificate of a TLS session. verify takes the
 * first peer certificate and passes it to matchesCertificate. An IP literal is compared only with
 * IP-address subject alternative names. Any other host is compared with DNS names, and a single
 * leading wildcard label is allowed. subjectAltNames pulls the names of one type out of the
 * certificate and returns an empty list when there are none or parsing fails. An SSLException
 * while reading the peer certificates makes verify return false.
 */
package tls;

import util.HostUtil;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class OkHostnameVerifier implements HostnameVerifier {
  public static final OkHostnameVerifier INSTANCE = new OkHostnameVerifier();

  /**
   * These are the X.509 GeneralName tag numbers for dNSName (2) and iPAddress (7), as the
   * certificate's alternative-name entries report them.
   */
  private static final int ALT_DNS_NAME = 2;
  private static final int ALT_IPA_NAME = 7;

  public boolean matchesCertificate(String host, X509Certificate certificate) {
    if (HostUtil.IP_ADDRESS_PATTERN.matcher(host).matches()) {
      List<String> altIpaNames = subjectAltNames(certificate, ALT_IPA_NAME);
      int size = altIpaNames.size();
      for (int i = 0; i < size; i++) {
        if (host.equalsIgnoreCase(altIpaNames.get(i))) return true;
      }
      return false;
    }
    // Lowercasing with Locale.US keeps the comparison independent of the device's default locale.
    String hostname = host.toLowerCase(Locale.US);
    for (String pattern : subjectAltNames(certificate, ALT_DNS_NAME)) {
      // An empty host, or a host or pattern with a leading dot or ending in "..", skips this
      // pattern rather than failing the whole check.
      if (hostname.length() == 0 || hostname.startsWith(".") || hostname.endsWith("..")
          || pattern == null || pattern.length() == 0 || pattern.startsWith(".")
          || pattern.endsWith("..")) {
        continue;
      }
      // Compare both names in absolute form, ending with a dot.
      String absoluteHostname = hostname.endsWith(".") ? hostname : hostname + '.';
      String absolutePattern = pattern.endsWith(".") ? pattern : pattern + '.';
      absolutePattern = absolutePattern.toLowerCase(Locale.US);
      if (!absolutePattern.contains("*")) {
        if (absoluteHostname.equals(absolutePattern)) return true;
        continue;
      }
      // Only a single leading "*." wildcard is accepted, and it covers exactly one label.
      if (!absolutePattern.startsWith("*.") || absolutePattern.indexOf('*', 1) != -1
          || absoluteHostname.length() < absolutePattern.length()
          || "*.".equals(absolutePattern)) {
        continue;
      }
      // For example, the pattern "*.example.com." gives the suffix ".example.com.". The host
      // "a.example.com." leaves the prefix "a", which contains no dot, so it matches. The host
      // "a.b.example.com." leaves "a.b", where lastIndexOf finds a dot, so that pattern does not
      // match.
      String suffix = absolutePattern.substring(1);
      if (!absoluteHostname.endsWith(suffix)) continue;
      int prefixLength = absoluteHostname.length() - suffix.length();
      if (prefixLength <= 0 || absoluteHostname.lastIndexOf('.', prefixLength - 1) == -1) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean verify(String host, SSLSession session) {
    try {
      return matchesCertificate(host, (X509Certificate) session.getPeerCertificates()[0]);
    } catch (SSLException e) {
      return false;
    }
  }

  /** Returns the IP address and DNS subject alternative names of {@code certificate}. */
  public static List<String> allSubjectAltNames(X509Certificate certificate) {
    // IP-address names come first in the result, followed by DNS names.
    List<String> altIpaNames = subjectAltNames(certificate, ALT_IPA_NAME);
    List<String> altDnsNames = subjectAltNames(certificate, ALT_DNS_NAME);
    List<String> result = new ArrayList<>(altIpaNames.size() + altDnsNames.size());
    result.addAll(altIpaNames);
    result.addAll(altDnsNames);
    return result;
  }

  public static List<String> subjectAltNames(X509Certificate certificate, int type) {
    List<String> result = new ArrayList<>();
    try {
      Collection<?> subjectAltNames = certificate.getSubjectAlternativeNames();
      if (subjectAltNames == null) return Collections.emptyList();
      for (Object subjectAltName : subjectAltNames) {
        // Each entry is a list holding the type number and then the value. Entries with fewer than
        // two items, or with a null type or value, are skipped.
        List<?> entry = (List<?>) subjectAltName;
        if (entry == null || entry.size() < 2) continue;
        Integer altNameType = (Integer) entry.get(0);
        if (altNameType == null) continue;
        if (altNameType == type) {
          String altName = (String) entry.get(1);
          if (altName != null) result.add(altName);
        }
      }
      return result;
    } catch (CertificateParsingException e) {
      // A parsing failure yields no names, so matchesCertificate then returns false for that
      // certificate.
      return Collections.emptyList();
    }
  }
}
