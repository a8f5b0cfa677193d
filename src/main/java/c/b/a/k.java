package c.b.a;

import java.math.BigInteger;

/**
 * a key agreement.
 */
public interface k
{
    /**
     * initialise the agreement with the private key parameters.
     */
    void a(o parameters);

    /**
     * calculate the agreed value with a public key.
     */
    BigInteger b(o publicKey);
}
