package com.iflytek.hydra.framework;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Plugin registry of one engine. The names and classes come from the asset
 * {@value #CONFIG_ASSET}: {"plugins":[{"name":"CommonPlugin","class":"a.b.CommonPlugin"},...]}.
 * A plugin is created (constructor taking the HydraEngine) when the page first calls it.
 */
public class PluginManager {

    public static final String CONFIG_ASSET = "hydra_plugins.json";

    private final HydraEngine mEngine;
    private final Map<String, String> mPluginClasses = new LinkedHashMap<>();
    private final Map<String, HydraPlugin> mRunningPlugins = new LinkedHashMap<>();

    PluginManager(HydraEngine engine, Context context) {
        mEngine = engine;
        loadConfig(context);
    }

    private void loadConfig(Context context) {
        try (InputStream in = context.getAssets().open(CONFIG_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            JSONArray plugins = new JSONObject(out.toString("UTF-8")).getJSONArray("plugins");
            for (int i = 0; i < plugins.length(); i++) {
                JSONObject item = plugins.getJSONObject(i);
                mPluginClasses.put(item.getString("name"), item.getString("class"));
            }
        } catch (Exception e) {
            HydraLog.e("PluginManager", e);
        }
    }

    /**
     * The plugin registered under name, created on first use; null if the name is not
     * registered or the plugin cannot be created.
     */
    public synchronized HydraPlugin getPlugin(String name) {
        HydraPlugin plugin = mRunningPlugins.get(name);
        if (plugin != null) {
            return plugin;
        }
        String className = mPluginClasses.get(name);
        if (className == null) {
            return null;
        }
        try {
            Class<?> clazz = Class.forName(className);
            Constructor<?> constructor = clazz.getConstructor(HydraEngine.class);
            plugin = (HydraPlugin) constructor.newInstance(mEngine);
            mRunningPlugins.put(name, plugin);
        } catch (Exception e) {
            HydraLog.e("PluginManager", e);
        }
        return plugin;
    }

    /**
     * The plugins created so far.
     */
    public synchronized Collection<HydraPlugin> getRunningPlugins() {
        return new ArrayList<>(mRunningPlugins.values());
    }

    synchronized void clear() {
        mRunningPlugins.clear();
    }
}
