// Stand-in for Forge's config spec: the builder defines keys with their defaults, ranges and
// comments; the spec corrects a night-config file against them (a missing or out-of-range value
// gets its default) and its values read and write that file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> sectionComments;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> sectionComments) {
        this.values = values;
        this.sectionComments = sectionComments;
    }

    public void setConfig(CommentedConfig config) {
        this.config = config;
    }

    // Sets every missing or invalid value back to its default and writes the comments.
    public void correct(CommentedConfig data) {
        // Forge's correct also removes keys that the spec does not define and returns how many
        // entries it changed, while this one keeps unknown keys and returns nothing.
        sectionComments.forEach(data::setComment);
        for (ConfigValue<?> value : values) {
            if (!value.valid.test(data.get(value.path))) {
                data.set(value.path, value.defaultValue);
            }
            data.setComment(value.path, value.comment);
        }
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> sectionComments = new LinkedHashMap<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        // Translation keys name the entries in a config screen, which the stand-in does not have.
        public Builder translation(String key) {
            return this;
        }

        public Builder push(String name) {
            path.add(name);
            if (comment != null) {
                sectionComments.put(List.copyOf(path), comment);
            }
            comment = null;
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            String text = (comment == null ? "" : comment + "\n") + "Range: " + min + " ~ " + max;
            return add(new IntValue(pathTo(key), defaultValue, text,
                    v -> v instanceof Integer i && i >= min && i <= max));
        }

        /**
         * Forge's builder has a boolean overload of define that returns a BooleanValue, but here
         * every define returns a plain ConfigValue and nothing builds a BooleanValue.
         */
        public <T> ConfigValue<T> define(String key, T defaultValue) {
            return add(new ConfigValue<>(pathTo(key), defaultValue, comment, defaultValue.getClass()::isInstance));
        }

        private List<String> pathTo(String key) {
            List<String> full = new ArrayList<>(path);
            full.add(key);
            return full;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            comment = null;
            return value;
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T holder = consumer.apply(this);
            ForgeConfigSpec spec = new ForgeConfigSpec(List.copyOf(values), sectionComments);
            values.forEach(v -> v.spec = spec);
            return Pair.of(holder, spec);
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private final String comment;
        private final Predicate<Object> valid;
        private ForgeConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue, String comment, Predicate<Object> valid) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
            this.valid = valid;
        }

        public T get() {
            return spec.loaded().get(path);
        }

        // Writes the value and saves the file.
        public void set(T value) {
            // Forge's set only writes to the loaded config and leaves saving to a separate save
            // call, while this one saves the file at once.
            spec.loaded().set(path, value);
            if (spec.config instanceof FileConfig file) {
                file.save();
            }
        }
    }

    private CommentedConfig loaded() {
        if (config == null) {
            throw new IllegalStateException("Cannot get config value before config is loaded.");
        }
        return config;
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, Integer defaultValue, String comment, Predicate<Object> valid) {
            super(path, defaultValue, comment, valid);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, Boolean defaultValue, String comment, Predicate<Object> valid) {
            super(path, defaultValue, comment, valid);
        }
    }
}
