package sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** JSON helpers for the texts that Lua sends. */
public class JsonUtil {

	/** The keys and values of a JSON object; an empty map for text that is not a JSON object. */
	public static Map<String, Object> jsonToMap(String json) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			JSONObject jsonObj = new JSONObject(json);
			for (Iterator<String> keys = jsonObj.keys(); keys.hasNext(); ) {
				String key = keys.next();
				map.put(key, jsonObj.get(key));
			}
		} catch (JSONException e) {
			// not a JSON object: the map stays empty
		}
		return map;
	}
}
