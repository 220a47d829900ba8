/*
 * Keeps HTTP cookies in an in-memory store and mirrors every change into private
 * SharedPreferences, where each cookie is a Base64 string of its serialized SerializableHttpCookie
 * wrapper. The constructor reads that file back, so cookies survive a restart; add, remove and
 * removeAll update both copies, while all reads come from memory only.
 */
package com.core.library.net.other;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 持久化的COOKIE：内存中按URI保存，同时写入SharedPreferences，重启后读回
 */
public class PersistentCookieStore implements CookieStore {

    private static final String COOKIE_PREFS = "CookiePrefsFile";
    private static final String SEPARATOR = "|";

    /**
     * Matching cookies to URIs is left to the store of a fresh CookieManager; this class only adds
     * persistence on top.
     */
    private final CookieStore store = new CookieManager().getCookieStore();
    private final SharedPreferences cookiePrefs;

    public PersistentCookieStore(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            // Every value in this preferences file is written by add as a string, so the cast
            // holds; a value that fails to decode gives null and is skipped.
            HttpCookie cookie = decodeCookie((String) entry.getValue());
            if (cookie != null && !cookie.hasExpired()) {
                String key = entry.getKey();
                // The URI is the key's text before the last separator, so scheme and host only,
                // and a restored cookie is filed under its site rather than the path it was set
                // from.
                store.add(URI.create(key.substring(0, key.lastIndexOf(SEPARATOR))), cookie);
            }
        }
    }

    @Override
    public void add(URI uri, HttpCookie cookie) {
        store.add(uri, cookie);
        String key = key(uri, cookie);
        // An already expired cookie removes its saved copy instead of being written.
        if (cookie.hasExpired()) {
            cookiePrefs.edit().remove(key).apply();
        } else {
            // Written with apply, so the save to disk happens asynchronously while the in-memory
            // store has the cookie at once.
            cookiePrefs.edit().putString(key, encodeCookie(new SerializableHttpCookie(cookie))).apply();
        }
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        return store.get(uri);
    }

    @Override
    public List<HttpCookie> getCookies() {
        return store.getCookies();
    }

    @Override
    public List<URI> getURIs() {
        return store.getURIs();
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        cookiePrefs.edit().remove(key(uri, cookie)).apply();
        return store.remove(uri, cookie);
    }

    @Override
    public boolean removeAll() {
        cookiePrefs.edit().clear().apply();
        return store.removeAll();
    }

    /** 同一个COOKIE无论从哪个地址设置，都保存在同一个键下：scheme://host|name */
    private static String key(URI uri, HttpCookie cookie) {
        return uri.getScheme() + "://" + uri.getHost() + SEPARATOR + cookie.getName();
    }

    private String encodeCookie(SerializableHttpCookie cookie) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(os)) {
            out.writeObject(cookie);
        } catch (IOException e) {
            Timber.e(e, "IOException in encodeCookie");
            return null;
        }
        // NO_WRAP keeps the string on one line, and decodeCookie must use the same flag to read it
        // back.
        return Base64.encodeToString(os.toByteArray(), Base64.NO_WRAP);
    }

    private HttpCookie decodeCookie(String cookieString) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(cookieString, Base64.NO_WRAP)))) {
            return ((SerializableHttpCookie) in.readObject()).getCookie();
        } catch (IOException | ClassNotFoundException e) {
            Timber.e(e, "Exception in decodeCookie");
            return null;
        }
    }
}
