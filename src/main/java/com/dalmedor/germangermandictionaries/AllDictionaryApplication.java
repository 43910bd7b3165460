/*
 * Sets up the process-wide configuration once at app start. Also writes default preferences the
 * first time each settings version flag is missing.
 */
package com.dalmedor.germangermandictionaries;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import engine.EngineProvider;

import config.AppConfig;

public class AllDictionaryApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Only the first creation builds the shared configuration; an instance that is already set
        // is kept.
        if (AppConfig.instance == null) {
            AppConfig appConfig = new AppConfig(2, false);
            appConfig.provider = new EngineProvider(1);
            AppConfig.instance = appConfig;
        }
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // One editor serves both blocks, and each apply writes its batch asynchronously.
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        // One-time defaults, applied once per settings version flag
        if (!defaultSharedPreferences.getBoolean("VERSION_1700", false)) {
            edit.putBoolean("AUTODELETE_WORD", true);
            edit.putBoolean("AUTOPLAY_PRONUNCIATION", false);
            edit.putBoolean("VIBRATE_ON_CLICK", false);
            edit.putBoolean("USING_PAGING", true);
            // Setting the flag in the same batch keeps these defaults from being reapplied on
            // later launches.
            edit.putBoolean("VERSION_1700", true);
            edit.apply();
        }
        if (!defaultSharedPreferences.getBoolean("VERSION_2000", false)) {
            // Written once and guarded by its own flag, so later launches leave the stored list
            // untouched.
            edit.putString("NEW_A_B_ENGINE_CODE_LIST",
                    "" + 191911 + 101015 + 191917 + 101011 + 101012 + 191914 + 191927 + 191926 + 191915
                    + 191916 + 191913 + 191912 + 191918 + 191928 + 191930 + 191931 + 191929 + 191919);
            edit.putBoolean("VERSION_2000", true);
            edit.apply();
        }
    }
}
