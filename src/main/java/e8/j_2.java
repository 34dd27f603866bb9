package e8;

import kotlinx.serialization.json.JsonElement;

/**
 * Implementers expose a c_2 through d() and a JsonElement through m().
 */
public interface j_2 extends c8.c_2, c8.a_2 {
    c_2 d();

    JsonElement m();
}
