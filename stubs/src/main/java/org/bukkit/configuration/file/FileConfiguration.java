// Stand-in for the Bukkit API of a Minecraft server: only what PlotMe Chat calls
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

// Settings by key, saved as YAML
public class FileConfiguration {

	protected final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }

	// Any value as text, null when absent
	public String getString(String path) {
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

	public void set(String path, Object value) { values.put(path, value); }

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.writeString(file.toPath(), new Yaml(options).dump(values));
	}

}
