/*
 * Computes a shared secret from a stored private key and a peer's public key. The first a call
 * keeps the private key, its parameters and a Random, and b then checks the peer key against those
 * parameters before raising its value to the private exponent modulo p. Call a before b, because b
 * reads the fields that a sets.
 */
package c.b.a.f;

import c.b.a.c.b;
import c.b.a.c.d;
import c.b.a.c.e;
import c.b.a.c.f;
import c.b.a.c.i;
import c.b.a.k;
import c.b.a.o;

import java.math.BigInteger;
import java.util.Random;

/**
 * Diffie-Hellman key agreement.
 */
public class a_2
	implements k
{
    private d               a;
    private f         b_2;
    private Random  c_3;

    /**
     * initialise the agreement with the private key parameters.
     */
    public void a(
        o	parameters)
    {
        b  dhPrivParams;
        if (parameters instanceof i)
        {
    		i                 withRandom = (i)parameters;

    		// A wrapper of type i supplies both the Random and the key; any other argument is used
    		// directly as the key.
    		this.c_3 = withRandom.a();
    		dhPrivParams = (b) withRandom.b();
        }
        else
        {
        	this.c_3 = c.a.g.f.b.a().d();
        	dhPrivParams = (b) parameters;
        }

        // The key must be the subtype d, since a() and a_4() are read from it later.
        if (!(dhPrivParams instanceof d))
        {
            throw new IllegalArgumentException(z[0]);
        }

        this.a = (d) dhPrivParams;
        this.b_2 = a.a();
    }

    /**
     * given a public key from a given party calculate the next
     * message in the agreement sequence.
     */
    public BigInteger b(
        o  publicKey)
    {
        e   pubKey = (e)publicKey;

        // The peer must use the same parameters, compared with equals, or the exponentiation would
        // be in a different group.
        if (!pubKey.a().equals(b_2))
        {
            throw new IllegalArgumentException(z[1]);
        }

        BigInteger  p = b_2.a();
        BigInteger  peerY = pubKey.a_4();

        // This accepts only 1 < y < p-1; for example, with p = 23, y must be 2 to 21.
        if (peerY.compareTo(BigInteger.ONE) <= 0 || peerY.compareTo(p.subtract(BigInteger.ONE)) >= 0)
        {
            throw new IllegalArgumentException("public value out of range");
        }

        // For example, with p = 23, y = 5 and exponent 6, 5^6 = 15625 ≡ 8 (mod 23).
        BigInteger v = peerY.modPow(a.a_4(), p);
        
        if (v.equals(BigInteger.ONE))
        {
            throw new IllegalArgumentException("agreed value is one");
        }

        return v;
    }
    
    private static String[] z;
    /**
     * This fills z, whose two entries are the messages thrown from a and b, by XOR with a
     * repeating five-value mask.
     */
    static
	{
    	// unmasks the stored message texts
    	String[] strings = new String[2];
    	char[] chars = "".toCharArray();
    	for (int n = 0; n < chars.length; n++)
    	{
    		int mask;
    		switch (n % 5)
    		{
    			case 0:
    				mask = 1;
    				break;
    			case 1:
    				mask = 74;
    				break;
    			case 2:
    				mask = 74;
    				break;
    			case 3:
    				mask = 124;
    				break;
    			default:
    				mask = 93;
    				break;
    		}
    		chars[n] = (char) (chars[n] ^ mask);
    	}
    	strings[0] = new String(chars).intern();
    	
    	chars = "".toCharArray();
    	for (int n = 0; n < chars.length; n++)
    	{
    		int mask;
    		switch (n % 5)
    		{
    			case 0:
    				mask = 1;
    				break;
    			case 1:
    				mask = 74;
    				break;
    			case 2:
    				mask = 74;
    				break;
    			case 3:
    				mask = 124;
    				break;
    			default:
    				mask = 93;
    				break;
    		}
    		chars[n] = (char) (chars[n] ^ mask);
    	}
    	strings[1] = new String(chars).intern();
    	z = strings;
	}
}
