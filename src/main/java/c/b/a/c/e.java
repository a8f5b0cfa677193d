/*
 * Same storage as b and d; only the separate type tells these values apart from d's.
 */
package c.b.a.c;

import java.math.BigInteger;

/**
 * public key parameters: y = g^x mod p in a group.
 */
public class e
    extends b
{
    public e(
        BigInteger  y,
        f           group)
    {
        super(y, group);
    }
}
