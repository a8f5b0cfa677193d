package crypto.base.keys.encoding;

/**
 * Type two key encodable.
 */
public interface TypeTwoEncodable {
} // TypeTwoEncodable
