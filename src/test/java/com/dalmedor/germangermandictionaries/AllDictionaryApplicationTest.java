/*
 * Robolectric tests that run the application's onCreate against its default shared preferences and
 * the static AppConfig. The first test starts from empty preferences and no config, then checks
 * every written default and that a config with engine 1 is created. The second checks that an
 * existing config object is kept and user values survive a restart, and that after VERSION_1700 is
 * removed the next onCreate sets AUTODELETE_WORD back to true but keeps the stored engine code
 * list.
 */
package com.dalmedor.germangermandictionaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import config.AppConfig;

import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AllDictionaryApplicationTest {
    private final AllDictionaryApplication app = (AllDictionaryApplication) RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @Test
    public void firstStartSetsDefaultsAndConfig() {
        AppConfig.instance = null;
        prefs.edit().clear().commit();
        app.onCreate();
        // Copying into a TreeMap sorts the keys, so the expected string does not depend on the
        // iteration order of getAll.
        assertEquals("{AUTODELETE_WORD=true, AUTOPLAY_PRONUNCIATION=false, NEW_A_B_ENGINE_CODE_LIST="
                + "191911101015191917101011101012191914191927191926191915191916191913191912191918191928191930191931191929191919, "
                + "USING_PAGING=true, VERSION_1700=true, VERSION_2000=true, VIBRATE_ON_CLICK=false}",
                new TreeMap<>(prefs.getAll()).toString());
        assertEquals(1, AppConfig.instance.provider.engine);
    }

    @Test
    public void laterStartKeepsUserValuesAndConfig() {
        AppConfig config = AppConfig.instance = new AppConfig(0, true);
        prefs.edit().putBoolean("AUTODELETE_WORD", false).putString("NEW_A_B_ENGINE_CODE_LIST", "kept").commit();
        app.onCreate();
        assertSame(config, AppConfig.instance);
        assertFalse(prefs.getBoolean("AUTODELETE_WORD", true));

        prefs.edit().remove("VERSION_1700").commit();
        app.onCreate();
        assertTrue(prefs.getBoolean("AUTODELETE_WORD", false));
        assertEquals("kept", prefs.getString("NEW_A_B_ENGINE_CODE_LIST", null));
    }
}
