// Stands in for Yamler's Config: reads and writes the subclass's fields as YAML with snakeyaml.
package net.cubespace.Yamler.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class Config {

    protected File CONFIG_FILE;
    protected String[] CONFIG_HEADER;

    public void init() throws InvalidConfigurationException {
        Yaml yaml = new Yaml();
        try {
            Map<String, Object> map = CONFIG_FILE.exists() ? yaml.load(new String(Files.readAllBytes(CONFIG_FILE.toPath()), "UTF-8")) : null;
            StringBuilder text = new StringBuilder();
            for (String line : CONFIG_HEADER) {
                text.append("# ").append(line).append('\n');
            }
            for (Field field : getClass().getDeclaredFields()) {
                field.setAccessible(true);
                if (map != null) {
                    // Loaded values are set as snakeyaml parsed them, unlike Yamler, which
                    // converts them to the field's type; a type mismatch fails here.
                    field.set(this, map.getOrDefault(field.getName(), field.get(this)));
                }
                Comment comment = field.getAnnotation(Comment.class);
                if (comment != null) {
                    text.append("# ").append(comment.value()).append('\n');
                }
                text.append(field.getName()).append(": ").append(yaml.dump(field.get(this)));
            }
            CONFIG_FILE.getParentFile().mkdirs();
            Files.write(CONFIG_FILE.toPath(), text.toString().getBytes("UTF-8"));
        } catch (Exception e) {
            throw new InvalidConfigurationException(e);
        }
    }
}
