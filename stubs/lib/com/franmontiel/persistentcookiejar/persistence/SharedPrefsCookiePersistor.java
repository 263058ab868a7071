// Replacement of PersistentCookieJar's SharedPrefsCookiePersistor, written for this project.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Each cookie is kept as its Set-Cookie text under the key "https://domain/path|name". */
public class SharedPrefsCookiePersistor {
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            String key = e.getKey();
            Cookie c = Cookie.parse(HttpUrl.get(key.substring(0, key.indexOf('|'))), (String) e.getValue());
            if (c != null) cookies.add(c);
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        // The library stores a serialized cookie under an http or https key chosen by its secure
        // flag; here it is the Set-Cookie text, always keyed https.
        for (Cookie c : cookies) editor.putString(key(c), c.toString());
        editor.apply();
    }

    public void remove(Cookie cookie) {
        prefs.edit().remove(key(cookie)).apply();
    }

    private static String key(Cookie c) {
        return "https://" + c.domain() + c.path() + "|" + c.name();
    }
}
