/*
 * Pairs a BigInteger with an f given at construction. a() returns the f and a_4() the BigInteger,
 * both as the references passed in; as an o, an instance can be handed wherever an o is expected.
 */
package c.b.a.c;

import c.b.a.o;

import java.math.BigInteger;

/**
 * key parameters: a key's value in a group.
 */
public class b
    implements o
{
    private f           a;
    private BigInteger  b;

    public b(
        BigInteger  value,
        f           group)
    {
        this.a = group;
        this.b = value;
    }

    /**
     * the group of the key.
     */
    public f a()
    {
        return a;
    }

    /**
     * the key's value.
     */
    public BigInteger a_4()
    {
        return b;
    }
}
