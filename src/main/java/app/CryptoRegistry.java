/*
 * Keeps one process-wide instance that owns three separate providers, each with its own receiver
 * list. The getters always return the same objects, so a receiver added through one getter is
 * reached by every later submit on that provider.
 */
package app;

/**
 * The one registry of the encoder, decoder and sender providers.
 */
public class CryptoRegistry {
   /**
    * The instance is created eagerly when the class loads, so getInstance never returns null.
    */
   private static final CryptoRegistry instance = new CryptoRegistry();
   private final CryptoProvider encoder = new CryptoProvider();
   private final CryptoProvider decoder = new CryptoProvider();
   private final CryptoProvider sender = new CryptoProvider();

   public static CryptoRegistry getInstance() {
      return instance;
   }

   public CryptoProvider getEncoder() {
      return this.encoder;
   }

   public CryptoProvider getDecoder() {
      return this.decoder;
   }

   public CryptoProvider getSender() {
      return this.sender;
   }
}
