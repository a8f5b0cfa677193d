package crypto.base.keys.encoding;

/**
 * Type one key encodable.
 */
public interface TypeOneEncodable {
} // TypeOneEncodable
