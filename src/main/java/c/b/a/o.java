package c.b.a;

/**
 * parameters handed to an agreement.
 */
public interface o
{
}
