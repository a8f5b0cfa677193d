/*
 * Adds nothing to b except its own type; the constructor passes both arguments straight through.
 */
package c.b.a.c;

import java.math.BigInteger;

/**
 * private key parameters: x in a group.
 */
public class d
    extends b
{
    public d(
        BigInteger  x,
        f           group)
    {
        super(x, group);
    }
}
