package e8;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

/**
 * Implementers expose a Json through d() and accept a JsonObject through u().
 */
public interface o_2 extends Encoder, CompositeEncoder {
    Json d();

    void u(JsonObject value);
}
