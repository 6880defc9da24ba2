/*
 * Stand-in for Firebase Remote Config, which no registry here serves, and for its console, which
 * cannot be had. The published config is a local template file in the console's template format,
 * {"parameters": {"key": {"defaultValue": {"value": "..."}}}}, at the path that the system
 * property remoteconfig.template names (stubs/remote_config_template.json by default).
 */
package com.google.firebase.remoteconfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The template is read on every getString, so there is nothing to fetch or schedule. */
    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    }

    /** The key's value in the template, or "" when the template lacks it, as the SDK does. */
    public String getString(String key) {
        String path = System.getProperty("remoteconfig.template", "stubs/remote_config_template.json");
        try {
            JSONObject parameter = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8))
                    .getJSONObject("parameters").optJSONObject(key);
            return parameter == null ? DEFAULT_VALUE_FOR_STRING : parameter.getJSONObject("defaultValue").getString("value");
        } catch (IOException | JSONException e) {
            return DEFAULT_VALUE_FOR_STRING;
        }
    }
}
