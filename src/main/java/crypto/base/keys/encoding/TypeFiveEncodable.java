package crypto.base.keys.encoding;

/**
 * Type five key encodable.
 */
public interface TypeFiveEncodable {
} // TypeFiveEncodable
