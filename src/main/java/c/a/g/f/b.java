/*
 * Single shared holder of one SecureRandom created when the class loads; every caller of d() gets
 * that same generator object.
 */
package c.a.g.f;

import java.security.SecureRandom;

/**
 * holds the one shared source of randomness.
 */
public class b
{
    private static final b  a = new b();

    private SecureRandom    b = new SecureRandom();

    public static b a()
    {
        return a;
    }

    public SecureRandom d()
    {
        return b;
    }
}
