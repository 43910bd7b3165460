/*
 * Holds a version and enabled flag fixed at construction, a settable engine provider, and one
 * shared static instance.
 */
package config;

import engine.EngineProvider;

public class AppConfig {
    public static AppConfig instance;

    public final int version;
    public final boolean enabled;
    public EngineProvider provider;

    public AppConfig(int version, boolean enabled) {
        this.version = version;
        this.enabled = enabled;
    }
}
