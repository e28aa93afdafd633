/*
 * Builds typed objects for the nested fields of a response through a public constructor of the
 * type that takes the field's JSON object.
 */
package shared;

import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;

/** Reads the nested objects of a generated GraphQL response. */
public final class ResponseFieldReader {
    private ResponseFieldReader() {
    }

    /** The object under name built as type from its JSON, or null where the field is absent or null. */
    public static Object readField(GraphQLResponseBase response, Class<?> type, String name) {
        // Null both when the name is missing and when its value is not a JSON object.
        JSONObject field = response.json.optJSONObject(name);
        if (field == null) {
            return null;
        }
        try {
            return type.getConstructor(JSONObject.class).newInstance(field);
        } catch (InvocationTargetException e) {
            // Rethrows with the constructor's own exception as the cause.
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
