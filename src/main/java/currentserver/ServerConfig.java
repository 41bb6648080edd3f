/*
 * Yamler-backed settings holding the command name and the message template, stored in config.yml
 * in the plugin's data folder. The field initialisers act as defaults, and init() maps the file's
 * keys onto these fields. The @Comment texts are written into the YAML as comments.
 */
package currentserver;

import java.io.File;

import net.cubespace.Yamler.Config.Comment;
import net.cubespace.Yamler.Config.Config;
import net.cubespace.Yamler.Config.InvalidConfigurationException;
import net.md_5.bungee.api.plugin.Plugin;

public class ServerConfig extends Config {

    @Comment("The command for the plugin, fully customizable and by reloading the config the command changes.")
    private String command = "whereiam";
    @Comment("You can use %player%, %players%, %motd%, %servername% to replace these placeholders with a specific function, also you can use colors.")
    private String message = "&aYou have joined %servername%";

    public ServerConfig(Plugin plugin) {
        // CONFIG_FILE and CONFIG_HEADER are set before init() because init uses them for the file
        // location and the header.
        this.CONFIG_FILE = new File(plugin.getDataFolder(), "config.yml");
        this.CONFIG_HEADER = new String[]{"The configuration of CoreServer"};
        try {
            this.init();
        } catch (InvalidConfigurationException e) {
            e.printStackTrace();
        }
    }

    public String getCommand() {
        return command;
    }

    public String getMessage() {
        return message;
    }
}
