// Stand-in for Minecraft 1.12's I18n: reads assets/<domain>/lang/en_us.lang from the classpath.
package net.minecraft.util.text.translation;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Properties;

public class I18n {

    private static Properties translations;

    public static String translateToLocalFormatted(String key, Object... args) {
        String value = table().getProperty(key);
        // A format error throws here, where Minecraft's LanguageMap returns a "Format error:"
        // string instead.
        return value == null ? key : String.format(value, args);
    }

    private static synchronized Properties table() {
        if (translations == null) {
            translations = new Properties();
            try {
                Enumeration<URL> roots = I18n.class.getClassLoader().getResources("assets");
                while (roots.hasMoreElements()) {
                    for (File domain : new File(roots.nextElement().toURI()).listFiles()) {
                        File lang = new File(domain, "lang/en_us.lang");
                        if (lang.isFile()) {
                            try (Reader reader = new InputStreamReader(new FileInputStream(lang), StandardCharsets.UTF_8)) {
                                translations.load(reader);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("Unable to read the lang files", e);
            }
        }
        return translations;
    }

}
