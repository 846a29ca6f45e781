/*
 * Runs Robolectric tests on the app's resources: every ID in both generated R classes must resolve
 * to its own name, and the app must load with the label "Tiny", a drawable icon and an XML config
 * whose root tag is config.
 */
package cc.tiny.app;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.XmlResourceParser;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdInBothRNamesItsResource() throws Exception {
        // Each nested class (such as string) and each field in it (such as app_name) must resolve
        // to "cc.tiny.app:string/app_name", so both R classes must point into the same package.
        for (Class<?> r : new Class<?>[] {R.class, cc.tiny.app.pro.R.class})
            for (Class<?> type : r.getClasses())
                for (Field f : type.getFields())
                    assertEquals("cc.tiny.app:" + type.getSimpleName() + "/" + f.getName(),
                            app.getResources().getResourceName(f.getInt(null)));
    }

    @Test
    public void appStartsWithLabelIconAndConfig() throws Exception {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("Tiny", app.getPackageManager().getApplicationLabel(info).toString());
        assertNotNull(app.getDrawable(info.icon));
        XmlResourceParser config = app.getResources().getXml(R.xml.config);
        int event;
        // Parsing begins at START_DOCUMENT, so the loop advances past it to reach the first real
        // event, which must be the root tag.
        do event = config.next(); while (event == XmlResourceParser.START_DOCUMENT);
        assertEquals(XmlResourceParser.START_TAG, event);
        assertEquals("config", config.getName());
    }
}
