// Replacement of PersistentCookieJar's SetCookieCache, written for this project.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

/** Cookies in memory; a new cookie replaces the one with the same name, domain and path. */
public class SetCookieCache implements Iterable<Cookie> {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie c : newCookies) cookies.put(c.name() + "@" + c.domain() + c.path(), c);
    }

    @Override
    public Iterator<Cookie> iterator() {
        return cookies.values().iterator();
    }
}
