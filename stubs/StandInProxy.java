// Stands in for the BungeeCord proxy: loads the plug-ins in the folder given, then runs each line typed,
// "<player> <server> <command line>" or "console <command line>", printing what is sent back.
import static org.mockito.Mockito.*;

import java.io.File;
import java.util.*;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import net.md_5.bungee.api.*;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.*;

public class StandInProxy {

    public static void main(String[] args) {
        ProxyServer proxy = mock(ProxyServer.class, RETURNS_DEEP_STUBS);
        PluginManager manager = new PluginManager(proxy);
        when(proxy.getLogger()).thenReturn(Logger.getLogger("Proxy"));
        File folder = new File(args[0]);
        when(proxy.getPluginsFolder()).thenReturn(folder);
        when(proxy.getPluginManager()).thenReturn(manager);
        ProxyServer.setInstance(proxy);
        manager.detectPlugins(folder);
        manager.loadPlugins();
        manager.enablePlugins();
        Map<String, ProxiedPlayer> players = new HashMap<>();
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            String[] line = in.nextLine().split(" ", 2), rest = line[1].split(" ", 2);
            CommandSender sender = line[0].equals("console") ? mock(CommandSender.class) : mock(ProxiedPlayer.class, RETURNS_DEEP_STUBS);
            when(sender.getName()).thenReturn(line[0]);
            doAnswer(call -> { System.out.println(line[0] + ": " + call.getArgument(0)); return null; }).when(sender).sendMessage(anyString());
            if (sender instanceof ProxiedPlayer) {
                ServerInfo info = ((ProxiedPlayer) sender).getServer().getInfo();
                when(info.getName()).thenReturn(rest[0]);
                // Fixed MOTD built from the server name, unlike BungeeCord, which returns the MOTD
                // configured for that server.
                when(info.getMotd()).thenReturn("Welcome to " + rest[0]);
                // Lists players whose latest line named this server and never drops anyone, unlike
                // BungeeCord, which lists connected players.
                when(info.getPlayers()).thenAnswer(call -> players.values().stream().filter(player -> player.getServer().getInfo().getName().equals(rest[0])).collect(Collectors.toList()));
                players.put(line[0], (ProxiedPlayer) sender);
                line[1] = rest[1];
            }
            if (!manager.dispatchCommand(sender, line[1])) {
                System.out.println("Unknown command: " + line[1]);
            }
        }
        manager.getPlugins().forEach(Plugin::onDisable);
    }
}
