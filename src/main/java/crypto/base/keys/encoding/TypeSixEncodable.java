package crypto.base.keys.encoding;

/**
 * Type six key encodable.
 */
public interface TypeSixEncodable {
} // TypeSixEncodable
