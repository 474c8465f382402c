/*
 * Persists two values in the private "JuHuoPing" shared preferences file: a photo path string, and
 * a ComponentInfo serialized to JSON with Gson. Each save commits synchronously before returning.
 */
package com.lansatec.sida.framework.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lansatec.sida.framework.component.ComponentInfo;

public class PreferencesStore {

  public static void saveTakePicPath(Context c, String path) {
    SharedPreferences sp =
        c.getSharedPreferences("JuHuoPing", Context.MODE_PRIVATE);
    final SharedPreferences.Editor e = sp.edit();
    e.putString("key_takepicpath", path);
    e.commit();
  }

  public static String getTakePicPath(Context c) {
    SharedPreferences sp =
        c.getSharedPreferences("JuHuoPing", Context.MODE_PRIVATE);
    // Returns the empty string when no path has been saved.
    return sp.getString("key_takepicpath", "");

  }


  public static void saveJImage(final Context c,
      final ComponentInfo img) {
    SharedPreferences sp =
        c.getSharedPreferences("JuHuoPing", Context.MODE_PRIVATE);
    final SharedPreferences.Editor e = sp.edit();
    // A null image is stored as the empty string, which loadJImage treats as absent and turns back
    // into null.
    if (img == null) {
      e.putString("key_jimage", "");
    }
    else {
      e.putString("key_jimage", new Gson().toJson(img));
    }
    e.commit();
  }

  public static ComponentInfo loadJImage(final Context c) {
    SharedPreferences sp =
        c.getSharedPreferences("JuHuoPing", Context.MODE_PRIVATE);
    final String v = sp.getString("key_jimage", "");
    if (StringUtils.isNotEmpty(v)) {
      // Gson throws if the stored text is not valid JSON for ComponentInfo, and nothing here
      // catches it.
      ComponentInfo image =
          new Gson().fromJson(v, ComponentInfo.class);
      return image;
    }
    return null;
  }
}
