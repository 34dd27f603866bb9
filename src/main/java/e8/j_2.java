package e8;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/**
 * Implementers expose a Json through d() and a JsonElement through m().
 */
public interface j_2 extends Decoder, CompositeDecoder {
    Json d();

    JsonElement m();
}
