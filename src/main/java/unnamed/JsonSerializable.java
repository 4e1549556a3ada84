/*
 * Contract for objects that can render themselves as a JSON string.
 */
package unnamed;

import org.json.JSONException;

public interface JsonSerializable {
    String toJsonString() throws JSONException;
}
