/*
 * BungeeCord plugin entry point that loads the YAML settings, then registers the player-facing
 * server-info command and a reload command. The settings must be created first, because the
 * ServerCommand constructor reads its command name from them. Debug messages are logged only when
 * debugMode is true.
 */
package currentserver;

import java.util.logging.Level;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.Plugin;

public class Main extends Plugin {

    ServerConfig config;
    private ProxyServer instance = ProxyServer.getInstance();
    private boolean debugMode = false;
    private ServerCommand serverCommand;

    @Override
    public void onEnable() {
        // Must run before ServerCommand is constructed, whose super call reads
        // getConfig().getCommand().
        config = new ServerConfig(this);
        serverCommand = new ServerCommand(this);
        getProxy().getPluginManager().registerCommand(this, serverCommand);
        getProxy().getPluginManager().registerCommand(this, new ReloadCommand(this));

    }

    @Override
    public void onDisable() {
        config = null;
    }

    public ServerConfig getConfig() {
        return config;
    }

    public ProxyServer getServer() {
        return instance;
    }

    /**
     * Unregisters the old instance first so its name stops answering, then builds a new one that
     * takes its name from the current config.
     */
    public void updateCommand() {
        getProxy().getPluginManager().unregisterCommand(serverCommand);
        serverCommand = new ServerCommand(this);
        getProxy().getPluginManager().registerCommand(this, serverCommand);
    }

    public void printInfo(Level level, String info) {
        getLogger().log(level, info);
    }

    public void printDebugInfo(String info) {
        if (debugMode) {
            getLogger().log(Level.INFO, "[DEBUG] " + info);
        }
    }
}
