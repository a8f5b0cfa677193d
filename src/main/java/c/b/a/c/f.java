/*
 * Holds two BigIntegers, of which only the first has a getter. equals and hashCode use both, so
 * two f objects match only when both values are equal; a null field would make equals or hashCode
 * throw.
 */
package c.b.a.c;

import java.math.BigInteger;

/**
 * a Diffie-Hellman group: the prime p and the generator g.
 */
public class f
{
    private BigInteger      a;
    private BigInteger      b;

    public f(
        BigInteger  p,
        BigInteger  g)
    {
        this.a = p;
        this.b = g;
    }

    /**
     * the prime p.
     */
    public BigInteger a()
    {
        return a;
    }

    public boolean equals(
        Object  obj)
    {
        if (!(obj instanceof f))
        {
            return false;
        }

        f   other = (f)obj;

        return other.a.equals(a) && other.b.equals(b);
    }

    public int hashCode()
    {
        // XOR of the two hashes. Equal objects always get the same result, since both fields take
        // part in equals.
        return a.hashCode() ^ b.hashCode();
    }
}
