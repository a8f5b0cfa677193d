package crypto.base.keys.encoding;

/**
 * Type three key encodable.
 */
public interface TypeThreeEncodable {
} // TypeThreeEncodable
