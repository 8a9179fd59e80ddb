// Stand-in for Forge 1.12's Configuration: a text file of categories holding commented boolean keys.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {

    private static class Category {
        String comment;
        final Map<String, String[]> values = new LinkedHashMap<>(); // key -> {value, comment}
    }

    private final File file;
    private final Map<String, Category> categories = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        load();
    }

    public void load() {
        this.categories.clear();
        this.changed = false;
        if (!this.file.isFile()) {
            return;
        }
        try {
            Category category = null;
            String comment = null;
            for (String line : Files.readAllLines(this.file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.endsWith("{")) {
                    category = category(line.substring(0, line.length() - 1).trim());
                } else if (line.equals("}")) {
                    category = null;
                } else if (line.startsWith("#")) {
                    // Only the last comment line before a key or a blank line is kept, whereas
                    // Forge keeps multi-line comments.
                    comment = line.substring(1).trim();
                } else if (line.isEmpty()) {
                    if (category != null && comment != null) {
                        category.comment = comment;
                    }
                    comment = null;
                } else if (category != null && line.contains("=")) {
                    String key = line.substring(line.indexOf(':') + 1, line.indexOf('='));
                    category.values.put(key, new String[] {line.substring(line.indexOf('=') + 1), comment});
                    comment = null;
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        this.file.getAbsoluteFile().getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(this.file, "UTF-8")) {
            out.println("# Configuration file");
            for (Map.Entry<String, Category> category : this.categories.entrySet()) {
                out.println();
                out.println(category.getKey() + " {");
                if (category.getValue().comment != null) {
                    out.println("    # " + category.getValue().comment);
                }
                for (Map.Entry<String, String[]> value : category.getValue().values.entrySet()) {
                    out.println();
                    if (value.getValue()[1] != null) {
                        out.println("    # " + value.getValue()[1]);
                    }
                    out.println("    B:" + value.getKey() + "=" + value.getValue()[0]);
                }
                out.println("}");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        this.changed = false;
    }

    public boolean hasChanged() {
        return this.changed;
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        Map<String, String[]> values = category(category).values;
        String[] value = values.get(name);
        if (value == null) {
            // The comment is stored as given; Forge's getBoolean appends the default to it, as in
            // "[default: true]".
            value = new String[] {Boolean.toString(defaultValue), comment};
            values.put(name, value);
            this.changed = true;
        } else if (comment != null && !comment.equals(value[1])) {
            value[1] = comment;
            this.changed = true;
        }
        // Any value other than "true" (case aside) reads as false here; Forge's Property returns
        // the default for a value that is not a boolean.
        return Boolean.parseBoolean(value[0].trim());
    }

    public void addCustomCategoryComment(String category, String comment) {
        Category section = category(category);
        if (!comment.equals(section.comment)) {
            section.comment = comment;
            this.changed = true;
        }
    }

    private Category category(String name) {
        return this.categories.computeIfAbsent(name, key -> new Category());
    }

}
