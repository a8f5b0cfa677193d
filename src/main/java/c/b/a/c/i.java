/*
 * Wraps another o together with a Random and is itself an o, so both travel as one argument; a()
 * returns the Random and b() the wrapped value.
 */
package c.b.a.c;

import c.b.a.o;

import java.util.Random;

/**
 * parameters with a source of randomness.
 */
public class i
    implements o
{
    private Random      a;
    private o           b;

    public i(
        o           parameters,
        Random      random)
    {
        this.a = random;
        this.b = parameters;
    }

    public Random a()
    {
        return a;
    }

    public o b()
    {
        return b;
    }
}
