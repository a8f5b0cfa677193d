package crypto.base.keys.material.model;

import crypto.base.params.model.Params;

/**
 * The parameters of a key's material.
 */
public interface KeyMaterial extends Params {
} // KeyMaterial
