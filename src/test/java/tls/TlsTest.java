/*
 * Builds X.509 certificates in memory with a small DER writer and EC keys, then tests
 * CertificateChainCleaner and OkHostnameVerifier against them. cert() encodes the to-be-signed
 * body, signs it with the issuer's private key and parses the result through the platform
 * CertificateFactory, so chains with chosen issuers and subject alternative names can be made. The
 * chain tests cover path building, trust-root lookup and the length limit. The verifier test
 * covers wildcard, case, trailing-dot and IP matching, and a session with no verified peer.
 */
package tls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import okhttp3.internal.tls.BasicTrustRootIndex;
import org.junit.Test;

public class TlsTest {
    // A minimal DER writer, enough for X.509 v3 certificates signed with ECDSA over SHA-256.
    static byte[] der(int tag, byte[]... parts) {
        // The parts are joined into a body first, because the length prefix depends on their total
        // size.
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] part : parts) body.writeBytes(part);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int n = body.size();
        // Lengths below 128 use the short form with no prefix byte, and longer ones write 0x81 or
        // 0x82 followed by one or two length bytes; for n = 300 the output is 0x82, 0x01, 0x2c.
        if (n >= 256) out.write(0x82);
        else if (n >= 128) out.write(0x81);
        if (n >= 256) out.write(n >> 8);
        // write(int) keeps only the low eight bits, so for n = 300 this writes 0x2c after the high
        // byte 0x01.
        out.write(n);
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }

    static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    // Object identifiers, DER-encoded: ecdsa-with-SHA256, commonName, subjectAltName.
    static final HexFormat HEX = HexFormat.of();
    static final byte[] ECDSA_SHA256 = HEX.parseHex("06082a8648ce3d040302");
    static final byte[] CN = HEX.parseHex("0603550403");
    static final byte[] SAN = HEX.parseHex("0603551d11");
    /**
     * Validity is a SEQUENCE of two UTCTime values (tag 0x17), notBefore then notAfter, and every
     * certificate here shares it.
     */
    static final byte[] VALIDITY = der(0x30, der(0x17, ascii("250101000000Z")), der(0x17, ascii("491231235959Z")));

    static byte[] name(String cn) {
        // A Name here is a SEQUENCE holding one SET holding one attribute SEQUENCE: the commonName
        // identifier and a UTF8String (tag 0x0c).
        return der(0x30, der(0x31, der(0x30, CN, der(0x0c, ascii(cn)))));
    }

    /**
     * Incremented for each certificate, so the certificates made in one run get distinct serial
     * numbers.
     */
    static int serial;

    /** altNames are encoded GeneralNames (tag 0x82 dNSName, 0x87 iPAddress). */
    static X509Certificate cert(String subject, KeyPair subjectKeys, String issuer, KeyPair issuerKeys, byte[]... altNames)
            throws Exception {
        byte[] algorithm = der(0x30, ECDSA_SHA256);
        // With no alternative names the optional extensions field is left out. Otherwise it is the
        // explicit [3] tag around one Extension, whose OCTET STRING value holds the GeneralNames
        // SEQUENCE.
        byte[] extensions = altNames.length == 0 ? new byte[0]
                : der(0xa3, der(0x30, der(0x30, SAN, der(0x04, der(0x30, altNames)))));
        // The body order is the one X.509 requires: explicit [0] version with INTEGER 2 (v3),
        // serial, signature algorithm, issuer, validity, subject, public key info, then
        // extensions.
        byte[] tbs = der(0x30, der(0xa0, der(0x02, new byte[] {2})), der(0x02, new byte[] {(byte) ++serial}), algorithm,
                name(issuer), VALIDITY, name(subject), subjectKeys.getPublic().getEncoded(), extensions);
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(issuerKeys.getPrivate());
        signer.update(tbs);
        byte[] signature = signer.sign();
        // A BIT STRING starts with a count of unused bits, here 0, so the signature is copied in
        // from offset 1.
        byte[] bits = new byte[signature.length + 1];
        System.arraycopy(signature, 0, bits, 1, signature.length);
        // The outer Certificate SEQUENCE repeats the algorithm after the body; CertificateFactory
        // throws if the DER is malformed.
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(der(0x30, tbs, algorithm, der(0x03, bits))));
    }

    static KeyPair keys() throws GeneralSecurityException {
        // Uses the provider's default EC key size, which is enough since the keys only need to
        // sign and verify.
        return KeyPairGenerator.getInstance("EC").generateKeyPair();
    }

    static byte[] dns(String name) {
        return der(0x82, ascii(name));
    }

    @Test
    public void cleanerBuildsTheTrustedPath() throws Exception {
        KeyPair rootKeys = keys(), middleKeys = keys(), leafKeys = keys(), strayKeys = keys();
        X509Certificate root = cert("root", rootKeys, "root", rootKeys);
        X509Certificate middle = cert("middle", middleKeys, "root", rootKeys);
        X509Certificate leaf = cert("leaf", leafKeys, "middle", middleKeys);
        X509Certificate stray = cert("stray", strayKeys, "stray", strayKeys);
        // Only root is in the trust index, so every path must end at root.
        CertificateChainCleaner cleaner = new CertificateChainCleaner(new BasicTrustRootIndex(root));

        // A self-signed trusted certificate is the whole path.
        assertEquals(List.of(root), cleaner.clean(List.of(root), "host"));
        // The chain is searched for each issuer, stray certificates are dropped, and the root is appended.
        List<Certificate> sent = List.of(leaf, stray, middle);
        // stray signs nothing on the way from leaf to root, so it is dropped, while middle is
        // found even though it was sent after stray.
        assertEquals(List.of(leaf, middle, root), cleaner.clean(sent, "host"));
        // A trusted intermediate is enough when no signer of it turns up.
        CertificateChainCleaner trustsMiddle = new CertificateChainCleaner(new BasicTrustRootIndex(middle));
        assertEquals(List.of(leaf, middle), trustsMiddle.clean(List.of(leaf), "host"));

        try {
            // With only stray trusted, the path from leaf reaches no trusted certificate, so clean
            // throws instead of returning a partial chain.
            new CertificateChainCleaner(new BasicTrustRootIndex(stray)).clean(sent, "host");
            fail();
        } catch (SSLPeerUnverifiedException expected) {
            assertTrue(expected.getMessage().startsWith("Failed to find a trusted cert"));
        }
        // Same subject, other key: not the issuer, and not the same trust.
        X509Certificate fakeRoot = cert("root", strayKeys, "root", strayKeys);
        // signedBy checks the signature against the key, so matching subject and issuer names
        // alone do not count.
        assertFalse(cleaner.signedBy(middle, fakeRoot));
        // Equality follows the trust index contents, so a cleaner for the same root equals this
        // one and a cleaner for fakeRoot does not.
        assertEquals(cleaner, new CertificateChainCleaner(new BasicTrustRootIndex(root)));
        assertNotEquals(cleaner, new CertificateChainCleaner(new BasicTrustRootIndex(fakeRoot)));
    }

    @Test
    public void cleanerRejectsChainsTooLong() throws Exception {
        KeyPair keys = keys();
        List<Certificate> chain = new ArrayList<>();
        // Each certificate names the next as issuer, c11 names itself, and one key signs all of
        // them. Every signature therefore verifies and c11 is trusted, so the failure can only
        // come from the chain length.
        for (int i = 0; i < 12; i++) chain.add(cert("c" + i, keys, "c" + Math.min(i + 1, 11), keys));
        try {
            new CertificateChainCleaner(new BasicTrustRootIndex((X509Certificate) chain.get(11))).clean(chain, "host");
            fail();
        } catch (SSLPeerUnverifiedException expected) {
            assertTrue(expected.getMessage().startsWith("Certificate chain too long"));
        }
    }

    @Test
    public void verifierMatchesWildcardDnsAndIpNames() throws Exception {
        KeyPair keys = keys();
        X509Certificate cert = cert("server", keys, "server", keys,
                dns("*.example.com"), dns("WWW.Test.org"), der(0x87, new byte[] {10, 0, 0, 1}));
        OkHostnameVerifier verifier = OkHostnameVerifier.INSTANCE;
        assertTrue(verifier.matchesCertificate("api.example.com", cert));
        // Matching ignores case and accepts a trailing dot on the host name.
        assertTrue(verifier.matchesCertificate("www.test.org.", cert));
        // A wildcard stands for exactly one label, so a deeper name, the bare domain and a name
        // with an empty first label all fail.
        assertFalse(verifier.matchesCertificate("a.b.example.com", cert));
        assertFalse(verifier.matchesCertificate("example.com", cert));
        assertFalse(verifier.matchesCertificate(".example.com", cert));
        assertTrue(verifier.matchesCertificate("10.0.0.1", cert));
        assertFalse(verifier.matchesCertificate("10.0.0.2", cert));
        // IP addresses are listed before DNS names, and the names keep their case as encoded.
        assertEquals(List.of("10.0.0.1", "*.example.com", "WWW.Test.org"), OkHostnameVerifier.allSubjectAltNames(cert));
        // A certificate without the extension gives an empty list, not null, for type 2, the
        // GeneralName number of dNSName.
        assertEquals(List.of(), OkHostnameVerifier.subjectAltNames(cert("bare", keys, "bare", keys), 2));

        assertTrue(verifier.verify("api.example.com", session(cert)));
        // verify returns false instead of passing on the exception when the session has no
        // verified peer.
        assertFalse(verifier.verify("api.example.com", session(null)));
    }

    /** A session whose peer is cert, or unverified when cert is null. */
    static SSLSession session(X509Certificate cert) {
        // Every method of the proxy returns the one-certificate array or throws, whatever the
        // method, so the session suits only calls that expect a Certificate[].
        return (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(), new Class<?>[] {SSLSession.class},
                (proxy, method, args) -> {
                    if (cert == null) throw new SSLPeerUnverifiedException("no peer");
                    return new Certificate[] {cert};
                });
    }
}
