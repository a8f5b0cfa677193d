package crypto.base.keys.params;

import crypto.base.params.model.Params;

/**
 * The parameters of a key.
 */
public interface KeyParams extends Params {
} // KeyParams
