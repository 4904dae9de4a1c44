// Engine stand-in (not the engine): a Robolectric shadow of the binding class CommonProfile, the
// native engine's common profile. Only its country-code list is here, which the bind page's
// area-code picker reads: the countries of the table that the app ships (assets/CountryNo.json),
// each by its dialing code, with its Chinese and English names.
package stubs.engine;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.common_profile.CommonProfile;
import com.lanvilio.aqua.common_profile.CountryCode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

@Implements(CommonProfile.class)
public class ShadowCommonProfile {
    /** The engine's code for a call that succeeded. */
    private static final int OK = 900200;
    /** The engine's code for what it cannot read. */
    private static final int NOT_FOUND = 900404;

    @Implementation
    protected static Response<ArrayList<CountryCode>> getCountryCodeList() {
        ArrayList<CountryCode> codes = new ArrayList<>();
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("CountryNo.json")) {
            JSONArray table = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < table.length(); i++) {
                JSONObject country = table.getJSONObject(i);
                String number = country.getString("no");
                codes.add(new CountryCode(number, country.getString("nameCn"), country.getString("nameEn"), number));
            }
        } catch (IOException | JSONException e) {
            return new Response<>(null, NOT_FOUND, e.getMessage());
        }
        return new Response<>(codes, OK, "");
    }
}
