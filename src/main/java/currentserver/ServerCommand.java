/*
 * Chat command that fills the configured message template with details of the player's current
 * backend server and sends the result back to that player; a sender that is not a player gets a
 * red refusal instead.
 */
package currentserver;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class ServerCommand extends Command {

    Main plugin;

    public ServerCommand(Main plugin) {
        // The command name is fixed here at construction, so a changed name needs a new instance,
        // which Main.updateCommand provides.
        super(plugin.getConfig().getCommand());
        this.plugin = plugin;
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        if (sender instanceof ProxiedPlayer) {
            ProxiedPlayer player = (ProxiedPlayer) sender;
            // & becomes the section sign for colour codes; for example "&aYou have joined
            // %servername%" on a server named lobby gives "§aYou have joined lobby", and %players%
            // is the player count on that server.
            player.sendMessage(plugin.getConfig().getMessage().replaceAll("&", "§").replaceAll("%player%", player.getName()).replaceAll("%players%", String.valueOf(player.getServer().getInfo().getPlayers().size())).replace("%motd%", player.getServer().getInfo().getMotd()).replace("%servername%", player.getServer().getInfo().getName()));
        } else {
            sender.sendMessage(ChatColor.RED + "Dieser Befehl ist nur für Spieler!");
        }
    }
}
