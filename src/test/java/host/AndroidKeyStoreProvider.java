/*
 * Registers an in-memory key store and an AES key generator under the provider name
 * AndroidKeyStore, joined only by the static KEYS map: a generator initialised with a key spec
 * files each new key under the spec's alias, and any Store instance then finds it there. Keys live
 * only as long as the JVM, since loading and storing do nothing.
 */
package host;

import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Stand-in for the device's AndroidKeyStore, which Robolectric (the app's host here) lacks: an in-memory
 * key store whose AES keys the app's EncryptedSharedPreferences (through MasterKeys) generates and uses.
 * Installed for the whole test JVM by src/test/resources/keystore.security (surefire's argLine).
 */
public final class AndroidKeyStoreProvider extends Provider {
    /**
     * Static, so every Store and AesGenerator instance sees the same entries across all tests in
     * the JVM; only engineDeleteEntry removes one.
     */
    private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    public AndroidKeyStoreProvider() {
        super("AndroidKeyStore", "1.0", "in-memory stand-in for the device key store");
        // The JCA creates these classes by name through their public no-argument constructors,
        // which is why both nested classes are public and static.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * No time is recorded: a present alias reports the moment of the call.
         */
        @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(java.io.OutputStream stream, char[] password) { }
        /**
         * Loading accepts any stream, including null, and reads nothing, so a freshly loaded store
         * already holds every key generated so far.
         */
        @Override public void engineLoad(java.io.InputStream stream, char[] password) { }
    }

    /** Generates an AES key of the spec's size and keeps it under the spec's keystore alias. */
    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        private int size = 256;

        @Override protected void engineInit(SecureRandom random) { }
        @Override protected void engineInit(int keySize, SecureRandom random) { size = keySize; }
        /**
         * The spec's getters are looked up by name, so any spec class with getKeystoreAlias and
         * getKeySize works; one lacking either fails with IllegalArgumentException.
         */
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            try {
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                size = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }
        @Override protected SecretKey engineGenerateKey() {
            try {
                // SunJCE is named so the lookup cannot resolve to this provider's own
                // KeyGenerator.AES entry; a size SunJCE rejects, such as 100, throws from init.
                KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
                generator.init(size);
                SecretKey key = generator.generateKey();
                // The alias stays from the last spec given, so a generator only ever given a size
                // stores nothing; a new key under an alias already present replaces the old one.
                if (alias != null) KEYS.put(alias, key);
                return key;
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
