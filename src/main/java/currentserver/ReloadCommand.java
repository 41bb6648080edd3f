/*
 * Handles csreload: stores a new ServerConfig in the plugin's config field, calls updateCommand,
 * then confirms to the sender in green; any arguments are ignored.
 */
package currentserver;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.plugin.Command;

public class ReloadCommand extends Command {

    Main plugin;

    public ReloadCommand(Main plugin) {
        super("csreload");
        this.plugin = plugin;
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        plugin.config = new ServerConfig(plugin);
        plugin.updateCommand();
        sender.sendMessage(ChatColor.GREEN + "Die Konfiguration wurde neu geladen!");
    }
}
