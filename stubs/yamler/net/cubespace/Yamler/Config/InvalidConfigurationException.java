// Stands in for Yamler's InvalidConfigurationException.
package net.cubespace.Yamler.Config;

public class InvalidConfigurationException extends Exception {

    public InvalidConfigurationException(Throwable cause) {
        super(cause);
    }
}
