// Stand-in for the app-locale library (not served) under its minified name: f.a(app, locale) sets
// the locale of the process and of the application's resources.
package t.m.a;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class a {
    public static final Companion f = new Companion();

    public static final class Companion {
        public void a(Application application, Locale locale) {
            Locale.setDefault(locale);
            Resources resources = application.getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
