package e8;

import kotlinx.serialization.json.JsonObject;

/**
 * Implementers expose a c_2 through d() and accept a JsonObject through u().
 */
public interface o_2 extends c8.d_2, c8.b_2 {
    c_2 d();

    void u(JsonObject value);
}
