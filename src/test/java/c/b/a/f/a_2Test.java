/*
 * Checks a_2 against values computed directly with BigInteger. Two a_2 instances, set up with
 * exponents x1 and x2, must each return g^(x1·x2) mod p when given the other side's g^x mod p. a_2
 * must also refuse an input of the wrong kind, an f built with another generator, and the values 1
 * and p − 1.
 */
package c.b.a.f;

import static org.junit.Assert.*;

import c.b.a.c.d;
import c.b.a.c.e;
import c.b.a.c.f;
import c.b.a.c.i;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.junit.Test;

public class a_2Test
{
    private static final BigInteger p = BigInteger.valueOf(4294967291L);
    private static final BigInteger g = BigInteger.valueOf(5);
    private static final f group = new f(p, g);
    private static final BigInteger x1 = BigInteger.valueOf(123456);
    private static final BigInteger x2 = BigInteger.valueOf(654321);

    private static e pub(BigInteger x, f grp)
    {
        // Always computes g^x mod p with the class's own p and g; grp only chooses which f is
        // attached to the result.
        return new e(g.modPow(x, p), grp);
    }

    @Test
    public void bothPartiesAgree()
    {
        a_2 first = new a_2();
        first.a(new d(x1, group));
        a_2 second = new a_2();
        // second's d carries its own f built from the same p and g, so the test needs a_2 to
        // accept an equal f that is not the same object. The d is also wrapped in i together with
        // a SecureRandom.
        second.a(new i(new d(x2, new f(p, g)), new SecureRandom()));

        BigInteger v = first.b(pub(x2, group));
        assertEquals(g.modPow(x1.multiply(x2), p), v);
        assertEquals(v, second.b(pub(x1, group)));
    }

    @Test
    public void wrongKeysAreRefused()
    {
        a_2 agreement = new a_2();
        try
        {
            // The test expects a to refuse an e where a d is given elsewhere.
            agreement.a(pub(x1, group));
            fail();
        }
        catch (IllegalArgumentException expected)
        {
        }
        agreement.a(new d(x1, group));
        try
        {
            // Same p but generator 7: the test expects the mismatched f to be refused even though
            // the value itself was computed with g.
            agreement.b(pub(x2, new f(p, BigInteger.valueOf(7))));
            fail();
        }
        catch (IllegalArgumentException expected)
        {
        }
        // Both values lie between 1 and p − 1 inclusive, yet the test expects each to be refused.
        for (BigInteger y : new BigInteger[] { BigInteger.ONE, p.subtract(BigInteger.ONE) })
        {
            try
            {
                agreement.b(new e(y, group));
                fail();
            }
            catch (IllegalArgumentException expected)
            {
            }
        }
    }
}
