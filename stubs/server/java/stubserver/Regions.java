// Part of the REST server stand-in (StubServer): the daerahindonesia lookups (provinces, cities, districts,
// villages) read from the data file daerah.json, whose nesting gives each place its parent's id.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All four lists are filled once, in the constructor, from the bundled file, so only the places
 * listed there exist; each entry keeps its own id as a number but its parent's id as a string, and
 * a lookup without a parent id matches nothing.
 */
final class Regions {

    final List<Map<String, Object>> provinces = new ArrayList<>();
    final List<Map<String, Object>> cities = new ArrayList<>();
    final List<Map<String, Object>> districts = new ArrayList<>();
    final List<Map<String, Object>> villages = new ArrayList<>();

    Regions() {
        JsonObject root = JsonParser.parseReader(new InputStreamReader(
                Regions.class.getResourceAsStream("daerah.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement province : root.getAsJsonArray("provinsi")) {
            String provinceId = add(provinces, province, null, null);
            for (JsonElement city : province.getAsJsonObject().getAsJsonArray("kota")) {
                String cityId = add(cities, city, "id_provinsi", provinceId);
                for (JsonElement district : city.getAsJsonObject().getAsJsonArray("kecamatan")) {
                    String districtId = add(districts, district, "id_kota", cityId);
                    for (JsonElement village : district.getAsJsonObject().getAsJsonArray("kelurahan")) {
                        add(villages, village, "id_kecamatan", districtId);
                    }
                }
            }
        }
    }

    /** The places whose parent key holds the given id. */
    static List<Map<String, Object>> under(List<Map<String, Object>> places, String parentKey, String parentId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> place : places) {
            if (place.get(parentKey).equals(parentId)) {
                found.add(place);
            }
        }
        return found;
    }

    private static String add(List<Map<String, Object>> list, JsonElement element, String parentKey, String parentId) {
        JsonObject place = element.getAsJsonObject();
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", place.get("id").getAsLong());
        if (parentKey != null) {
            map.put(parentKey, parentId);
        }
        map.put("nama", place.get("nama").getAsString());
        list.add(map);
        return place.get("id").getAsString();
    }
}
